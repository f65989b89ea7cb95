/*
 * Wraps one Text value, with equality and copy generated by the data class.
 */
package pelvero.app.chen.model

data class getTextBean(

val text:Text

)
