/*
 * Wraps one DtData list; equality compares the lists element by element.
 */
package pelvero.app.chen.model

data class UserInfo(
    val dt_data: List<DtData>
)
