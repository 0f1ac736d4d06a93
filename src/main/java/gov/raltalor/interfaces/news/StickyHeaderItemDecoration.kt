package gov.raltalor.interfaces.news

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws, over the top of the list, the header of the group the top row belongs to, so it stays in
 * place while its group scrolls. The next group's header pushes it up when the two meet.
 * [recyclerView] is what the callers pass; the list comes to onDrawOver, so it is not kept.
 */
class StickyHeaderItemDecoration(
    private val listener: StickyHeaderInterface,
    recyclerView: RecyclerView
) : RecyclerView.ItemDecoration() {

    private var header: View? = null
    private var headerLayout = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        // A row the adapter no longer has (its list emptied before the next layout) has no header.
        val count = parent.adapter?.itemCount ?: 0
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition !in 0 until count) return
        val position = (topPosition downTo 0).firstOrNull { listener.isHeader(it) } ?: return
        val header = headerFor(position, parent)

        // The first row reaching below the drawn header: when it is the next group's header, it
        // pushes this one up.
        val contact = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > header.height && it.top <= header.height }
        val offset = if (contact != null && contact !== topChild &&
            parent.getChildAdapterPosition(contact).let { it in 0 until count && listener.isHeader(it) }) contact.top - header.height else 0

        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    /** Binds the header of [position] into a view of its layout (inflated once) and lays it out. */
    private fun headerFor(position: Int, parent: RecyclerView): View {
        val layout = listener.getHeaderLayout(position)
        val view = header?.takeIf { layout == headerLayout }
            ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        listener.bindHeaderData(view, position)
        val widthSpec = ViewGroup.getChildMeasureSpec(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val heightSpec = ViewGroup.getChildMeasureSpec(
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED),
            parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        header = view
        headerLayout = layout
        return view
    }

    /**
     * Implemented by adapters whose flat list mixes header rows with the rows of their group.
     */
    interface StickyHeaderInterface {
        /** The layout that the header at [headerPosition] is drawn with. */
        fun getHeaderLayout(headerPosition: Int): Int

        /** Writes the header at [headerPosition] into [header], a view of getHeaderLayout. */
        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }
}
