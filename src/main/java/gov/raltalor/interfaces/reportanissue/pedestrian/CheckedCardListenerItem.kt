/*
 * Groupie checkbox row that shows a text label and reports each toggle, with its id key, its text
 * and itself, to a CheckboxListener. The isChecked field holds the state the view is drawn from on
 * a full bind, and the toggle callback does not write it. Keeping it in step is left to whoever
 * handles the callback.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.view.View
import android.widget.CompoundButton

import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

import gov.raltalor.R
import gov.raltalor.databinding.CheckboxItemBinding

open class CheckedCardListenerItem(
    private var id:String,
    private var checkboxText:String,
    private val listener: CheckboxListener,
    checked: Boolean = false
):BindableItem<CheckboxItemBinding>() {

        var isChecked:Boolean = checked

        fun getText(): String {
            return checkboxText
        }

        fun getidKey(): String {
            return id
        }

        override fun unbind(viewHolder: GroupieViewHolder<CheckboxItemBinding>) {
            super.unbind(viewHolder)

        }

        /**
         * A "CHECKED" payload skips the full rebind and leaves the checkbox as the user left it.
         * Any other payload list, including an empty one, redraws the text and the checked state.
         */
        override fun bind(viewBinding: CheckboxItemBinding, position: Int, payloads: MutableList<Any>) {
            super.bind(viewBinding, position, payloads)
            if (!payloads.contains("CHECKED")) {
                bind(viewBinding, position)
            }
        }

        override fun bind(viewBinding: CheckboxItemBinding, position: Int) {


            viewBinding.checkBox.setText(checkboxText)
            // The listener is cleared before setChecked so that restoring the stored state does
            // not fire the callback as if the user had tapped the box. It is reattached
            // afterwards.
            viewBinding.checkBox.setOnCheckedChangeListener(null)
            viewBinding.checkBox.setChecked(isChecked)
            viewBinding.checkBox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->

                listener.updateCheckboxValue(id, getText(), this, isChecked)
            }
        }

        override fun initializeViewBinding(view: View): CheckboxItemBinding {
            return CheckboxItemBinding.bind(view)
        }

        override fun getLayout(): Int {
            return R.layout.checkbox_item;
        }
}
