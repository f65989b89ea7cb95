/*
 * A four-field value record in which type_params is a String, unlike ClassList's Int.
 */
package pelvero.app.chen.model

data class ClassListTitleBean(
    val id: Int,
    val name: String,
    val type_params: String,
    val is_alert: Int
)
