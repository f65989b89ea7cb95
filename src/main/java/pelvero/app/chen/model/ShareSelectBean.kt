/*
 * Holds a mutable list of BookListNew entries as one value.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class ShareSelectBean(
    val list: ArrayList<BookListNew>
)
