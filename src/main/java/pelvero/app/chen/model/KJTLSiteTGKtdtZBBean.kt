/*
 * One book record: id, head image, key, name, tag, plus income and money values.
 */
package pelvero.app.chen.model

data class KJTLSiteTGKtdtZBBean(
    var book_id: String,
    var head_img: String,
    var key: String,
    var name: String,
    var tag: String,
    var income: KSTGKZBValueBean,
    var money: KSTGKZBValueBean
)
