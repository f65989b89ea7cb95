/*
 * One row of a multi-type list that holds a topic, a find section or history, with itemType
 * selecting the layout.
 */
package pelvero.app.chen.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchBean(
    val topic: SearchTopicBean?,
    val find: SearchFindBean?,          //发现更多
    val history: ArrayList<SearchHistory>,  //搜索历史
    override val itemType: Int) : MultiItemEntity {

        /**
         * itemType values, declared as plain vals rather than const.
         */
        companion object {
                val TOPIC = 1
                val FIND = 2
                val HISTORY = 3
        }

}
