/*
 * Holds one record of plain values, nested ArrayLists and two user-info objects, with no behaviour
 * beyond what a Kotlin data class generates.
 */
package pelvero.app.chen.model

import java.util.ArrayList

/**
 * Only is_zan and zan_number are var, so they can change in place; equals and hashCode cover them
 * too, so changing them alters equality.
 */
data class Childrens(
    val commendUserInfo: commendUserInfo,
    val commend_uid: Int,
    val comment_num: Int,
    val comment_str: String,
    val ip_sd: String,
    val comment_text: ArrayList<commentTexts>,
    val create_time: String,
    val fund_person: ArrayList<FundPerson>,
    val fund_tag: ArrayList<FundTag>,
    val group: ArrayList<GroupList>,
    val id: Int,
    val image_info: ArrayList<ImageInfo>,
    val image_url: String,
    val is_hd: Int,
    val is_own: Int,
    val is_relay: Int,
    val is_shen: Int,
    var is_zan: Int,
    val last_id: Int,
    val parent_id: Int,
    val relay_id: Int,
    val show: Int,
    val state: Int,
    val state2: Int,
    val text_id: Int,
    val tool_info: ArrayList<ToolInfo>,
    val type: Int,
    val uid: Int,
    val update_time: String,
    val userInfo: userInfoComment,
    var zan_number: Int
)
