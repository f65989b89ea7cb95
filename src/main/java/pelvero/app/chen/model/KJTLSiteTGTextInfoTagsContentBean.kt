/*
 * One text line with a url; both Int flags are stored as given, with no range check.
 */
package pelvero.app.chen.model

data class KJTLSiteTGTextInfoTagsContentBean(
    var is_click: Int,     //是否可以点击
    var jump_type: Int,    //跳转类型
    var text: String,
    var url: String
)
