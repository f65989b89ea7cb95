/*
 * Immutable record with the same id, type, uid and time fields as HotStateVideoBean, plus
 * counters, integer status codes and string identifiers for one item.
 */
package pelvero.app.chen.model

/**
 * All twenty-five fields are non-null, so every construction must supply each one; the data class
 * derives equals, hashCode and copy from all of them.
 */
data class HotStatesBean(
        val counts:Int,
        val is_zan:Int,
        val own_top:Int,
        val owner_only:Int,
        val is_collect:Int,
        val is_defriend:Int,
        val is_follow:Int,
        val status:Int,
        val num:Int,
        val group_id:String,
        val app_id:Int,
        val order_id:String,
        val id:Int,
        val t_id:Int,
        val d_id:Int,
        val c_id:Int,
        val type:Int,
        val uid:Int,
        val create_time:String,
        val v_time:String,
        val share_url:String,
        val theme_top:Int,
        val state:Int,
        val is_self:Int,
        val screening_state:Int
        )
