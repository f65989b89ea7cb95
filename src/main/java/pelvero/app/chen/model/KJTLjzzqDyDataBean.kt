/*
 * Wraps a single mutable ArrayList of KJTLjzzqDyDataListBean entries and has no other fields.
 */
package pelvero.app.chen.model

data class KJTLjzzqDyDataBean(
    var list: ArrayList<KJTLjzzqDyDataListBean>
)
