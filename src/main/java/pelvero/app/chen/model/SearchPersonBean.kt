/*
 * Groups two ResultList lists; val fixes each reference, yet list contents stay mutable.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class SearchPersonBean(
    val list: ArrayList<ResultList>,
    val history: ArrayList<ResultList>
)
