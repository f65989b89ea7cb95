/*
 * Mutable data class of string fields plus KSTGKZBValueBean values for duration, income and money.
 */
package pelvero.app.chen.model

data class KJTLSiteTGzcpzZBBean(
    var book_id : String,
    var duration : KSTGKZBValueBean,
    var head_img : String,
    var income : KSTGKZBValueBean,
    var key : String,
    var money : KSTGKZBValueBean,
    var name : String,
    var tag : String,
)
