package pelvero.app.chen.model

/** Whether the user follows the account-book reminders (is_follow 1) or not (0). */
data class AccStatusBean(
    val is_follow: Int
)
