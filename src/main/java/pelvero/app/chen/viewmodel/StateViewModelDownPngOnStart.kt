/*
 * A no-op Long callback, so start events are accepted and dropped.
 */
package pelvero.app.chen.viewmodel

val downPngOnStart: (Long) -> Unit = {}
