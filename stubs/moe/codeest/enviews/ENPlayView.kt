// Stand-in for ENViews' ENPlayView: only placed in layouts (nothing calls it); it draws a play
// sign in a ring so the button shows.
package moe.codeest.enviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ENPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; strokeWidth = 4f }
    private val triangle = Path()

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width, height) / 2f - paint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(cx, cy, r, paint)
        paint.style = Paint.Style.FILL
        triangle.reset()
        triangle.moveTo(cx - r / 3, cy - r / 2)
        triangle.lineTo(cx + r / 2, cy)
        triangle.lineTo(cx - r / 3, cy + r / 2)
        triangle.close()
        canvas.drawPath(triangle, paint)
    }
}
