/*
 * Holds one record that nests more records of the same type in children, so a list of them forms a
 * tree; most fields are fixed at construction, while a few var fields such as select, is_zan and
 * zan_number can be changed in place.
 */
package pelvero.app.chen.model

import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * select and lists, so changing them changes equality. Only select has a default. Java
 * serialization succeeds only if each nested element type is serializable too.
 */
data class Lss (
    var select: Boolean = false,
    val children: ArrayList<Lss>,//子节点
    val commendUserInfo: commendUserInfo?,
    val commend_uid: Int,
    val comment_num: Int,//评论数量
    val comment_str: String,//评论摘要
    val ip_sd: String,//地址
    var comment_text: ArrayList<commentTexts>,//评论文本信息
    val counts: Int,
    val create_time: String,//创建时间
    var fund_person: ArrayList<FundPerson>,
    var fund_tag: ArrayList<FundTag>,//标签
    var group: ArrayList<GroupList>,
    val id: Int,
    var image_info: ArrayList<ImageInfo>,//图片信息
    val img: ArrayList<ImageInfo>,//图片信息
    val image_url: String,
    val is_hd: Int,
    val is_own: Int,
    val is_relay: Int,
    val is_shen: Int,
    var is_zan: Int,//赞
    val last_id: Int,
    val parent_id: Int,//父节点ID
    val relay_id: Int,
    val show: Int,
    val state: Int,
    val state2: Int,
    val text_id: Int,//文本ID
    var tool_info: ArrayList<ToolInfo>,//工具信息
    val type: Int,//类型
    val uid: Int,//用户ID
    val update_time: String,//更新时间
    val userInfo: userInfoComment,//个人资料
    var zan_number: Int,//点赞数量
    val original_id: Int,//原始ID
    val text_menu: ArrayList<TextMenu>,//菜单操作
    val gd_info: gdInfoBean?,
    val toolLink: ArrayList<toolLink>?,//工具链接
) : Serializable
