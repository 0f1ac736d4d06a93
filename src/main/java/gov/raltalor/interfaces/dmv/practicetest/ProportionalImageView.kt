/*
 * Falls back to normal image view measuring when no proportion can be worked out.
 */
package gov.raltalor.interfaces.dmv.practicetest

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view as wide as its layout lets it be, whose height keeps its image's proportions.
 */
class ProportionalImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        // With no drawable or a non-positive intrinsic size there is no ratio to keep. With an
        // UNSPECIFIED width the spec's size is not a real bound.
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0
            || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored and integer division rounds down. For example, a 400×300
        // image in an 800-wide spec measures 800 × 300 / 400 = 600 high.
        setMeasuredDimension(width, width * image.intrinsicHeight / image.intrinsicWidth)
    }
}
