/*
 * One tag: numeric id, title, image, and the list of content entries shown under it.
 */
package pelvero.app.chen.model

data class KJTLSiteTGTextInfoTagsBean(
    var id: Int,
    var title: String,
    var img: String,
    var content: ArrayList<KJTLSiteTGTextInfoTagsContentBean>
)
