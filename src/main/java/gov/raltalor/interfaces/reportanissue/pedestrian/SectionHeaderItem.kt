/*
 * A section header row that shows the given title in bold. The style is set in code each time the
 * row is bound.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.graphics.Typeface
import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import gov.raltalor.R
import gov.raltalor.databinding.ItemHeaderBinding

class SectionHeaderItem(
    private val titleString: String
) : BindableItem<ItemHeaderBinding>() {
    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        viewBinding.title.text = titleString
        // A null typeface keeps the view's default font family and only applies bold.
        viewBinding.title.setTypeface(null, Typeface.BOLD);
    }

    override fun initializeViewBinding(view: View): ItemHeaderBinding {
        return ItemHeaderBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_header
    }
}
