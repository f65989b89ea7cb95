/*
 * Wraps a mutable list of TopicItemBean entries in one data holder.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class SelectTopicBean(
    val list: ArrayList<TopicItemBean>
)
