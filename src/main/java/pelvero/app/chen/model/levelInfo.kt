/*
 * Pairs an integer level with exp_value and exp_max, both held as doubles.
 */
package pelvero.app.chen.model

data class levelInfo(
    val level:Int,
    val exp_value:Double,
    val exp_max:Double
)
