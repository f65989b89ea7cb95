/*
 * Pairs an event string with a payload; out T makes it covariant.
 */
package pelvero.app.chen.model

data class RemarkSuccessBean<out T>(val event:String,val data:T)
