/*
 * Immutable value holder for a course entry, with generated equality and copy.
 */
package pelvero.app.chen.model

data class CourseList(
    val id: Int,
    val title: String,
    val avg: String,
    val is_pay: Int,
    val type_params: Int
)
