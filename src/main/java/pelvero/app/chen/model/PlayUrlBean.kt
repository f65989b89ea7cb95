/*
 * Groups an id, url, title and an untyped avg value.
 */
package pelvero.app.chen.model

/**
 * A plain class, so two instances compare equal only by identity.
 */
class PlayUrlBean(
    val id: Int,
    val url: String,
    val title: String,
    val avg: Any
)
