/*
 * Holds eight read-only values, seven strings and one Int, with generated equality and copying.
 */
package pelvero.app.chen.model

data class etfPro(val name: String, val since: String, val page: String, val title: String, val content: String, val orderby: String, val type: Int, val wd_type: String)
