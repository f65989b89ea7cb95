/*
 * Holds one list entry as immutable fields: counters, state codes, text and time strings, plus
 * nested PurchaseRatesModel and UserInfoX values.
 */
package pelvero.app.chen.model

/**
 * As a data class, its equals, hashCode and copy cover all fields; the is_ flags are Int, not
 * Boolean, and theme_tag is Any, so it needs a cast before type-specific use.
 */
data class Ls(
    val answer_state: Int,
    val article: Int,
    val comment_num: Int,
    val connect_id: Int,
    val counts: Int,
    val create_time: String,
    val id: Int,
    val image_url: String,
    val is_anonymous: Int,
    val is_answer: Int,
    val is_collect: Int,
    val is_own: Int,
    val is_recommend: Int,
    val is_self: Int,
    val is_top: Int,
    val is_use_notes: Int,
    val is_vip: Int,
    val is_zan: Int,
    val original_id: Int,
    val own_top: Int,
    val param: String,
    val points: Int,
    val points_examine: Int,
    val pub_show: Int,
    val purchase_rates_model: PurchaseRatesModel,
    val relay_id: Int,
    val relay_num: Int,
    val state: Int,
    val t_score: String,
    val theme_tag: Any,
    val title: String,
    val type: Int,
    val uid: Int,
    val update_time: String,
    val userInfo: UserInfoX,
    val views: Int,
    val wd_type: Int,
    val zan_numbers: Int
)
