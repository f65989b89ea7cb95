/*
 * Groups a banner list with info sections; text_info reuses flsInfo.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class ValueBean(val banner: ArrayList<ValueBannerBean>, val cl_info: clInfo, val fls_info: flsInfo, val text_info: flsInfo)
