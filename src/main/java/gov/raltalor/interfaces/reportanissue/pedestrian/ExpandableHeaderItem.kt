/*
 * Adds an expand/collapse toggle to the header row of a Groupie ExpandableGroup. The group hands
 * itself over through setExpandableGroup, and this must happen before bind because bind reads the
 * lateinit field. Tapping the icon toggles the group and plays an animated icon. Tapping the rest
 * of the row only calls clickListener.
 */
package gov.raltalor.interfaces.reportanissue.pedestrian

import android.graphics.drawable.Animatable
import androidx.core.view.isVisible
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import gov.raltalor.R
import gov.raltalor.databinding.ItemHeaderBinding

/**
 * Item for headers that expand to input items
 */
class ExpandableHeaderItem(titleString: String, subtitleResId: Int? = null)
    : HeaderItem(titleString, subtitleResId), ExpandableItem {

    var clickListener: ((ExpandableHeaderItem) -> Unit)? = null

    private lateinit var expandableGroup: ExpandableGroup

    override fun bind(viewBinding: ItemHeaderBinding, position: Int) {
        super.bind(viewBinding, position)

        val icon = viewBinding.icon
        icon.isVisible = true

        // On bind, a static icon shows the current state. The animated versions are used only
        // right after a tap, once the state has flipped.
        icon.setImageResource(
            if (expandableGroup.isExpanded) {
                R.drawable.collapse
            } else {
                R.drawable.expand
            }
        )
        icon.setOnClickListener {
            expandableGroup.onToggleExpanded()
            bindIcon(viewBinding)
        }
        viewBinding.root.setOnClickListener {
            clickListener?.invoke(this)
        }
    }

    private fun bindIcon(viewBinding: ItemHeaderBinding) {
        val icon = viewBinding.icon
        icon.isVisible = true

        icon.setImageResource(
            if (expandableGroup.isExpanded) {
                R.drawable.collapse_animated
            } else {
                R.drawable.expand_animated
            }
        )

        // The cast requires both animated drawables to implement Animatable.
        val drawable = icon.drawable
        (drawable as Animatable).start()

    }

    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }
}
