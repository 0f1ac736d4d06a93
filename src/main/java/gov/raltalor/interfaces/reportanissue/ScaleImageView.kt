/*
 * Image view whose measured size follows its drawable's aspect ratio when one of the measure spec
 * sizes is 0. onMeasure reads both spec sizes and fills in the zero side from the drawable's
 * intrinsic width and height. If both sizes are non-zero, or both are zero, it uses them as given.
 * With no drawable it measures 0 by 0.
 */
package gov.raltalor.interfaces.reportanissue

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ScaleImageView : AppCompatImageView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val drawable = drawable
            if (drawable == null) {
                setMeasuredDimension(0, 0)
            } else {
                val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
                val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
                var measuredWidth: Int
                var measuredHeight: Int
                // When one dimension is unspecified, derive it from the drawable's aspect ratio
                if (measureHeight == 0 && measureWidth == 0) {
                    measuredWidth = measureWidth
                    measuredHeight = measureHeight
                } else if (measureHeight == 0) {
                    measuredWidth = measureWidth
                    // For a 400 px width and an 800 by 600 drawable, this gives 400 * 600 / 800 =
                    // 300; integer division truncates any remainder.
                    measuredHeight = measureWidth * drawable.intrinsicHeight / drawable.intrinsicWidth
                } else if (measureWidth == 0) {
                    measuredWidth = drawable.intrinsicWidth * measureHeight / drawable.intrinsicHeight
                    measuredHeight = measureHeight
                } else {
                    measuredWidth = measureWidth
                    measuredHeight = measureHeight
                }
                setMeasuredDimension(measuredWidth, measuredHeight)
            }
        } catch (e: Exception) {
            // Any exception in the custom sizing, such as integer division by a zero intrinsic
            // size, falls back to the standard ImageView measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }
}
