/*
 * Wraps a single SiteFearResBean under the res property as one value.
 */
package pelvero.app.chen.model

data class SiteFearBean(
    val res: SiteFearResBean
)
