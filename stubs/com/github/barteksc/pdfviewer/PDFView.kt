// Stand-in for android-pdf-viewer's PDFView (its pdfium native code cannot load under
// Robolectric/JVM): a plain View that renders the file's pages with Apache PDFBox, one below the
// other at the view's width, scrolled vertically by dragging. Pages are rendered when they come
// into sight, each handed to the view as a Bitmap of the rendered image's pixels. A file that
// PDFBox cannot open draws nothing.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var document: PDDocument? = null
    private var renderer: PDFRenderer? = null
    /** Width of each page in PDF points, as rendered (its rotation applied). */
    private var widths = FloatArray(0)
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
                val opened = Loader.loadPDF(file)
                val sizes = opened.pages.map { page ->
                    val box = page.cropBox
                    if (page.rotation % 180 == 0) box.width to box.height else box.height to box.width
                }
                widths = FloatArray(sizes.size) { sizes[it].first }
                ratios = FloatArray(sizes.size) { sizes[it].second / sizes[it].first }
                document = opened
                renderer = PDFRenderer(opened)
            } catch (e: IOException) {
            }
            scrollTo(0, 0)
            invalidate()
        }
    }

    private fun recycle() {
        document?.close()
        document = null
        renderer = null
        widths = FloatArray(0)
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
                    val image = pdf.renderImage(i, width / widths[i])
                    val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
                    Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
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
