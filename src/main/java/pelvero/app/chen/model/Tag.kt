/*
 * Tag record with integer id and page alongside string name fields.
 */
package pelvero.app.chen.model

data class Tag(
    val data_source: String,
    val id: Int,
    val name: String,
    val page: Int,
    val tag_name: String
)
