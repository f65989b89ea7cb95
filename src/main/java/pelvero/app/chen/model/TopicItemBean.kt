package pelvero.app.chen.model

//话题详细数据
data class TopicItemBean(
    val id: Int,
    val url: String,
    val name: String,
    val hot_num: String,
    val tl_num: String
)
