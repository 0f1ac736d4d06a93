/*
 * Binds a title, an optional subtitle, optional bold styling and an optional clickable icon into a
 * reusable header row. ExpandableHeaderItem runs this bind first and then shows its own icon.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import com.xwray.groupie.viewbinding.BindableItem
import gov.raltalor.R
import gov.raltalor.databinding.ItemHeaderBinding

/**
 * Used as a header item for various sections of incident reporting
 */
open class HeaderItem(private val titleString: String,
                      private val subtitleResId: Int? = null,
                      private val iconResId: Int? = null,
                      private val onIconClickListener: View.OnClickListener? = null,
                      private val isBold: Boolean= false) : BindableItem<ItemHeaderBinding>() {

    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        viewBinding.title.setText(titleString)
        if(isBold){
            viewBinding.title.setTextSize(18.0F)
            viewBinding.title.setTextColor(Color.BLACK)

            viewBinding.title.setTypeface(null, Typeface.BOLD)
        }
        val subtitle = viewBinding.subtitle
        // The subtitle and icon are hidden first on every bind, so a recycled row does not keep
        // them from an earlier item. Each is shown again only when its resource id is non-null.
        subtitle.isVisible = false
        subtitleResId?.let {
            subtitle.isVisible = true
            subtitle.setText(subtitleResId)
        }

        val icon = viewBinding.icon
        icon.isVisible = false
        iconResId?.let {
            icon.isVisible = true

            icon.setImageResource(iconResId)

            // The listener may be null, which leaves the icon with no click action.
            icon.setOnClickListener(onIconClickListener)
        }
    }

    override fun initializeViewBinding(view: View): ItemHeaderBinding {
        return ItemHeaderBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_header
    }
}
