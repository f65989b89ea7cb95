/*
 * Immutable record of one item's fields. It nests Comment, ImageTexts and UserInfoss values, and
 * its flags are plain Ints.
 */
package pelvero.app.chen.model

import java.util.ArrayList

/**
 * Equality and copy cover every field. fund_tag and hd are typed Any, so their contents go
 * unchecked.
 */
data class PurchaseRatesModel(
    val article: Int,
    val comment: Comment,
    val connect_id: Int,
    val create_time: String,
    val fund_tag: Any,
    val hd: ArrayList<Any>,
    val hide: Int,
    val image_text: ArrayList<ImageTexts>,
    val is_answer: Int,
    val is_download: Int,
    val is_follow: Int,
    val is_jing: Int,
    val is_receive: Int,
    val is_relay: Int,
    val is_vip: Int,
    val kbg_person: String,
    val kbg_person_btn: String,
    val kbg_person_hide: Int,
    val kbg_person_name: String,
    val param: String,
    val state3: Int,
    val theme_msg: String,
    val title: String,
    val userInfo: UserInfoss
)
