/*
 * A SlidingDrawer that reads orientation and topOffset from its XML attributes during construction
 * and then measures its handle and content itself. The content gets only the space left after the
 * handle and the offset. getAttributes runs in init, before any measure pass, because onMeasure
 * reads the vertical flag and topOffset that it sets.
 */
package gov.raltalor.utils.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SlidingDrawer

class MapLegend @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
): SlidingDrawer(context, attrs, defStyle, defStyleRes) {
    private var vertical: Boolean = false
    private var topOffset: Int = 0

    /**
     * Without attrs, both fields keep their defaults, so the layout is horizontal with a zero
     * offset.
     */
    init {
        if (attrs != null) {
            getAttributes(context, attrs)
        }
    }

    private fun getAttributes(context: Context,attrs: AttributeSet) {
        // Load the truly styled attributes from the Layout xml file
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.orientation,
                android.R.attr.topOffset
            ), 0, 0)

        // Indexes 0 and 1 follow the order of the attribute array above. A missing orientation
        // defaults to 1, so a legend that has attrs but no orientation is vertical.
        val orientation = a.getInt(0, 1) // 1 = vertical

        topOffset = a.getDimension(1, 0f).toInt()

        // Recycle resource for future use.
        a.recycle()

        vertical = (orientation == 1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec)

        val heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec)

        if(widthSpecMode == View.MeasureSpec.UNSPECIFIED || heightSpecMode == View.MeasureSpec.UNSPECIFIED) {
            throw RuntimeException("The Map Legend SlidingDrawer cannot have UNSPECIFIED dimensions");
        }

        val handle: View = handle
        val content = content

        measureChild(handle, widthMeasureSpec, heightMeasureSpec)
        var height: Int
        var width: Int

        if(vertical) {
            // Example: an exact height of 1000px, a 100px handle and a 50px topOffset leave 850px
            // for the content, which is measured with the parent's mode.
            val available = heightSpecSize - handle.measuredHeight - topOffset
            content.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(available, heightSpecMode))

            height = content.measuredHeight + handle.measuredHeight + topOffset
            width = content.measuredWidth
            // The wider of the content and the handle sets the width.
            if(handle.measuredWidth > width)
                width = handle.measuredWidth
        } else {
            val available = widthSpecSize - handle.measuredWidth - topOffset
            content.measure(View.MeasureSpec.makeMeasureSpec(available, widthSpecMode), heightMeasureSpec)

            width = content.measuredWidth + handle.measuredWidth + topOffset
            height = content.measuredHeight
            if(handle.measuredHeight > height)
                height = handle.measuredHeight
        }

        setMeasuredDimension(width, height)
    }
}
