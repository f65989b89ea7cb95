/*
 * Wraps a coded response whose data is a list of DownConfigData groups.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class DownConfigBean(
    val code: Int,
    val `data`: ArrayList<DownConfigData>,
    val message: String
)
