/*
 * Keeps the name, phone, email and time for a contact-information row in a Groupie list, and
 * reports user edits through two listener interfaces. createViewHolder wires one text watcher per
 * field and a click handler on the time view, and each of them passes this item as the first
 * argument. The bind overloads copy the stored values back into the views. The payload overload
 * can instead refresh only the phone and email error messages from the two error flags.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import gov.raltalor.R
import gov.raltalor.databinding.ContactInfoViewBinding

/**
 * Item to obtain the user contact information
 */
class ContactInformationViewItem(
    internal val editTextListener: EditTextChangeListener,
    private val textViewChangeListener: TextViewChangeListener
) :
    BindableItem<ContactInfoViewBinding>() {

    /**
     * The stored values are read only by bind. The watchers never write them, so they change only
     * through the setters.
     */
    private var name: String? = null
    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    private var contact: String? = null
    fun getContact(): String? {
        return contact
    }

    fun setContact(contact: String?) {
        this.contact = contact
    }

    private var email: String? = null
    fun getEmail(): String? {
        return email
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    private var time: String? = null

    fun getTime(): String? {
        return time
    }

    fun setTime(time: String?) {
        this.time = time
    }

    /**
     * Read by showErrorMessage. True puts a message on the phone field; false clears it.
     */
    private var showPhoneError = false

    fun getShowPhoneError(): Boolean {
        return showPhoneError
    }

    fun setShowPhoneError(showError: Boolean) {
        showPhoneError = showError
    }

    /**
     * Plays the same role as showPhoneError, for the email field.
     */
    private var showEmailError = false

    fun getShowEmailError(): Boolean {
        return showEmailError
    }

    fun setShowEmailError(showError: Boolean) {
        showEmailError = showError
    }

    override fun bind(viewHolder: GroupieViewHolder<ContactInfoViewBinding>, position: Int) {
        // A null value skips its field, so the view keeps whatever text it already shows. A
        // non-null value replaces the text and puts the cursor at its end: "Ann" leaves the cursor
        // at index 3.
        name?.let {
            // Setting text here fires the field's watcher, which reports onward only when the text
            // differs from the last value that watcher recorded.
            viewHolder.binding.raiPedNameEdittext.setText(it, TextView.BufferType.EDITABLE)
            viewHolder.binding.raiPedNameEdittext.setSelection(it.length)
        }
        contact?.let {
            viewHolder.binding.raiPedPhoneEdittext.setText(it, TextView.BufferType.EDITABLE)
            viewHolder.binding.raiPedPhoneEdittext.setSelection(it.length)
        }
        email?.let {
            viewHolder.binding.raiPedEmailEdittext.setText(it, TextView.BufferType.EDITABLE)
            viewHolder.binding.raiPedEmailEdittext.setSelection(it.length)
        }
        time?.let {
            viewHolder.binding.pedTimePicker.text = it
        }

    }

    /**
     * Bind objects where DiffUtil determines that these message have changed
     */
    override fun bind(
        viewHolder: GroupieViewHolder<ContactInfoViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The three checks are independent. With ["PHONE_ERROR"], errors are shown and then,
        // because "DO_NOT_CONTACT_ERROR" is absent, the full bind also runs. With
        // ["DO_NOT_CONTACT_ERROR"], only errors are shown. An empty list runs only the full bind.
        if (payloads.contains("PHONE_ERROR")) {
            showErrorMessage(viewHolder)
        }
        if (payloads.contains("EMAIL_ERROR")) {
            showErrorMessage(viewHolder)
        }
        if (payloads.contains("DO_NOT_CONTACT_ERROR")) {
            showErrorMessage(viewHolder)
        } else {
            bind(viewHolder, position)
        }
    }

    private fun showErrorMessage(viewHolder: GroupieViewHolder<ContactInfoViewBinding>) {
        // Both flags are applied on every call, whatever payload triggered it. The let on a
        // non-null Boolean always runs.
        showPhoneError?.let {
            if (it) {
                viewHolder.binding.raiPedPhoneEdittext.error = "Enter phone number"

            } else {
                viewHolder.binding.raiPedPhoneEdittext.error = null
            }
        }
        showEmailError?.let {
            if (it) {
                viewHolder.binding.raiPedEmailEdittext.error = "Enter email address"

            } else {
                viewHolder.binding.raiPedEmailEdittext.error = null
            }
        }
    }


    /**
     * Use the view holder to add onChange functionality
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ContactInfoViewBinding> {
        // Watchers are added once per created holder, not on each bind. Their callbacks always
        // name the item whose createViewHolder built the holder.
        val inputHolder = super.createViewHolder(itemView)
        inputHolder.binding.raiPedNameEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val newValue = inputHolder.binding.raiPedNameEdittext.text.toString()
                // The watcher compares against lastNameValue, not the stored name, so a bind that
                // puts back the same text reports nothing. Going from "Ann" to "Anna" reports
                // "Anna" once and records it.
                if (newValue != lastNameValue) {
                    lastNameValue = newValue

                    //We have to remove the watcher so we don't keep update the adapter in an infinite loop
                    inputHolder.binding.raiPedNameEdittext.removeTextChangedListener(this)
                    editTextListener.sendName(this@ContactInformationViewItem, editable.toString())
                    inputHolder.binding.raiPedNameEdittext.addTextChangedListener(this)
                }
            }
        })

        inputHolder.binding.raiPedPhoneEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val newValue = inputHolder.binding.raiPedPhoneEdittext.text.toString()
                // Unlike the name watcher, this one stays attached while sendPhone runs. If the
                // listener changes this field's text, the watcher runs again and reports only if
                // the text differs from the value just recorded.
                if (newValue != lastContactValue) {
                    lastContactValue = newValue
                    editTextListener.sendPhone(this@ContactInformationViewItem, editable.toString())
                }
            }
        })

        inputHolder.binding.raiPedEmailEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                val newValue = inputHolder.binding.raiPedEmailEdittext.text.toString()
                // Works like the phone watcher, reporting each distinct email text once through
                // sendEmail.
                if (newValue != lastEmailValue) {
                    lastEmailValue = newValue
                    editTextListener.sendEmail(this@ContactInformationViewItem, editable.toString())
                }
            }
        })
        // Only the tap is reported here; setting the shown time happens through setTime followed
        // by a bind.
        inputHolder.binding.pedTimePicker.setOnClickListener {
            textViewChangeListener.onClicked(this@ContactInformationViewItem)
        }

        return inputHolder

    }

    /**
     * Called by the field watchers with this item and the field's full new text, and only when
     * that text differs from the last one reported for the field.
     */
    interface EditTextChangeListener {
        fun sendName(viewItem: ContactInformationViewItem, text: String)
        fun sendPhone(viewItem: ContactInformationViewItem, text: String)
        fun sendEmail(viewItem: ContactInformationViewItem, text: String)
    }

    interface TextViewChangeListener {
        fun onClicked(viewItem: ContactInformationViewItem)

    }

    //This class is used for input field change listener
    class MyTextWatcher(
        private val editTextHolder: GroupieViewHolder<ContactInfoViewBinding>,
        private val editTextListener: EditTextChangeListener,
        private val contactInformationViewItem: ContactInformationViewItem
    ) : TextWatcher {
        /**
         * Holds the last name text this watcher reported, kept apart from the item's
         * lastNameValue.
         */
        private var lastValue = ""
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            // Reads raiPedNameEdittext whatever view the watcher was added to, and detaches itself
            // during sendName, like the name watcher in createViewHolder.
            val newValue = editTextHolder.binding.raiPedNameEdittext.text.toString()
            if (newValue != lastValue) {
                lastValue = newValue

                //We have to remove the watcher so we don't keep update the adapter in an infinite loop
                editTextHolder.binding.raiPedNameEdittext.removeTextChangedListener(this)
                editTextListener.sendName(contactInformationViewItem, editable.toString())
                editTextHolder.binding.raiPedNameEdittext.addTextChangedListener(this)
            }
        }
    }

    override fun initializeViewBinding(view: View): ContactInfoViewBinding {
        return ContactInfoViewBinding.bind(view)
    }

    // Binding is done through the view holder overloads
    override fun bind(viewBinding: ContactInfoViewBinding, position: Int) {
    }

    override fun getLayout(): Int {
        return R.layout.contact_info_view
    }

    /**
     * These fields live on the item, not the holder. They start empty, so the first non-empty text
     * in a field is always reported.
     */
    private var lastNameValue = ""
    private var lastContactValue = ""
    private var lastEmailValue = ""

}
