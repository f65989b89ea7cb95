package pelvero.app.chen.model

/**
 * Whether an account book may take the asked change: is_alert true means the app warns before
 * going on, and info.message says why a change is refused (empty when it is allowed).
 */
data class AbleBean(
    val is_alert: Boolean,
    val info: Info
) {
    data class Info(
        val message: String
    )
}
