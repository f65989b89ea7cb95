package pelvero.app.push.listener

//定义接口
interface PushListener {
    //定义接口中的方法
    fun onPushClickListener(data:String)
}
