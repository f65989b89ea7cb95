/*
 * Holds a mutable list of SecondEquityBean entries as one value.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class ShareEquityBean(
    val list: ArrayList<SecondEquityBean>
)
