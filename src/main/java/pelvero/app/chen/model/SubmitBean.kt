/*
 * Carries one theme_url string, with equality and copy generated by the data class.
 */
package pelvero.app.chen.model

data class SubmitBean(
    val theme_url: String
)
