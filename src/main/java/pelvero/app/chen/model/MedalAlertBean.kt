/*
 * Immutable data holder pairing a medal's lit icon with its title.
 */
package pelvero.app.chen.model

data class MedalAlertBean(
    val img_light : String,// 勋章图标（点亮）
    val title : String// 勋章标题
) {
}
