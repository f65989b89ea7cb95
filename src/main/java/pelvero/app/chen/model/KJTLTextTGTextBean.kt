/*
 * Holds a page of HotList entries in a mutable ArrayList, together with a pageInfo and an s_time
 * string; all three fields are non-null vars.
 */
package pelvero.app.chen.model

data class KJTLTextTGTextBean(
    var list: ArrayList<HotList>,
    var page_info: pageInfo,
    var s_time: String
)
