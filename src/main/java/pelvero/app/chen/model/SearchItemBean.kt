/*
 * Holds one search result or feed entry as a flat record with fields for every kind of content it
 * can show, from funds, people and circles to posts, videos, audio, files and live streams. Each
 * instance fills only the fields its kind uses. It implements MultiItemEntity, so a multi-type
 * adapter reads itemType to pick the row layout. The type nests itself: original carries a
 * reposted source post and may be null, while fund_list and comb_list hold child beans of the same
 * shape.
 */
package pelvero.app.chen.model

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class SearchItemBean(
        var index: Int,
        var title_name: String,  //搜索类型名
        var is_precise: Int,//精准搜索 1 是
        var search_type_title: Int,
        val id: String,
        val name: String,
        val syl: String,
        var is_follow: Int,
        val code: String,
        val date: String,
        val zlr: String,
        val target_url: String,
        val search_type: Int,  //搜索类型 5视频
        val is_dbz: Int,
        val fund_gm: String,
        val nhsyl: String,
        val pk_id: String,
        val money: String,
        val work_time: String,
        val type: String,
        val sex: String,
        val avatar: String,
        val link: String,  //文件链接
        val mark: Int,//1 投教员工
        val wz: Int,//0 标题，1 存metion
        val jump_type: Int,//文件类型 7音频
        val order_id: Int, //搜索投教员工高亮 传 1
        val tp: Int,//1 rate 2 tag_name
        val user_admin: Int,
        val is_kbg: Int,
        val zb_status: Int,
        val type_params: String,  //圈子id
        val follow_num: Int,
        val tag_name: String,
        val desc: String,
        val create_time: String,
        val creat_time: String,
        val nick_name: String,
        val header_image: String,
        val title: String,
        val avg: String,
        val author: String,
        val company: String,
        val zb_status_desc: String,
        val t_id: String,
        val text_num: String,
        val rate: Rates,
        val tag_info: ArrayList<SearchTagInfo>,
        var is_show: Boolean = true,
        var user_state: Int,
        var is_vip: Int,
        var gd_follow: Int,
        val theme_info: themeInfo,//转发
        val theme_id: String,
        val gd_id: String,
        val gd_tp: String,
        val theme_list: ArrayList<themeInfo>,
        val text_tp: String,
        val topic: ArrayList<topIc>, //添加话题
        var image_text: ArrayList<ImageText>,//数组（0,1）
        val uid: String,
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
        val poStrings: String,
        val from_type: String,
        val state: String,
        val poStrings_examine: String,
        val share_link: String,
        val article: Int,
        val share_name: String,
        var comment_num: String,
        val topic_top:ArrayList<String>,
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
        val video: ArrayList<Video>,//视频
        val top: Any,
        val hide: Int,
        val qz_list: ArrayList<QzList>,
        var is_zan: Int,
        var is_collect: Int,
        val is_download: Int,
        val is_receive: String,
        val is_own: String,
        val gd_info: gdInfoBean,
        var theme_msg2: String,
        var detail_text: ArrayList<ImageText>,
        val file_info: ArrayList<FileInfo>,
        val image_info: ArrayList<ImageInfo>,
        val theme_tid: themeTid,
        val theme_msg: String,
        val fund_tag: ArrayList<FundTag>,
        val fund_person: ArrayList<FundPerson>,
        val kbg_person_hide: String,
        val kbg_person: String,
        val kbg_person_name: String,
        val kbg_person_btn: String,
        val group_list: ArrayList<GroupList>,
        val tool_info: ArrayList<ToolInfo>,
        val toolLink: ArrayList<toolLink>,
        val tool_criteria: toolCriteria,
        val company_list: Any,
        val purchase_rates_model: PurchaseRatesModel,
        val is_jing: Int,
        val hd: Any,
        var read_num: String,
        val userInfo: UserInfos,//视频日历
        val tool_type: String,
        val comment_ar: CommentAr,
        val list: ArrayList<FollowList>,  //公告栏
        val original: SearchItemBean?,//转发原帖信息
        val img: String,
        val zb_person_name: String,
        val zb_link: String,
        val jump_url: String,
        val zb_title: String,
        val zb_avg: String,
        val zb_start_time: String,
        val status: String,
        val is_zb: Int,
        val zbvip_state: Int,
        val is_pro: Int,
        val hot_num: String,
        val url: String,
        val text_menu: ArrayList<TextMenu>,
        val follow_text: followText,
        val fund_list: ArrayList<SearchItemBean>,
        val comb_list: ArrayList<SearchItemBean>,
        val audio_info: ArrayList<audioInfo>,
        val respondent: followTextList,

        override val itemType: Int) : MultiItemEntity {
    // These are the named codes for itemType and search_type. They are plain vals rather than
    // const, so Java callers reach them through the Companion getters, for example
    // SearchItemBean.Companion.getVIDEO(). They cannot be used where a compile-time constant is
    // required. All ten values are distinct, so no two kinds resolve to the same layout.
    companion object{
        val PORT= 2
        /**
         * This equals the search_type value that the field comment marks as video, so the same
         * number serves as both the search category and the item type.
         */
        val VIDEO = 5
        val INDEX = 6
        val FUND = 7
        val PERSON = 10
        val GROUP = 11
        val CIRCLE = 12
        val USER = 13
        val TOPIC = 15
        /**
         * The codes are not contiguous: 2, 5, 6, 7, 10 to 13, 15 and 99. Matching must therefore
         * use exact values, and any other number that arrives as itemType has no named case in
         * this object.
         */
        val STOCK = 99
    }
}
