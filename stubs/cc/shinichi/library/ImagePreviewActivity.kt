// Part of the BigImageViewPager stand-in: shows ImagePreview's images full screen in a pager, each
// loaded with Glide. A tap closes it, so does a vertical fling when drag-close is on, and a long
// press goes to the listener the caller set.
package cc.shinichi.library

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import kotlin.math.abs

class ImagePreviewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val preview = ImagePreview.instance
        val images = preview.imageInfoList
        if (images.isEmpty()) {
            finish()
            return
        }
        val pager = ViewPager2(this)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each page is a plain ImageView fitted to the screen, with no pinch zoom, unlike
                // the library's viewer, which lets the user zoom into large images.
                val image = ImageView(parent.context)
                image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                val holder = object : RecyclerView.ViewHolder(image) {}
                val gestures = GestureDetector(parent.context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDown(e: MotionEvent) = true

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        finish()
                        return true
                    }

                    override fun onLongPress(e: MotionEvent) {
                        preview.bigImageLongClickListener?.onLongClick(this@ImagePreviewActivity, image, holder.bindingAdapterPosition)
                    }

                    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                        if (preview.enableDragClose && abs(velocityY) > abs(velocityX)) finish()
                        return true
                    }
                })
                image.setOnTouchListener { _, event -> gestures.onTouchEvent(event) }
                return holder
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(holder.itemView).load(images[position].originUrl).into(holder.itemView as ImageView)
            }
        }
        pager.setCurrentItem(preview.index.coerceIn(0, images.size - 1), false)
        setContentView(pager)
    }
}
