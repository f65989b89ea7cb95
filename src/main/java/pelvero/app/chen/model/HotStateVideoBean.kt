/*
 * Immutable value holder for four ids, a type, a uid and two time strings.
 */
package pelvero.app.chen.model

data class HotStateVideoBean(
        val id:Int,
        val t_id:Int,
        val d_id:Int,
        val c_id:Int,
        val type:Int,
        val uid:Int,
        val create_time:String,
        val v_time:String,

)
