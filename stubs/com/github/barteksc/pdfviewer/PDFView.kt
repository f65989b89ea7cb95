// Stand-in for android-pdf-viewer's PDFView (its pdfium native code cannot load under
// Robolectric/JVM): a plain View that renders the file's pages with android.graphics.pdf.PdfRenderer,
// one below the other at the view's width, scrolled vertically by dragging. Pages are rendered when
// they come into sight. If the platform cannot open the file, the view draws nothing.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var renderer: PdfRenderer? = null
    /** Height / width of each page. */
    private var ratios = FloatArray(0)
    private val rendered = HashMap<Int, Bitmap>()
    private val scroller = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            val max = (ratios.sum() * width - height).toInt().coerceAtLeast(0)
            scrollTo(0, (scrollY + dy.toInt()).coerceIn(0, max))
            return true
        }
    })

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        fun load() {
            recycle()
            try {
                val opened = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
                ratios = FloatArray(opened.pageCount) { i ->
                    opened.openPage(i).use { it.height.toFloat() / it.width }
                }
                renderer = opened
            } catch (e: IOException) {
            } catch (e: SecurityException) {
            } catch (e: LinkageError) {
                // No native PDF renderer on this platform.
            }
            scrollTo(0, 0)
            invalidate()
        }
    }

    private fun recycle() {
        renderer?.close()
        renderer = null
        ratios = FloatArray(0)
        rendered.values.forEach { it.recycle() }
        rendered.clear()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        rendered.values.forEach { it.recycle() }
        rendered.clear()
    }

    override fun onDraw(canvas: Canvas) {
        val pdf = renderer ?: return
        var top = 0f
        for (i in ratios.indices) {
            val pageHeight = ratios[i] * width
            val visible = top + pageHeight > scrollY && top < scrollY + height
            if (visible && width > 0) {
                val bitmap = rendered.getOrPut(i) {
                    Bitmap.createBitmap(width, pageHeight.toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888).also { b ->
                        b.eraseColor(Color.WHITE)
                        pdf.openPage(i).use { it.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY) }
                    }
                }
                canvas.drawBitmap(bitmap, 0f, top, null)
            } else {
                rendered.remove(i)?.recycle()
            }
            top += pageHeight
        }
    }

    override fun onTouchEvent(event: MotionEvent) = scroller.onTouchEvent(event) || super.onTouchEvent(event)

    override fun onDetachedFromWindow() {
        recycle()
        super.onDetachedFromWindow()
    }
}
