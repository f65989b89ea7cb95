package pelvero.app.chen.ui.page.zbList

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ZbListViewModel : BaseViewModel() {
    /**
     * Tab titles in page order; ZbListActivity gives the pages zb_type 5, 2, 1 and 3.
     */
    val tabs = arrayListOf("精选", "热门", "最新", "更多")

    /**
     * Page event name sent with page and pageTime.
     */
    var ac = ""

    /**
     * When the page was last resumed, for pageTime.
     */
    var time: Long = 0
}
