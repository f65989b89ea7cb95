package pelvero.app.chen.model

/** An EventBus message naming what changed ("REFRESH", "loginstate", "fund", ...). */
data class MessageEvent(
    val message: String
)
