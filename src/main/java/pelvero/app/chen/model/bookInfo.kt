package pelvero.app.chen.model

/** The account book a list belongs to; the app reads none of its fields. */
class bookInfo
