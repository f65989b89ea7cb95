/*
 * Holds one text entry: its ids, title, state values, tags, images and attached gd_info and
 * gd_fund records.
 */
package pelvero.app.chen.model

/**
 * Fields typed List<Any> keep no element type, so readers must cast each element themselves.
 */
data class Text(
    val article: Int,
    val company: List<Any>,
    val fundPerson: List<Any>,
    val fundText: List<Any>,
    val group: List<Any>,
    val id: Int,
    val imageList: ArrayList<imageLists>,
    val image_text: ArrayList<imageTextPort>,
    val is_relay: Int,
    val replies: List<Any>,
    val state: Int,
    val tags: ArrayList<TextTag>,
    val theme: List<Any>,
    val title: String,
    val tool: List<Any>,
    val uid: Int,
    val vip_show: Int,
    val video: List<Any>,
    val gd_info: gdInfo,
    val gd_fund:gdFund
)
