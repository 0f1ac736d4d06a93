/*
 * A FrameLayout that reports each ACTION_MOVE touch event to its drag listener, if one is set,
 * before normal dispatch.
 */
package gov.raltalor.interfaces.travelmap.views

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

class MapWrapperLayout(context: Context) : FrameLayout(context) {
    private var mapOnDragListener: OnDragListener? = null

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_MOVE) {
            mapOnDragListener?.let { it.onDrag(motionEvent) }
        }
        // Dispatch always continues after the callback, so the listener cannot consume the move
        // and child views still receive it.
        return super.dispatchTouchEvent(motionEvent)
    }

    interface OnDragListener {
        fun onDrag(motionEvent: MotionEvent)
    }

    fun setOnDragListener(onMapDragListener: OnDragListener) {
        mapOnDragListener = onMapDragListener
    }
}
