/*
 * Update details nesting an UpdateBean; android_url and buildTime stay reassignable.
 */
package pelvero.app.chen.model

data class forceUp(

val android_version:String, val isForceUpdate:String,var android_url:String,var buildTime :String,

val update: UpdateBean
)
