/*
 * Groups DownConfigChildren entries with Sub items under one id, name and sort value.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class DownConfigData(
    val children: ArrayList<DownConfigChildren>,
    val id: Int,
    val name: String,
    val selected: String,
    val sort: Int,
    val sub_list: ArrayList<Sub>
)
