/*
 * Shows one error message string as a row in a Groupie list.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import gov.raltalor.R
import gov.raltalor.databinding.RaiPedErrorItemBinding

/**
 * Item to display input errors to the user
 */
class ErrorItem(private var error: String, private val index: Int) :
    BindableItem<RaiPedErrorItemBinding>() {
    /**
     * Identity comes from index alone, so diffing treats two items with equal index as the same
     * row and updates it in place.
     */
    override fun getId(): Long {
        return index.toLong()
    }

    override fun bind(viewBinding: RaiPedErrorItemBinding, position: Int) {
        viewBinding.pedErrorTextView.text = error
    }

    override fun initializeViewBinding(view: View): RaiPedErrorItemBinding {
        return RaiPedErrorItemBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.rai_ped_error_item
    }
}
