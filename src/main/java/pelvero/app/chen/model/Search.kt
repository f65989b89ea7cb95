/*
 * Immutable search entry holding title, description, search type and integer sort.
 */
package pelvero.app.chen.model

data class Search(
    val desc: String,
    val search_type: String,
    val sort: Int,
    val title: String
)
