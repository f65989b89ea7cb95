/*
 * Consumes one page of replies for the post detail screen. Items are copied into a list, and the
 * one whose id equals viewmodel.arId is flagged as selected. Page 1 replaces the adapter contents
 * and sets up the header, the empty view, the bottom message icon and an optional auto-expand of
 * the web content. Later pages are appended. A short page ends paging with a footer, and a
 * selected reply is scrolled into view afterwards.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.view.View
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.PortsDetailBean

internal class PortsDetailLoadObserver(
    private val activity: PortsDetailActivity,
) : (BaseBean<PortsDetailBean>) -> Unit {
    override fun invoke(it: BaseBean<PortsDetailBean>) {
        if (it.code == 0) {
            activity.viewmodel.can = true
            (activity.mDatabind).refresh.finishLoadMore()
            // Stays -1 unless the target reply is on this page; it then becomes an adapter index.
            var selectIndex = -1
            val status = ArrayList<Lss>()
            // If reading the list throws, for example when it is null, the loop stops and the
            // items gathered so far are kept.
            try {
                for (e in it.data.list.withIndex()) {
                    if (e.value.id.toString() == activity.viewmodel.arId) {
                        e.value.select = true
                        // Cleared on a match, so the target is selected at most once across pages.
                        activity.viewmodel.arId = ""
                        selectIndex = e.index
                    }
                    status.add(e.value)
                }
            } catch (ex: Exception) {
            }
            if (activity.viewmodel.page == 1) {
                if (!activity.adapter.hasHeaderLayout()) {
                    activity.adapter.addHeaderView(activity.viewmodel.headView)
                }
                if (it.data.list == null || it.data.list.size == 0) {
                    (activity.mDatabind).empty
                        .root.visibility = View.VISIBLE
                    (activity.mDatabind).refresh.setEnableLoadMore(false)
                } else {
                    (activity.mDatabind).empty
                        .root.visibility = View.GONE
                    // The header is removed and re-added so exactly one copy sits above the new
                    // list.
                    activity.adapter.removeAllHeaderView()
                    activity.adapter.addHeaderView(activity.viewmodel.headView)
                    (activity.mDatabind).refresh.setEnableLoadMore(true)
                }

                activity.adapter.setList(status)

                (activity.mDatabind).rlList.post {

                    // Runs after layout. The message badge and icon depend on whether llExpand is
                    // visible, and the result is kept in haveMsg.
                    if (activity.viewmodel.checkIfVisable(activity, (activity.mDatabind).llExpand)) {
                        if (activity.viewmodel.port!!.counts == 0) {
                            (activity.mDatabind).tvMsgNum.visibility = View.GONE
                        } else {
                            (activity.mDatabind).tvMsgNum.visibility = View.VISIBLE

                        }
                        (activity.mDatabind).llMsg.setImageResource(R.mipmap.icon_content_msg)
                        activity.viewmodel.haveMsg = true
                    } else {
                        (activity.mDatabind).tvMsgNum.visibility = View.GONE
                        activity.mDatabind.llMsg.setImageResource(R.mipmap.icon_ports_bottom)
                        activity.viewmodel.haveMsg = false
                    }
                }

                if (activity.viewmodel.goMsg) {
                    // goMsg is one-shot: it collapses the app bar once and then resets.
                    activity.viewmodel.goMsg = false
                    (activity.mDatabind).appbar.setExpanded(false)
                }

                (activity.mDatabind).rlContent.post {
                    // Auto-expand through ProxyClick().detail() runs only when the web content is
                    // shown, clickType is false and isExpanded is false. The intent's "open" extra
                    // decides the new isExpanded.
                    if ((activity.mDatabind).webContent.visibility == View.VISIBLE && !activity.viewmodel.clickType) {
                        (activity.mDatabind).webContent.post {
                            if (!activity.viewmodel.isExpanded) {
                                activity.viewmodel.isExpanded = activity.intent.getBooleanExtra("open", false)
                                activity.ProxyClick().detail()
                            }
                        }
                    }
                }
            } else {
                // The offset is taken before addData, so it counts only earlier items: with 20
                // loaded and a match at index 3, the index becomes 23.
                if (selectIndex != -1) selectIndex += activity.adapter.data.size
                activity.adapter.addData(status)

            }


            // Fewer than 10 items marks the last page; the footer is added only once and load-more
            // is switched off.
            if (status.size > 0 && it.data.list.size < 10) {
                val view = View.inflate(activity, R.layout.foot_ports, null)
                if (!activity.adapter.hasFooterLayout()) {
                    activity.adapter.addFooterView(view)
                }
                (activity.mDatabind).refresh.setEnableLoadMore(false)
            }
            if (activity.viewmodel.port != null) {
                activity.adapter.setUid(activity.viewmodel.port!!.userInfo.id ?: "")
            }
            if (selectIndex != -1) {
                // The +1 skips the header row. With web content visible, the scroll waits 1000 ms.
                if ((activity.mDatabind).webContent.visibility == View.VISIBLE) {
                    (activity.mDatabind).rlList.postDelayed({
                        (activity.mDatabind).rlList.scrollToPosition(selectIndex + 1)
                    }, 1000)
                } else {
                    (activity.mDatabind).rlList.post {
                        (activity.mDatabind).rlList.scrollToPosition(selectIndex + 1)
                    }
                }
            }

        } else {
            (activity.mDatabind).refresh.finishLoadMore()
            ToastUtils.show(it.message)
        }
    }
}
