/*
 * Groups a headline title, one feedback link and a list of tag entries.
 */
package pelvero.app.chen.model

data class KJTLSiteTGTextInfoBean(
    var feedback: KJTLSiteTGTextInfoFeedBackBean,
    var tags: ArrayList<KJTLSiteTGTextInfoTagsBean>,
    var title: String  //大标题
)
