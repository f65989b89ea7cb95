/*
 * Holds every field of one list entry that the app can show, and implements MultiItemEntity so
 * that a multi-type adapter from the BaseRecyclerViewAdapterHelper library reads itemType to
 * choose each row's layout. The companion object supplies the itemType codes. The properties
 * declared var can be changed on the same instance after an action, such as counters and flags,
 * without building a new object.
 */
package pelvero.app.chen.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only is_show has a default, so every other argument must be passed when building an entry.
 * itemType overrides the MultiItemEntity property and is var, so it can be reassigned after
 * construction. original holds another entry of this same class, so one entry can carry a second
 * one inside it.
 */
data class HotList(
    var is_show: Boolean = true, var user_state: Int,
    var is_vip: Int,
    var gd_follow: Int,
    val theme_info: themeInfo?,
    val theme_id: String,
    val gd_id: String,
    val gd_tp: String,
    val theme_list: ArrayList<themeInfo>,
    val id: String,
    val text_tp: String,
    val topic: ArrayList<topIc>,
    var image_text: ArrayList<ImageText>,
    val uid: String,
    val create_time: String,
    val topic_id: String,
    val image_url: String,
    var zan_numbers: Int,
    val views: String,
    val is_top: String,
    val is_answer: String,
    val amount_total: String,
    val amount_used: String,
    val amount_balance: String,
    val answer_state: String,
    val accuracy: String,
    val amount_one: String,
    val ip_sd: String,
    val type: String,
    val poStrings: String,
    val from_type: String,
    val state: String,
    val poStrings_examine: String,
    val share_link: String,
    val article: Int,
    val title: String,
    val share_name: String,
    var comment_num: String,
    val topic_top: ArrayList<String>,
    val is_relay: String,
    val relay_id: String,
    val original_id: String,
    var relay_num: Int,
    val own_top: String,
    val state3: String,
    val owner_reply: String,
    val t_score: String,
    val t_score2: String,
    val wd_type: String,
    val is_use_notes: String,
    val themeTag: ArrayList<ThemeTag>,
    val video: ArrayList<Video>,
    val top: Any,
    val hide: Int,
    val qz_list: ArrayList<QzList>,
    var is_zan: Int,
    var is_collect: Int,
    val is_download: Int,
    val is_receive: String,
    val is_own: String,
    val gd_info: gdInfoBean?,
    var theme_msg2: String,
    var detail_text: ArrayList<ImageText>,
    val file_info: ArrayList<FileInfo>,
    val image_info: ArrayList<ImageInfo>,
    val theme_tid: themeTid?,
    val theme_msg: String,
    val tag_info: ArrayList<TagInfo>,
    val fund_tag: ArrayList<FundTag>,
    val fund_person: ArrayList<FundPerson>,
    val kbg_person_hide: String,
    val kbg_person: String,
    val kbg_person_name: String,
    val kbg_person_btn: String,
    val group_list: ArrayList<GroupList>,
    val group: ArrayList<GroupList>,
    val tool_info: ArrayList<ToolInfo>,
    val toolLink: ArrayList<toolLink>,
    val tool_criteria: toolCriteria?,
    val company_list: Any,
    val purchase_rates_model: PurchaseRatesModel?,
    val is_jing: Int,
    val hd: Any,
    var is_follow: Int,
    var read_num: String,
    val userInfo: UserInfos?,
    val tool_type: String,
    val comment_ar: CommentAr?,
    val list: ArrayList<FollowList>,
    val original: HotList?,
    val img: String,
    val zb_person_name: String,
    val zb_link: String,
    val jump_url: String,
    val zb_title: String,
    val zb_avg: String,
    val zb_status: Int,
    val zb_start_time: String,
    val status: String,
    val type_params: Int,
    val is_zb: Int,
    val zbvip_state: Int,
    val hot_num: String,
    val nick_name: String,
    val header_image: String,
    val name: String,
    val url: String,
    val is_pro: Int,
    val text_menu: ArrayList<TextMenu>,
    val follow_text: followText?,
    val audio_info: ArrayList<audioInfo>,
    val respondent: followTextList?,
    val search_image_content: String,
    val tg_tag_id: Int,
    val tg_tag: String,
    val tg_state: Int,
    val gz_info: HotGZInfo?,
    val kt_info: HotKTInfo?,
    var ds_textType: Boolean?,
    val course_info: CourseInfo?,
    override var itemType: Int
) : MultiItemEntity {
    // These are plain val properties, not const, each an Int code meant for itemType; the codes
    // are not contiguous, jumping from 11 to 17.
    companion object {
        val Hot = 0
        val CHANGWEN = 1
        val TOOLS = 2
        val UNKONW_HOT = 3
        val UNKONW_KIND_TOOLS = 4
        /**
         * Uses 10, the same value as UNKONW below, so both select the same layout in any lookup
         * keyed on itemType.
         */
        val UNKONW_KIND_TOOLS_TEN = 10
        val VIDEO = 8
        val ADV = 9

        /**
         * 关注
         */
        val FOLLOW = 5

        /**
         * 透传
         */

        val TRANSLUCENT = 6
        /**
         * With FOLLOW at 5 and TRANSLUCENT at 6 above, every code from 0 through 11 is taken once
         * NOTICE fills 7.
         */
        val NOTICE = 7
        val UNKONW = 10
        val HOTDISCUSS = 11
        val HOTSALE = 17
        /**
         * This is the highest code. A new type needs a value not already used here, since two
         * constants sharing a number, as with 10, cannot be told apart by the adapter.
         */
        val COURSE = 18

    }
}
