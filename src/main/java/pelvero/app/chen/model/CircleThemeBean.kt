/*
 * Wraps one ThemeList ArrayList; the reference is fixed, the list stays mutable.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class CircleThemeBean(
    val list: ArrayList<ThemeList>
)
