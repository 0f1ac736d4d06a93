/*
 * A list row holding a three-button radio group. Each bind replaces the group's listener with one
 * that maps the checked button's id to its text and reports both to the listener, together with
 * this item and its id. isChecked is public state that this class never reads or writes.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import gov.raltalor.R
import gov.raltalor.databinding.RaiPedRadioItemLayoutBinding

class RadioGroupItem(
    private val listener: RadioItemListener,
    var isChecked: Boolean = false,
    private val id: String
) : BindableItem<RaiPedRadioItemLayoutBinding>() {

    override fun bind(viewBinding: RaiPedRadioItemLayoutBinding, position: Int) {
        viewBinding.raiPedRadioGroup.setOnCheckedChangeListener { _, checkedId ->

            val textToSend = when (checkedId) {
                R.id.rai_ped_radio1 -> viewBinding.raiPedRadio1.text.toString()
                R.id.rai_ped_radio2 -> viewBinding.raiPedRadio2.text.toString()
                R.id.rai_ped_radio3 -> viewBinding.raiPedRadio3.text.toString()
                else -> ""
            }
            listener.setRadioCheckedData(textToSend, checkedId, this, id)
        }
    }

    override fun initializeViewBinding(view: View): RaiPedRadioItemLayoutBinding {
        return RaiPedRadioItemLayoutBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.rai_ped_radio_item_layout_
    }
}
