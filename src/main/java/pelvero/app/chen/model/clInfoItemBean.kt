/*
 * Plain data holder for one entry's image, title and url strings.
 */
package pelvero.app.chen.model

data class clInfoItemBean(val img: String,
                          val title: String,
                          val url: String)
