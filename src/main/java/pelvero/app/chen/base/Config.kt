package pelvero.app.chen.base

/** The app ids the vendor SDKs are registered with. */
object Config {
    /** One-key login (Shanyan) app id. */
    const val ONEKEY = "YOUR_ONEKEY_APP_ID"

    /** WeChat open-platform app id. */
    const val WECHATAPPID = "YOUR_WECHAT_APP_ID"
}
