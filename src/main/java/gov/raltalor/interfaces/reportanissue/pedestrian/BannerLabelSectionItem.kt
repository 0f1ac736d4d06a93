/*
 * Groupie list item that inflates the rai_top_banner_label layout and wraps it in its view
 * binding. Its bind sets nothing, so the banner shows only what the layout itself defines.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import gov.raltalor.R
import gov.raltalor.databinding.RaiTopBannerLabelBinding

open class BannerLabelSectionItem() : BindableItem<RaiTopBannerLabelBinding>() {

    override fun bind(viewBinding: RaiTopBannerLabelBinding, position: Int) {
    }

    override fun initializeViewBinding(view: View): RaiTopBannerLabelBinding {
        return RaiTopBannerLabelBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.rai_top_banner_label
    }
}
