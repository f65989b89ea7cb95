/*
 * Turns scroll events on the recommend feed into shared view-model state. Scroll-state changes set
 * stateViewModel.newSlide. Each onScrolled call reads the first visible position, then updates
 * mainViewModel's slide flags, sends one-time position reports, changes the topic once, asks for
 * the next page near the end of the list, and tracks the summed dy against the header's top. Flags
 * on recommendViewModel (isCanThird, isCanSixth, isCanTenth, canRefreshTopic, isScorll,
 * startScrollState) are only ever set to false here, so each action happens at most once until
 * something outside this listener sets the flag again.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pelvero.app.chen.model.HotList
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel

class RecommendViewModelScrollListener(
    private val stateViewModel: StateViewModel,
    private val mainViewModel: MainViewModel,
    private val layoutManager: LinearLayoutManager,
    private val recommendViewModel: RecommendViewModel,
    private val hotAdapter: FollowMoreAdapter,
    private val viewHotViewModel: ViewHotNewViewModel
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // True while the list is being dragged or is settling; false once it stops.
        stateViewModel.newSlide.value = (newState != RecyclerView.SCROLL_STATE_IDLE)
    }

    /**
     * Sum of every dy seen since this listener was created, so it estimates the vertical offset
     * from the starting point; it is compared with mTvXj.top below.
     */
    var scrolledDistance = 0
    /**
     * Latch that records the header crossing only once per pass; it is set again only after
     * scrolling back above the header.
     */
    var isHeaderVisible = true
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Set on every callback, including layout passes where dy is 0.
        mainViewModel.canSlide.value = true

        if (dy != 0){
            mainViewModel.lifeFirst = false
        }
        val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // The slide code is emitted only when the first visible position differs from showItem.
        // For example, scrolling down from 3 to 4 sets showItem to 4, slide to 1 and pageState[1]
        // to "1"; scrolling back to 0 gives 2. Every other case gives 3 and leaves showItem
        // unchanged.
        if (recommendViewModel.showItem != findFirstVisibleItemPosition) {
            if (findFirstVisibleItemPosition == 4 && dy > 0) {
                recommendViewModel.showItem = findFirstVisibleItemPosition
                mainViewModel.slide.value = 1
                CacheUtil.pageState[1] = "1"

            } else if (findFirstVisibleItemPosition == 0 && dy <= 0) {
                recommendViewModel.showItem = findFirstVisibleItemPosition
                mainViewModel.slide.value = 2
                CacheUtil.pageState[1] = "2"
            } else {
                mainViewModel.slide.value = 3
            }
        } else {
            mainViewModel.slide.value = 3
        }

        // Report each marked post position once while scrolling down
        if (dy > 0 && findFirstVisibleItemPosition == 4 && recommendViewModel.hotIndex != 4 && recommendViewModel.isCanThird) {
            // The reported index is one less than the position, so positions 4, 7 and 11 report 3,
            // 6 and 10. hotIndex holds the previous downward callback's position, so a report
            // fires only on arrival at that position.
            stateViewModel.click("9021_首页-标记-首页帖子", findFirstVisibleItemPosition - 1)
            recommendViewModel.isCanThird = false
        } else if (dy > 0 && findFirstVisibleItemPosition == 7 && recommendViewModel.hotIndex != 7 && recommendViewModel.isCanSixth) {
            stateViewModel.click("9021_首页-标记-首页帖子", findFirstVisibleItemPosition - 1)
            recommendViewModel.isCanSixth = false
        } else if (dy > 0 && findFirstVisibleItemPosition == 11 && recommendViewModel.hotIndex != 11 && recommendViewModel.isCanTenth) {
            stateViewModel.click("9021_首页-标记-首页帖子", findFirstVisibleItemPosition - 1)
            recommendViewModel.isCanTenth = false
        }

        if (dy > 0){
            // Updated after the report checks, so those checks compare against the earlier
            // position.
            recommendViewModel.hotIndex = findFirstVisibleItemPosition
        }
        try {
            // Once the first visible item passes position 2 while scrolling down, the topic of
            // adapter item 3 is sent to changeTopic. This happens once, because canRefreshTopic is
            // then cleared.
            if (findFirstVisibleItemPosition > 2 && dy > 0 && recommendViewModel.canRefreshTopic) {
                recommendViewModel.changeTopic(hotAdapter.data[3].topic_id)
                recommendViewModel.canRefreshTopic = false
            }
        }catch (e:Exception){

        }

        // Load the next page when nearing the end of the list
        if (findFirstVisibleItemPosition == recyclerView.adapter!!.itemCount - 4) {
            // With 24 items, this fires when the first visible position is 20. isScorll is cleared
            // below, which allows one request per approach.
            if (dy > 0 && recommendViewModel.isScorll) {
                // clickType is used as a 1-based index into etfProList. The size check keeps
                // clickType - 1 within the list.
                if (recommendViewModel.etfProList.size >= recommendViewModel.clickType.value!!){
                    try {
                        // Type 1 loads through homeList; type 2 loads through getThemeFollow, but
                        // only when since is non-empty; any other type requests nothing.
                        if (recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].type == 1){
                            recommendViewModel.orderby = ""
                            if (recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].orderby.isNotEmpty()) {
                                recommendViewModel.orderby = recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].orderby
                            }
                            val wdtype = if (recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].wd_type.isNotEmpty()) {
                                recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].wd_type
                            } else {
                                ""
                            }
                            // The page comes from the last response's page_info when bean exists.
                            // Otherwise the local counter is incremented first, so page 1 asks for
                            // 2.
                            recommendViewModel.homeList(
                                if (recommendViewModel.bean != null) recommendViewModel.bean!!.page_info.page else ++recommendViewModel.page,
                                20,
                                recommendViewModel.bean?.ids ?: "",
                                recommendViewModel.bean?.s_time ?: "",
                                recommendViewModel.bean?.old_zb_id ?: "",
                                wdtype
                            )
                        } else if (recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].type == 2) {
                            if (recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].since.isNotEmpty()) {
                                recommendViewModel.getThemeFollow(
                                    if (recommendViewModel.bean != null) recommendViewModel.bean!!.page_info.page else ++recommendViewModel.page,
                                    recommendViewModel.bean?.s_time ?: "",
                                    recommendViewModel.etfProList[recommendViewModel.clickType.value!! - 1].since
                                )
                            }
                        }
                    }catch (e:Exception){

                    }

                }

                // These steps run even when no request was sent.
                if (recommendViewModel.bean != null) {
                    recommendViewModel.page = recommendViewModel.bean!!.page_info.page
                }
                recommendViewModel.isRefreshList = false
                recommendViewModel.isScorll = false
            }
        }

        // The start time is recorded once, when the summed distance first passes the header's top.
        // Scrolling back above it sets isHeaderVisible again but leaves startScrollState set.
        if (scrolledDistance > viewHotViewModel.mTvXj.top && isHeaderVisible && !recommendViewModel.startScrollState) {
            recommendViewModel.startScrollState = true
            isHeaderVisible = false
            recommendViewModel.startScrollTime = System.currentTimeMillis()
        } else if (scrolledDistance < viewHotViewModel.mTvXj.top && !isHeaderVisible) {
            isHeaderVisible = true
        }
        // Added after the comparison, so the check uses the offset from before this dy.
        scrolledDistance += dy
    }
}
