/*
 * Sets a view to a fixed visibility once an animation ends, for example View.GONE after a
 * fade-out. It ignores start and repeat events.
 */
package gov.raltalor.interfaces.travelmap.listeners

import android.view.View
import android.view.animation.Animation

class ChangeVisibilityOnCompleteAnimationListener(view: View, onCompleteVisibility: Int) : Animation.AnimationListener {

    private val m_view: View
    private val m_onCompleteVisibility: Int

    init {
        m_view = view
        m_onCompleteVisibility = onCompleteVisibility
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        m_view.visibility = m_onCompleteVisibility
    }

    override fun onAnimationStart(animation: Animation?) {}
}
