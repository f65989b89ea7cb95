/*
 * On a response with code 0, passes top_lists to BannerInit along with the banner and indicator
 * views held by viewHotviewmodel.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.BannerBean
import pelvero.app.chen.model.BaseBean

/**
 * Banner数据加载完成
 */
class BannerObserver(private val fragment: RecommendFragment, private val outer: RecommendFragment) : (BaseBean<BannerBean>) -> Unit {
    override fun invoke(it: BaseBean<BannerBean>) {
        if (it.code == 0) {
            try {
                // Any exception from BannerInit is caught and dropped, and a non-zero code does
                // nothing.
                fragment.viewHotviewmodel.BannerInit(it.data.top_lists, fragment.viewHotviewmodel.mBanner, outer, fragment.viewHotviewmodel.mIndicator)
            } catch (e: Exception) {
            }
        }
    }
}
