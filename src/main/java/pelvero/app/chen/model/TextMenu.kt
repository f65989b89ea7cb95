package pelvero.app.chen.model

import java.io.Serializable

/**
 * @description 文本菜单列表
 */
data class TextMenu(val id: Int, val name: String, val icon: String, var state: Int) : Serializable
