/*
 * List item for typing a condition description and attaching one photo, in a Groupie list. Text
 * edits pass through a TextWatcher, which forwards each changed value to the listener lambda. The
 * add, choose-existing and delete buttons hand this item to an ImageListener. The "DISPLAY" and
 * "DELETE" payloads then show or hide the photo using uri or bitmapImage. The editText and
 * showError fields are what a full bind redraws from, and an "ERRORS" payload refreshes only the
 * error message.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.graphics.Bitmap
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import gov.raltalor.R
import gov.raltalor.databinding.RaiPedConditionInfoViewBinding

class ConditionInformationViewItem(
    var editText: String? = "",
    private val imageListener: ImageListener,
    private val listener: (s: String, vh: ConditionInformationViewItem, message:String) -> Unit
) : BindableItem<RaiPedConditionInfoViewBinding>() {

    /**
     * Assigned on each full bind before the watcher is attached, so the watcher reads the text of
     * the view it is currently bound to.
     */
    private lateinit var viewconditionBinding:RaiPedConditionInfoViewBinding

    /**
     * The last text forwarded to the listener, used to skip callbacks when the text has not
     * actually changed.
     */
    private var lastValue:String = ""

    /**
     * Passed negated to chooseExistingImage. This item never changes it itself.
     */
    public var imageDisplayed = false

    /**
     * Read by showErrorMessage on a full bind or an "ERRORS" payload to set or clear the field
     * error.
     */
    public var showError = false

    private var textWatcher:TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                if(s!=null){
                   val value = viewconditionBinding.raiEdittextDefaultDescription.text.toString()
                    // For example, typing "a", deleting it and typing "a" again forwards "a", "",
                    // "a", while a callback whose text equals lastValue sends nothing. The message
                    // argument is empty on this path.
                    if(!lastValue.equals(value)){
                        lastValue = value
                        listener.invoke(value, this@ConditionInformationViewItem, "")
                    }

                }
            }

        }


   var bitmapImage: Bitmap? = null

   var uri: Uri? = null
    override fun bind(viewBinding: RaiPedConditionInfoViewBinding, position: Int) {

        viewconditionBinding = viewBinding



        showErrorMessage(viewBinding)

        // The watcher is detached while setText writes editText, so restoring the stored text does
        // not call the listener. It is then reattached.
        viewBinding.raiEdittextDefaultDescription.removeTextChangedListener(textWatcher)
        viewBinding.raiEdittextDefaultDescription.setText(editText, TextView.BufferType.EDITABLE)
        // Requires editText to be non-null. The cursor is placed after the last character, for
        // example at index 5 for "crack".
        viewBinding.raiEdittextDefaultDescription.setSelection(editText!!.length)
        viewBinding.raiEdittextDefaultDescription.addTextChangedListener(textWatcher)



    }

    override fun unbind(viewHolder: GroupieViewHolder<RaiPedConditionInfoViewBinding>) {
        super.unbind(viewHolder)
        // Detaching the watcher stops edits made in a recycled view from reaching this item.
        viewHolder.binding.raiEdittextDefaultDescription.removeTextChangedListener(textWatcher)
    }

    override fun bind(
        viewBinding: RaiPedConditionInfoViewBinding,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.bind(viewBinding, position, payloads)
        // The payloads are tested in the order DISPLAY, DELETE, ERRORS, and only the first match
        // applies. An empty list or an unknown payload falls through to a full bind.
        if (payloads.contains("DISPLAY")) {
            bindImage(viewBinding)
        } else if(payloads.contains("DELETE")){
            deleteImage(viewBinding)
        } else if(payloads.contains("ERRORS")){
            showErrorMessage(viewBinding)
        }
        else {
            this.bind(viewBinding, position)
        }
    }

    private fun showErrorMessage(viewHolder: RaiPedConditionInfoViewBinding){

        if(showError){
            viewHolder.raiEdittextDefaultDescription.setError("Please enter a detailed description")
        } else {
            viewHolder.raiEdittextDefaultDescription.setError(null)
        }
    }

    private fun deleteImage(viewHolder: RaiPedConditionInfoViewBinding){
        viewHolder.pedImageLayout.setVisibility(View.GONE)
        viewHolder.pedDeleteView.setVisibility(View.GONE)
        // Resource id 0 clears the drawable.
        viewHolder.pedConditionImageView.setImageResource(0)
    }

    private fun bindImage(viewHolder: RaiPedConditionInfoViewBinding) {

            // If both are set, uri takes precedence over bitmapImage. If neither is set, the old
            // drawable stays, but the image layout is still made visible.
            if(uri!=null){
                viewHolder.pedConditionImageView.setImageURI(uri)
            } else if(bitmapImage!=null) {
                viewHolder.pedConditionImageView.setImageBitmap(bitmapImage)
            }

            viewHolder.pedImageLayout.setVisibility(View.VISIBLE)
            viewHolder.pedDeleteView.setVisibility(View.VISIBLE)
    }

    /**
     * The click listeners are wired once per view holder here rather than on every bind. Each one
     * passes this item to the ImageListener.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<RaiPedConditionInfoViewBinding> {
        val holder = super.createViewHolder(itemView)

        holder.binding.addImageView.setOnClickListener {
            imageListener.addImage(this)
        }

        holder.binding.chooseExistingView.setOnClickListener {
            // The flag is inverted, so it is true while no image is shown.
            imageListener.chooseExistingImage(this, !imageDisplayed)
        }

        holder.binding.pedDeleteView.setOnClickListener {
            imageListener.deleteImage(this)
        }
        return holder
    }

    override fun initializeViewBinding(view: View): RaiPedConditionInfoViewBinding {
        return RaiPedConditionInfoViewBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.rai_ped_condition_info_view
    }

}
