/*
 * Pairs a boolean is_equity with a mutable ArrayList of IconList entries.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class IconBean(
        val is_equity:Boolean,
        val list:ArrayList<IconList>
)
