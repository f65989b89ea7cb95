/*
 * Wraps an ArrayList of ClassList records in one value.
 */
package pelvero.app.chen.model

data class ClassListBean(
    val list: ArrayList<ClassList>
)
