/*
 * A title and url pair, held as the feedback field of the text info bean.
 */
package pelvero.app.chen.model

data class KJTLSiteTGTextInfoFeedBackBean(
    var title: String,
    var url: String
)
