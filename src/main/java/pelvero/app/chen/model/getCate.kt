/*
 * Holds a name, an order number and a list of CateList entries.
 */
package pelvero.app.chen.model

data class getCate(
    val name:String,
    val order_id:Int,
    val lists:ArrayList<CateList>,
)
