/*
 * Plain data holder that joins a title to one clInfoItem.
 */
package pelvero.app.chen.model

data class clInfo(val list: clInfoItem,
                  val title: String
)
