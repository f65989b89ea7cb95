/*
 * Pairs the page and page_size integers in one data class.
 */
package pelvero.app.chen.model

data class PageInfoa(
    val page: Int,
    val page_size: Int
)
