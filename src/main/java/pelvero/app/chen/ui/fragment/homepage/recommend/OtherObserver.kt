/*
 * Stores the zb list on the view model and hands the whole bean to otherInit; the code is not
 * checked and exceptions are dropped.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.OtherBean

/**
 * 首页其他数据加载完成
 */
class OtherObserver(private val fragment: RecommendFragment) : (BaseBean<OtherBean>) -> Unit {
    override fun invoke(it: BaseBean<OtherBean>) {
        try {
            fragment.viewmodel.zblist = it.data.zb
            fragment.viewHotviewmodel.otherInit(it.data)
        } catch (e: Exception) {
        }
    }
}
