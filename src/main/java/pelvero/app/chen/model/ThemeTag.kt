/*
 * Immutable value of five string ids plus one field typed Any, which accepts any non-null object.
 */
package pelvero.app.chen.model

data class ThemeTag(
    val id: String,
    val connect_id: String,
    val tag_id: String,
    val theme_id: String,
    val to_uid: String,
    val themeTag: Any
)
