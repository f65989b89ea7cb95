/*
 * Holds one page of ZbList entries together with its page number.
 */
package pelvero.app.chen.model

data class ZbListBean(
    val list: ArrayList<ZbList>,
    val page: Int
)
