/*
 * Wraps an untyped bean with an itemType so one multi-type list adapter can show each course
 * detail section.
 */
package pelvero.app.chen.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class VideoDetailAllBean(var bean: Any, override val itemType: Int) :
    MultiItemEntity {
    /**
     * Codes 0 to 4 are the itemType values, one per section.
     */
    companion object {
        //课程详情
        val DETAILS = 0

        //课程目录
        val CATALOGUE = 1

        //评论
        val COMMENT = 2

        //课件和讲义
        val PPT = 3

        //推荐课程
        val OTHER = 4
    }
}
