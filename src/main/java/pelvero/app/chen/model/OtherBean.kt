/*
 * Groups several lists and single objects into one data class.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class OtherBean(
    val kt: ArrayList<kt>,
    val zb: ArrayList<zb>,
    val book: book,
    val fund_event: fundEvent,
    val gg: GgBean
)
