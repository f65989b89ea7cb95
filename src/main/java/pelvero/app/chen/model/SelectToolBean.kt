/*
 * Holds two ToolList collections: the current list and a history list.
 */
package pelvero.app.chen.model

data class SelectToolBean(
    val list: ArrayList<ToolList>,
    val history: ArrayList<ToolList>
)
