/*
 * Wraps a set of CombinationList entries in one list field.
 */
package pelvero.app.chen.model

data class SelectCombinationBean(
    val list: ArrayList<CombinationList>
)
