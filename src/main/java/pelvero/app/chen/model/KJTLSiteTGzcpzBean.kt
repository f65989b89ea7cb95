/*
 * Mutable data class pairing a title with one gz bean, two zb beans and dyjh_info.
 */
package pelvero.app.chen.model

data class KJTLSiteTGzcpzBean(
    var gz : KJTLSiteTGzcpzGZBean,
    var title : String,
    var zb1 : KJTLSiteTGzcpzZBBean,
    var zb2 : KJTLSiteTGzcpzZBBean,
    var dyjh_info : KJTLKTInfoDYJHInfoBean,
)
