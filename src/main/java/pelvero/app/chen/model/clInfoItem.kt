/*
 * Groups exactly three clInfoItemBean entries under fixed field names.
 */
package pelvero.app.chen.model

data class clInfoItem(val ktdt: clInfoItemBean,
                      val lctd: clInfoItemBean,
                      val zcpz: clInfoItemBean)
