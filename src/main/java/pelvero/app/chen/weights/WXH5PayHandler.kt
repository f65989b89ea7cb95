package pelvero.app.chen.weights

/** Recognises the pages of WeChat's H5 payment (the back key skips them). */
object WXH5PayHandler {

    /** True for WeChat pay's H5 checkout pages and for the weixin:// links they open. */
    @JvmStatic
    fun isWXH5Pay(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        return url.startsWith("weixin://wap/pay") || url.startsWith("https://wx.tenpay.com/cgi-bin/mmpayweb-bin/")
    }
}
