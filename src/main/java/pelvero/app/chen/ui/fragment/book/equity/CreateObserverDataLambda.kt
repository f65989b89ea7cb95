/*
 * Applies the book's equity-list response to the fragment. On code 0 it closes the loading dialog
 * and toasts the refresh time. It then stores the bean, sizes the top header and fills the titles
 * and totals. Finally it either shows the empty state or saves the categories and rebuilds the
 * list through changeList. On other codes it toasts the server message, and in every case it tries
 * once more to close the loading dialog.
 */
package pelvero.app.chen.ui.fragment.book.equity

import android.text.format.Time
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookEquityListBean
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.utils.SharedPreferencesUtils

import kotlin.jvm.internal.Lambda

internal class CreateObserverDataLambda(private val fragment: BookEquityFragment) :
    Lambda<Unit>(1), Function1<BaseBean<BookEquityListBean>, Unit> {
    override fun invoke(it: BaseBean<BookEquityListBean>) {
        if (it.code == 0) {
            try {
                (fragment.requireActivity() as BookActivity).loading.dismiss()
            } catch (e: Exception) {
            }
            // The toast is shown only while the fragment is visible and its activity is alive. Any
            // existing toast is cancelled first so the new text replaces it.
            if (fragment.isVisible && !fragment.requireActivity().isDestroyed) {
                var mTime = Time()
                mTime.setToNow()
                try {
                    if (fragment.bookvm.t.isShowing) {
                        fragment.bookvm.t.cancel()
                    }
                    // Minutes and seconds are zero-padded but the hour is not, so 9h 5m 7s shows
                    // as "9:05:07" and 21h 30m 3s shows as "21:30:03".
                    fragment.bookvm.t.setText(
                        android.R.id.message,
                        "行情数据更新成功 ${mTime.hour}:${if (mTime.minute >= 10) mTime.minute else "0${mTime.minute}"}:${if (mTime.second >= 10) mTime.second else "0${mTime.second}"}"
                    )
                    fragment.bookvm.t.show()
                } catch (e: java.lang.Exception) {
                    println(e)
                }
            }
            fragment.mDatabind.cl.visibility = View.VISIBLE
            fragment.bookvm.BOOK_DATA = true
            //关闭刷新
            fragment.mDatabind.refresh.finishRefresh()
            // When gs_status is not "1", tips are fetched. The same flag is passed to changeList
            // below as a boolean.
            if (it.data.gs_status != "1") {
                //判断弹窗提示
                fragment.viewmodel.getTips(fragment)
            }
            // The bean must be set before BookInit and changeList, because both read it back with
            // bean!!.
            fragment.viewmodel.bean = it.data
            // The detail link is shown only when other_url has text; any exception while reading
            // it leaves the link INVISIBLE.
            try {
                fragment.mDatabind.tvDetail.visibility =
                    if (it.data.top_data.other_url.toString().isNotEmpty()) View.VISIBLE else View.INVISIBLE
            } catch (e: java.lang.Exception) {
                fragment.mDatabind.tvDetail.visibility = View.INVISIBLE
            }
            //初始化顶部金额情况
            fragment.viewmodel.showOther = it.data.top_data.show_other
            // The header height scales a 375-wide design to the screen width, using 161 units when
            // show_other is set and 103 otherwise. For example, on a 1080-pixel screen:
            // 1080*161/375 = 463.68, which truncates to 463, or 231 when windowState is true and
            // the value is halved.
            var bookTopHeight = (ScreenUtils.getScreenWidth() *
                    (if (it.data.top_data.show_other) 161f else 103f)) / 375f
            val param: ViewGroup.LayoutParams = fragment.mDatabind.clTop.getLayoutParams()
            param.width = ScreenUtils.getScreenWidth()
            param.height =
                if (fragment.statemodel.windowState.value!!) (bookTopHeight / 2).toInt() else bookTopHeight.toInt()
            fragment.mDatabind.clTop.setLayoutParams(param)
            fragment.mDatabind.tvStateDay.text = it.data.top_data.other_title_1
            fragment.mDatabind.tvStateHold.text = it.data.top_data.other_title_2
            fragment.mDatabind.tvStateTotal.text = it.data.top_data.other_title_3
            //初始化主页面数据
            fragment.viewmodel.BookInit(
                fragment.viewmodel.bean!!,
                fragment.requireActivity(),
                fragment.mDatabind.rvBook,
                fragment.mDatabind.clTop,
                fragment.mDatabind.ivBookEye
            )
            // Each total is paired with its own number view, so setTextSize can size it to the
            // value.
            fragment.viewmodel.setTextSize(
                fragment.viewmodel.totalMoney.value,
                fragment.mDatabind.tvStateDayNum
            )
            fragment.viewmodel.setTextSize(
                fragment.viewmodel.totalMoneyAll.value,
                fragment.mDatabind.tvStateHoldNum
            )
            fragment.viewmodel.setTextSize(
                fragment.viewmodel.totalMoneyZbf.value,
                fragment.mDatabind.tvStateTotalNum
            )

            // An empty source_list hides the fund sections, shows the empty view and swaps the
            // header background. Otherwise the categories are saved under "Profit" as
            // {"list":[...]} before the list is rebuilt.
            if (it.data.source_list.size == 0) {
                fragment.mDatabind.cl3.visibility = View.GONE
                fragment.mDatabind.clBookFund.visibility = View.GONE
                fragment.mDatabind.llEmtry.visibility = View.VISIBLE
                fragment.mDatabind.clTop.setBackgroundResource(R.mipmap.bg_book_other)
            } else {
                //保存基金
                SharedPreferencesUtils.setParam(
                    fragment.requireContext(), "Profit",
                    "{\"list\":" + Gson().toJson(it.data.cate_list) + "}"
                )
                fragment.mDatabind.clBookFund.visibility = View.VISIBLE
                fragment.mDatabind.cl3.visibility = View.VISIBLE
                fragment.mDatabind.llEmtry.visibility = View.GONE
                // The sort column is stored before changeList: the sort order it sets runs the sort
                // (the fragment's sort observer), which reads both.
                fragment.viewmodel.sortIndex = it.data.order_index
                //修改列表
                fragment.viewmodel.changeList(
                    fragment.requireActivity(),
                    fragment.viewmodel.bean!!,
                    it.data.gs_status == "1",
                    fragment.fundLeftAdapter,
                    fragment.mDatabind.clTop,
                    fragment.statemodel,
                    fragment.bookvm.bookStatusInt,
                    fragment.topAdapter
                )
                // The category count is recorded per book id, with 0 when cate_list is null.
                fragment.bookvm.bookMap[fragment.viewmodel.id] =
                    if (fragment.viewmodel.bean!!.cate_list != null) fragment.viewmodel.bean!!.cate_list.size else 0
                if (it.data.cate_list == null) {
                    //无分类时展开顶部
                    fragment.mDatabind.appbar.setExpanded(true)
                }
            }

        } else {
            // A message containing "账本不存在" (book does not exist) stays silent; every other failure
            // message is toasted.
            if (!it.message.contains("账本不存在")) ToastUtils.show(it.message)
        }
        // This runs for every response code, so the loading dialog also closes on failure.
        try {
            (fragment.requireActivity() as BookActivity).loading.dismiss()
        } catch (e: Exception) {
        }
    }

}
