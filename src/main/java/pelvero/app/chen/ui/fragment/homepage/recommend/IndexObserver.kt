/*
 * On code 0, shows update_date only when it is non-empty, sets the description text, and passes
 * the index data, the fragment's indexadapter and the url to IndexInit.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeIndexBean

/**
 * 首页指数数据加载完成
 */
class IndexObserver(private val fragment: RecommendFragment) : (BaseBean<HomeIndexBean>) -> Unit {
    override fun invoke(it: BaseBean<HomeIndexBean>) {
        if (it.code == 0) {
            if (!it.data.update_date.isNullOrEmpty()) {
                fragment.viewHotviewmodel.mTvIndexTime.visibility = View.VISIBLE
                fragment.viewHotviewmodel.mTvIndexTime.text = it.data.update_date
            } else {
                fragment.viewHotviewmodel.mTvIndexTime.visibility = View.GONE
            }
            fragment.viewHotviewmodel.mTvIndexDesc.text = it.data.desc
            // A null url is passed on as an empty string.
            fragment.viewHotviewmodel.IndexInit(it.data.data, fragment.indexadapter, it.data.url ?: "")
        }
    }
}
