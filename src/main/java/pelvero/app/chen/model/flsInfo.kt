/*
 * Groups a titled list of flsInfoItem entries with one flsInfoMore value.
 */
package pelvero.app.chen.model

data class flsInfo(
    val list: ArrayList<flsInfoItem>,
    val more: flsInfoMore,
    val title: String
        )
