package pelvero.app.chen.model

/** The left part of a home banner; the app reads none of its fields. */
class Left
