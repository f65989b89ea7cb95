/*
 * Shows the user's chosen tools in a draggable grid. Items with `is_fixed` 0 show a delete button
 * and may shake, while other items show the `v` marker and stay still. Whether a position shakes
 * comes from `animationStatusList`. That list is seeded from the constructor data, grown by
 * getAnimationStatus and addParamData, and keyed by position rather than by item. Each row view
 * keeps its ShakeViewHolder as a view tag, so a recycled view's running animator can be found and
 * stopped.
 */
package pelvero.app.chen.ui.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList
import pelvero.app.chen.R
import pelvero.app.chen.model.Param
import pelvero.app.chen.utils.GlideUtils

class ToolsMergeAdapter(data: ArrayList<Param>) : BaseQuickAdapter<Param, BaseViewHolder>(R.layout.item_utils), DraggableModule {
    var listener: ImageStateClickListener? = null
    var b: Boolean? = null

    // 用于保存每个条目位置的动画状态
    private val animationStatusList = mutableListOf<Boolean>().apply {
        // 初始化，前三项不需要动画
        for (i in data.indices) {
            add(i >= 3)  // 第4个 item 开始需要动画
        }
    }

    /**
     * The button's click handler reads this listener, so set it before the user can tap a delete
     * button.
     */
    fun setOnImageStateClickListener(listener: ImageStateClickListener) {
        this.listener = listener
    }

    fun isShow(b: Boolean) {
        this.b = b
    }

    override fun convert(holder: BaseViewHolder, item: Param) {
        // 根据保存的动画状态决定是否添加动画
        val needAnimation = getAnimationStatus(holder.adapterPosition)
        // 加载图片和设置文本
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_head), item.pic_url)
        holder.setText(R.id.tv_name, item.name)
        // A row may be a recycled view that was shaking. Both branches therefore either restart or
        // reset the animation explicitly, so no stale rotation is left behind.
        if(item.is_fixed == 0){
            holder.getView<ImageView>(R.id.iv_state).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_state).contentDescription = "删除"
            holder.getView<View>(R.id.v).visibility = View.GONE
            // 使用 ShakeViewHolder 来管理动画
            val itemViewHolder = shakeHolderOf(holder.itemView)
            // 根据动画状态控制动画
            if (needAnimation) {
                itemViewHolder.bind()  // 启动抖动动画
            } else {
                resetItemView(holder.itemView, itemViewHolder)  // 重置动画
            }
        }else{
            holder.getView<ImageView>(R.id.iv_state).visibility = View.INVISIBLE
            holder.getView<View>(R.id.v).visibility = View.VISIBLE
            // Fixed items never shake, even at positions 3 and beyond.
            resetItemView(holder.itemView, shakeHolderOf(holder.itemView))
        }
        // 根据 item.select 设置状态
        if (!item.select) {
            holder.setBackgroundResource(R.id.iv_state, R.mipmap.tool_remove)
        }
        holder.getView<ImageView>(R.id.iv_state).setOnClickListener {
            try {
                // Any exception thrown during the callback is caught, and the tap then has no
                // effect.
                listener!!.stateClickListener(it, holder.adapterPosition)
            } catch (e: Exception) {

            }
        }
    }

    // 从保存的状态中获取动画状态，如果超出范围则添加一个新的状态
    private fun getAnimationStatus(position: Int): Boolean {
        // A missing flag is computed from the position alone and appended, e.g. position 2 gives
        // false and position 5 gives true.
        return if (position >= animationStatusList.size) {
            val defaultStatus = position >= 3  // 超出初始化范围的状态按位置决定是否需要动画
            animationStatusList.add(defaultStatus)
            defaultStatus
        } else {
            animationStatusList[position]  // 获取保存的动画状态
        }
    }

    /**
     * Returns the ShakeViewHolder kept on the row view, creating it on first use.
     */
    private fun shakeHolderOf(itemView: View): ShakeViewHolder =
        (itemView.getTag(R.id.iv_state) as? ShakeViewHolder)
            ?: ShakeViewHolder(itemView).also { itemView.setTag(R.id.iv_state, it) }

    /**
     * Cancels the row's running animator, if any, and sets rotation back to 0.
     */
    private fun resetItemView(itemView: View, shakeAnimator: ShakeViewHolder) {
        // Cancelling leaves the view at whatever angle the animator had reached, so the rotation
        // is set back to 0 afterwards.
        shakeAnimator.cancelAnimation()
        itemView.rotation = 0f
    }

    fun addParamData(newData: Param) {
        // The new item's index equals the old size, e.g. with three items it lands at index 3, so
        // it gets a flag of true.
        val posotion = this.data.size
        this.data.add(newData)
        // 初始化新的项的动画状态
        animationStatusList.add(posotion >= 3)
        // Refreshes every row rather than only the inserted one.
        notifyDataSetChanged()
    }

    interface ImageStateClickListener {
        fun stateClickListener(v: View, index: Int)
    }

    // 内部类管理动画状态
    inner class ShakeViewHolder(var view: View) {
        var shakeAnimator: ObjectAnimator? = null

        fun bind() {
            // Stops any earlier animator on this view first, so rebinding does not run two
            // rotations at once.
            shakeAnimator?.cancel()
            // Swings the view between +5 and -5 degrees over one second and repeats from 0 until
            // cancelAnimation is called.
            shakeAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 5f, -5f, 5f, -5f, 0f).apply {
                duration = 1000  // 动画持续时间
                repeatCount = ObjectAnimator.INFINITE  // 设置重复次数
                repeatMode = ObjectAnimator.RESTART  // 设置重复模式
                start()
            }
        }

        fun cancelAnimation() {
            shakeAnimator?.cancel()
        }
    }
}
