/*
 * Pairs a mutable SearchItemBean list with PageInfoa; only the list reference is fixed.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class SearchTestPortsBean(
    val list: ArrayList<SearchItemBean>,
    val page_info: PageInfoa
)
