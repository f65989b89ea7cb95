/*
 * Holds one comment record as plain properties with nested lists of other model types, and has no
 * behavior beyond what a data class generates.
 */
package pelvero.app.chen.model

import java.util.ArrayList

/**
 * Equality, hashCode, copy and toString use all nineteen properties; the val lists can't be
 * reassigned but stay mutable, and group is typed Any.
 */
data class CommentAr(
    var id: String,
    var uid: String,
    var comment_text: ArrayList<ArCommentText>,
    var nick_name: String,
    var header_image: String,
    var create_time: String,
    var group: Any,
    var image_info: ArrayList<ImageInfo>,
    var is_shen: String,
    var zan_number: Int,
    var is_zan: Int,
    var is_pro: Int,
    val topic: ArrayList<topIc>,
    val group_list: ArrayList<GroupList>,
    val tool_info: ArrayList<ToolInfo>,
    val toolLink: ArrayList<toolLink>,
    val tag_info: ArrayList<TagInfo>,
    val fund_tag: ArrayList<FundTag>,
    val fund_person: ArrayList<FundPerson>
)
