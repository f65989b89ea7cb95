package pelvero.app.chen.model

/** The right part of a home banner; the app reads none of its fields. */
class Right
