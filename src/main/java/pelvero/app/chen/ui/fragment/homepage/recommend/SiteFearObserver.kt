/*
 * Passes the data to siteFearInit without checking the response code; any exception thrown there
 * is caught and dropped.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SiteFearBean

/**
 * SiteFear数据加载完成
 */
class SiteFearObserver(private val fragment: RecommendFragment) : (BaseBean<SiteFearBean>) -> Unit {
    override fun invoke(it: BaseBean<SiteFearBean>) {
        try {
            fragment.viewHotviewmodel.siteFearInit(it.data)
        } catch (e: Exception) {
        }
    }
}
