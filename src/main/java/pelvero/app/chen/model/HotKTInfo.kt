/*
 * Holds eight read-only strings: six color fields, plus kt and param.
 */
package pelvero.app.chen.model

data class HotKTInfo(
    val color: String,
    val color2: String,
    val color3: String,
    val color4: String,
    val kt: String,
    val param: String,
    val new_color_1: String,
    val new_color_2: String
)
