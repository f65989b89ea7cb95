/*
 * Holds a page number and page size as two immutable integers.
 */
package pelvero.app.chen.model

data class pageInfo(
    val page: Int,
    val page_size: Int
)
