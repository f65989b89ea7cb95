/*
 * Mutable tag record; every field is a var and can be reassigned.
 */
package pelvero.app.chen.model

data class ResultCircleTag(
        var id: String,
        var theme_id: String,
        var name: String,
        var vip_show: Int,
        var tp: Int
)
