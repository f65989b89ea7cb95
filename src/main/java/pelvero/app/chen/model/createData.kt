/*
 * Pairs the name and hy_url strings with a mutable ArrayList of Dp entries.
 */
package pelvero.app.chen.model

data class createData(
    val name: String,
    val list:  ArrayList<Dp>,
    val hy_url: String,
)
