// Stand-in for LCardView: a FrameLayout drawn as a white card with a soft shadow of a set colour
// and size around it (moved down by the top offset); the content sits inside the shadow margin.
package www.linwg.org.lib

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class LCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paperPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var shadowColor = Color.argb(30, 0, 0, 0)
    private var topOffset = 0

    private var shadow = 0
    val shadowSize: Int get() = shadow

    init {
        setWillNotDraw(false)
        // Blurred drawing needs the software pipeline.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** This stand-in draws one shadow shape, the card's own outline. */
    fun setShadowFluidShape(shape: Int) {}

    /** The shadow colour is the one set with setShadowColor, at any elevation. */
    fun setElevationAffectShadowColor(affect: Boolean) {}

    /** The card and its shadow have the same (square) corners. */
    fun setPaperSyncCorner(sync: Boolean) {}

    fun setShadowColor(color: Int) {
        shadowColor = color
        invalidate()
    }

    fun setShadowSize(size: Int) {
        shadow = size
        setPadding(size, size, size, size)
        invalidate()
    }

    fun setTopOffset(offset: Int) {
        topOffset = offset
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val left = shadowSize.toFloat()
        val top = shadowSize.toFloat()
        val right = (width - shadowSize).toFloat()
        val bottom = (height - shadowSize).toFloat()
        if (shadowSize > 0) {
            shadowPaint.color = shadowColor
            shadowPaint.maskFilter = BlurMaskFilter(shadowSize / 2f, BlurMaskFilter.Blur.NORMAL)
            canvas.drawRect(left, top + topOffset, right, bottom + topOffset, shadowPaint)
        }
        canvas.drawRect(left, top, right, bottom, paperPaint)
        super.onDraw(canvas)
    }
}
