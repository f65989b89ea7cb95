/*
 * Wraps one mutable TopicBean list; copy() keeps sharing that same list instance.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class SearchTopicBean(
    val list: ArrayList<TopicBean>
)
