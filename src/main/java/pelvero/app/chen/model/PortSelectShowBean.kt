/*
 * Holds a type code, an id and a name.
 */
package pelvero.app.chen.model

/**
 * Because id is Any, equality depends on the runtime id's equals.
 */
data class PortSelectShowBean(
    val type: Int,
    val id: Any,
    val name: String
)
