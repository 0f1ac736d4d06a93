/*
 * A section header row that shows the label passed in. It is open, so subclasses may reuse the
 * same layout and binding.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import gov.raltalor.R
import gov.raltalor.databinding.RaiPedLocationInfoSectionHeaderBinding

open class PedHeaderItem(private val headerLabel: String) :
    BindableItem<RaiPedLocationInfoSectionHeaderBinding>() {
    /**
     * Sets the text on every bind, so a recycled view always shows this item's label.
     */
    override fun bind(viewBinding: RaiPedLocationInfoSectionHeaderBinding, position: Int) {
        viewBinding.raiPedLocationHeader.text = headerLabel
    }

    override fun initializeViewBinding(view: View): RaiPedLocationInfoSectionHeaderBinding {
        return RaiPedLocationInfoSectionHeaderBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.rai_ped_location_info_section_header
    }
}
