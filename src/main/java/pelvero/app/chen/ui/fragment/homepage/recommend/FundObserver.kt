/*
 * Shows the fund card only for a code-0 response with a non-null list: it preloads each item's bg
 * image, makes the card visible and fills it through fundInit; every other response hides the
 * card.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HomeFundAllData
import pelvero.app.chen.utils.GlideUtils

/**
 * 基金卡片数据加载完成
 */
class FundObserver(private val fragment: RecommendFragment) : (BaseBean<HomeFundAllData>) -> Unit {
    override fun invoke(it: BaseBean<HomeFundAllData>) {
        if (it.code == 0 && it.data.list != null) {
            for (data in it.data.list!!) {
                GlideUtils.preloadImg(data.bg)
            }
            fragment.viewHotviewmodel.mCardFund.visibility = View.VISIBLE
            fragment.viewHotviewmodel.fundInit(it.data.list!!)
        } else {
            // A non-null but empty list still shows the card.
            fragment.viewHotviewmodel.mCardFund.visibility = View.GONE
        }
    }
}
