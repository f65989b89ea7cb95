/*
 * One banner entry linking a jump_type and url to BannerData.
 */
package pelvero.app.chen.model

data class ValueBannerBean(val id: Int, val jump_type: Int, val url: String, val data: BannerData)
