/*
 * Serializable count plus an ArrayList of entries; num is stored separately from the list's size.
 */
package pelvero.app.chen.model

import java.io.Serializable

data class followText(

    val num:Int,
    val list: ArrayList<followTextList>
    ):Serializable
