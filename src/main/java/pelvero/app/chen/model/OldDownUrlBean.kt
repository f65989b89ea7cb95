package pelvero.app.chen.model

/**
 * VIP下载地址 双源
 */
data class OldDownUrlBean(
    val param: ArrayList<Param>,
    val list: ArrayList<Param>
)
