package pelvero.app.chen.model

/**
 * paylist 下载地址
 */
data class NewDownUrlBean(
    val order_id: Int,// 订单id
    val name :String, // 时长
    val lists : ArrayList<CateList>
)
