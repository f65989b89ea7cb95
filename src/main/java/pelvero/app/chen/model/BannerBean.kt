/*
 * Pairs an Int with a java.util.ArrayList of TopLists, which stays mutable.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class BannerBean(
    val test: Int,
    val top_lists: ArrayList<TopLists>
)
