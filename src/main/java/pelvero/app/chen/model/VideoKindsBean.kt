/*
 * Pairs an untyped bean with an itemType for a multi-type list of video categories.
 */
package pelvero.app.chen.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VideoKindsBean(var bean: Any, override val itemType: Int) : MultiItemEntity {
    /**
     * Codes 0 to 5 are the itemType values, one per category below.
     */
    companion object {
        //首页精品推荐
        val TOP = 0
        //培训日历
        val DAY = 1
        //精品推荐
        val JJ = 2
        //系列课程
        val CP = 3
        //蒸蒸学堂系列课程
        val ZL = 4
        //提升时代影响力案例
        val GN = 5
    }
}
