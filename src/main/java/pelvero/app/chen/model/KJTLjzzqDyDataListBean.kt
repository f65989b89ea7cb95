/*
 * Pairs two KJTLjzzqDyDataListABean values, a and q, under an Int id; as a data class, its
 * equality compares all three fields.
 */
package pelvero.app.chen.model

data class KJTLjzzqDyDataListBean(
    var a: KJTLjzzqDyDataListABean,
    var id: Int,
    var q: KJTLjzzqDyDataListABean
)
