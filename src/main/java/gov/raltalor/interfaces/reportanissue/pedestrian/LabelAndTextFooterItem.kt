/*
 * A Groupie list row that shows a label above an editable text field and reports the user's edits
 * to its owner through two callbacks. bind shows the label and the stored editText. The text
 * watcher is detached around that programmatic setText, so bind fires neither callback. unbind
 * also detaches it, so a recycled view stops reporting to this item. Before each edit the old,
 * non-blank contents go to onSetTextHashMap, and after it a new, non-empty value goes to
 * onTextChangedListener. editText is never written here: the owner must update it for the next
 * bind to show the new text.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import gov.raltalor.R
import gov.raltalor.databinding.RaiLabelEditLayoutBinding

class LabelAndTextFooterItem(
    private val index: Int,
    private val label: String,
    var editText: String? = "",
    private val id: String,
    private val onTextChangedListener: (String, LabelAndTextFooterItem, String) -> Unit,
    private val onSetTextHashMap: (String, String) -> Unit
) : BindableItem<RaiLabelEditLayoutBinding>() {
    private lateinit var viewBinding: RaiLabelEditLayoutBinding
    /**
     * Starts empty, and empty text is never reported, so the first non-empty entry always passes
     * the duplicate check.
     */
    private var lastValue: String = ""

    /**
     * Groupie treats items with the same id as the same row, so each index should belong to one
     * item in the adapter.
     */
    override fun getId(): Long {
        return index.toLong()
    }

    override fun unbind(viewHolder: GroupieViewHolder<RaiLabelEditLayoutBinding>) {
        super.unbind(viewHolder)
        viewHolder.binding.raiPedestrainEdittext.removeTextChangedListener(textWatcher)
    }

    override fun bind(viewBinding: RaiLabelEditLayoutBinding, position: Int) {

        viewBinding.raiPedestrainTextview.text = label
        // Detaching first stops the setText below from reaching either callback with the stored
        // value.
        viewBinding.raiPedestrainEdittext.removeTextChangedListener(textWatcher)
        viewBinding.raiPedestrainEdittext.setText(editText, TextView.BufferType.EDITABLE)
        // Puts the cursor after the last character; editText is dereferenced with !! here, so it
        // must not be null when bound.
        viewBinding.raiPedestrainEdittext.setSelection(editText!!.length)
        viewBinding.raiPedestrainEdittext.addTextChangedListener(textWatcher)
    }

    override fun initializeViewBinding(view: View): RaiLabelEditLayoutBinding {
        viewBinding = RaiLabelEditLayoutBinding.bind(view)
        return viewBinding
    }

    override fun getLayout(): Int {
        return R.layout.rai_label_edit_layout
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Receives the contents before the edit: with "ab" in the field and "c" typed,
            // onSetTextHashMap gets ("ab", id).
            if (!s!!.isBlank()) {
                onSetTextHashMap(s.toString(), id)
            }
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            // Clearing the field is not reported, so the owner keeps the last non-empty value:
            // after "abc" and then deleting everything, nothing is sent.
            if (s.toString() == "") {
                return
            }
            val newValue = s.toString()
            if (newValue == lastValue) {
                return
            }
            lastValue = newValue
            onTextChangedListener.invoke(newValue, this@LabelAndTextFooterItem, id)
        }
    }
}
