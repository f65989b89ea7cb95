/*
 * Holds a mutable list of SecondBean entries as one value.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class ShareFundBean(
    val list: ArrayList<SecondBean>
)
