/*
 * Wraps ExoPlayer's PlayerView under its own name; @JvmOverloads generates the constructors
 * Android needs to inflate it from XML layouts.
 */
package gov.raltalor.utils.videoplayer

import android.content.Context
import android.util.AttributeSet

import com.google.android.exoplayer2.ui.PlayerView

class PlayerSurface @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attributeSet, defStyleAttr)
