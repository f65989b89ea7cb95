package pelvero.app.chen.model

/**
 * 参数列表
 */
data class MyBooksData(
    val id: Int,
    val name: String,
    var selected: String
)
