/*
 * Holds two message strings, gz_msg1 and gz_msg2, plus an integer gz_state.
 */
package pelvero.app.chen.model

data class HotGZInfo(
    val gz_msg1: String,
    val gz_msg2: String,
    val gz_state: Int
)
