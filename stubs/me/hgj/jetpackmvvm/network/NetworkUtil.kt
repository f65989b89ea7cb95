// Stand-in for JetpackMvvm's NetworkUtil.
package me.hgj.jetpackmvvm.network

object NetworkUtil {
    /** The page the app opens in a browser when it cannot open an update link; empty until set. */
    var url: String = ""
}
