/*
 * Applies the reply of the book list request to BookAllFragment's views, its view models
 * (viewmodel and bookvm) and its popups. On code 0, the UI update is built in a new thread that
 * only posts it to the UI thread. That update runs BookInit, chooses which sections to show
 * depending on whether cate_list has entries and on CateStatus, saves source_list and cate_list to
 * SharedPreferences, shows a timestamp toast, refills cateList and the sort state, and for
 * CateStatus "1" runs fundInit. Code -1 and the other codes stop the refresh, dismiss
 * BookActivity's loading dialog and either reset the type popup or toast the message.
 */
package pelvero.app.chen.ui.fragment.book.all

import android.text.format.Time
import android.view.View

import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import java.util.ArrayList

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.utils.SharedPreferencesUtils

/**
 * Holds the fragment and reads its fields on each call, so the fragment must still be attached
 * when a reply arrives, because requireActivity and requireContext are used.
 */
internal class BookNewListObserver(private val fragment: BookAllFragment) : (BaseBean<BookNewListBean>) -> Unit {
    override fun invoke(it: BaseBean<BookNewListBean>) {
        // Code 0 is the success path. Refresh stops at once, but the loading dialog is dismissed
        // only after the posted UI block ends.
        if (it.code == 0) {
            fragment.mDatabind.refresh.finishRefresh()
            // Since the thread only calls runOnUiThread, all view and LiveData writes below run on
            // the main thread, in the order written.
            val executor = Thread {
                fragment.requireActivity().runOnUiThread {
                    // Any exception ends the block and skips the later steps; the catch still
                    // dismisses the loading dialog.
                    try {
                        //初始化
                        fragment.viewmodel.BookInit(
                            it.data,
                            fragment.requireActivity(),
                            fragment.mDatabind.clTop,
                            fragment.mDatabind.svBook,
                            fragment.mDatabind.ivBookEye,
                            fragment.mDatabind.ivStateDayZbf,
                            fragment.mDatabind.ivStateHoldZbf,
                            fragment.mDatabind.ivStateTotalZbf,
                            it.data.gs_status == "1",
                            fragment.mDatabind.ivBookGs,
                            fragment.mDatabind.rlBookGs,
                            fragment.bookAdapter,
                            fragment.fundAdapter,
                            fragment.mDatabind
                        );
                        // bookOther is copied before the branch. Both branches also pass
                        // top_data.other to setFundSize.
                        fragment.bookvm.bookOther = it.data.top_data.other;
                        // A null or empty cate_list takes the else branch below, which shows only
                        // rvBook and hides the fund card, the GS row and the detail flags.
                        if (it.data.cate_list != null && it.data.cate_list.size > 0) {
                            // isShowBook is set to false only while cardLeft is hidden. cardLeft
                            // is made visible below, so a later success leaves isShowBook alone
                            // unless CateStatus hid cardLeft again.
                            if (fragment.mDatabind.cardLeft.visibility != View.VISIBLE) {
                                fragment.viewmodel.isShowBook.value = false
                            }

                            //判断总资产是否为空 如果为空不展示详情
                            if (it.data.top_data.zs_money != "--" && it.data.top_data.gs_money != "--") {
                                fragment.mDatabind.svBook.visibility = View.VISIBLE
                                fragment.viewmodel.isShowGsDetail.value =
                                    it.data.gs_status == "1";
                            } else {
                                fragment.mDatabind.svBook.visibility = View.GONE
                                fragment.viewmodel.isShowGsDetail.value = false
                            }

                            // Tips are requested only when gs_status is anything other than "1".
                            if (it.data.gs_status != "1") {
                                fragment.viewmodel.getTips(fragment)
                            }
                            // setType gets true whenever CateStatus is not "1".
                            fragment.popBookSelectType.setType(it.data.CateStatus != "1");
                            fragment.popBookSelectType.setFundSize(
                                it.data.cate_list.size,
                                it.data.top_data.other
                            );

                            // bookType is read after setType and setFundSize. Moving this line
                            // above those calls could read the popup's earlier state.
                            fragment.viewmodel.isShowFundDetail.value =
                                fragment.popBookSelectType.bookType

                            // These defaults come before the CateStatus check further down, which
                            // may hide cardLeft and clBookFund again.
                            fragment.mDatabind.cardLeft.visibility = View.VISIBLE
                            fragment.mDatabind.tvBookType.visibility = View.VISIBLE
                            fragment.mDatabind.clBookFund.visibility = View.VISIBLE
                            fragment.mDatabind.llEmtry.visibility = View.GONE
                            // Only this non-empty branch sets BOOK_DATA, and nothing here sets it
                            // back to false.
                            fragment.bookvm.BOOK_DATA = true;
                            // This is set again with the same "--" check, so its value
                            // matches the one chosen above.
                            fragment.viewmodel.isShowGsDetail.value =
                                it.data.gs_status == "1" && it.data.top_data.zs_money != "--" && it.data.top_data.gs_money != "--";
                            //保存平台和类别
                            SharedPreferencesUtils.setParam(
                                fragment.requireContext(),
                                "Platform",
                                "{\"list\":" + Gson().toJson(it.data.source_list) + "}"
                            );
                            // Both lists are stored as {"list":...}. Gson writes a null
                            // source_list as null, which gives {"list":null}.
                            SharedPreferencesUtils.setParam(
                                fragment.requireContext(),
                                "Profit",
                                "{\"list\":" + Gson().toJson(it.data.cate_list) + "}"
                            );
                            // CateStatus "1" shows the fund card and hides rvBook. Any other value
                            // does the reverse.
                            if (it.data.CateStatus == "1") {
                                fragment.mDatabind.clBookFund.visibility = View.VISIBLE
                                fragment.mDatabind.cardLeft.visibility = View.VISIBLE
                                fragment.mDatabind.rvBook.visibility = View.GONE;
                                // When changeType is 0, the server's menu_status sets the mode.
                                // For example, "1" gives type true and stateType 1, and any other
                                // value gives false and 2. A nonzero changeType keeps the current
                                // mode.
                                if (fragment.viewmodel.changeType == 0) {
                                    fragment.viewmodel.type = it.data.menu_status == "1";
                                    fragment.viewmodel.stateType =
                                        if (it.data.menu_status == "1") 1 else 2;
                                    fragment.pop.setType(it.data.menu_status == "1");
                                }
                            } else {
                                fragment.mDatabind.clBookFund.visibility = View.GONE
                                fragment.mDatabind.cardLeft.visibility = View.GONE
                                fragment.mDatabind.rvBook.visibility = View.VISIBLE
                            }
                            try {
                                // The toast object t is reused, so a showing one is cancelled
                                // before its text is replaced and it is shown again.
                                if (fragment.isVisible) {
                                    var time = Time();
                                    time.setToNow(); // 取得系统时间。
                                    if (fragment.bookvm.t.isShowing) {
                                        fragment.bookvm.t.cancel();
                                    }
                                    // Minutes and seconds are zero-padded but hours are not. For
                                    // example, 9 h 5 min 7 s gives "9:05:07".
                                    fragment.bookvm.t.setText(
                                        android.R.id.message,
                                        "行情数据更新成功 " + time.hour + ":" + (if (time.minute < 10) "0" + time.minute else time.minute) + ":" + (if (time.second < 10) "0" + time.second else time.second)
                                    );
                                    fragment.bookvm.t.show();
                                }
                            } catch (e: Exception) {

                            }
                            // menu_status "1" selects source_list, otherwise cate_list; a null
                            // list becomes empty. cateList is refilled in place: the fund adapter
                            // holds it.
                            fragment.viewmodel.cateList.clear()
                            if (it.data.menu_status == "1") {
                                fragment.viewmodel.cateList.addAll(it.data.source_list ?: ArrayList())
                            } else {
                                fragment.viewmodel.cateList.addAll(it.data.cate_list ?: ArrayList())
                            }

                            // list is emptied and the sort index and key are taken from the reply
                            // before fundInit runs.
                            fragment.viewmodel.list.clear();
                            fragment.viewmodel.sortIndex = it.data.order_index;
                            fragment.viewmodel.sort.value = it.data.order_key
                            // fundInit runs only when CateStatus is "1", after cateList, list and
                            // sort have been reset above.
                            if (it.data.CateStatus == "1") {
                                // bean!! throws if bean is null, and the outer catch then
                                // dismisses the loading dialog.
                                fragment.viewmodel.fundInit(
                                    fragment.requireActivity(),
                                    fragment.viewmodel.bean!!,
                                    fragment.topAdapter,
                                    fragment.fundAdapter,
                                    fragment.mDatabind.svBook
                                );
                            }
                        } else {
                            // Empty-list case: the popup gets type true and a fund size of 0, and
                            // every fund and GS section is hidden, including llEmtry.
                            fragment.popBookSelectType.setType(true);
                            fragment.popBookSelectType.setFundSize(0, it.data.top_data.other);
                            fragment.viewmodel.isShowFundDetail.value = false
                            fragment.viewmodel.isShowGsDetail.value = false
                            fragment.mDatabind.llEmtry.visibility = View.GONE
                            fragment.mDatabind.cardLeft.visibility = View.GONE
                            fragment.mDatabind.rvBook.visibility = View.VISIBLE
                            fragment.mDatabind.clBookFund.visibility = View.GONE
                            fragment.mDatabind.rlBookGs.visibility = View.GONE
                        }
                        (fragment.requireActivity() as BookActivity).loading.dismiss();
                    } catch (e: java.lang.Exception) {
                        // The safe cast in the next line still dismisses the dialog when the
                        // activity is gone or is not a BookActivity.
                        e.printStackTrace()
                        (fragment.activity as? BookActivity)?.loading?.dismiss()
                    }
                }
            }
            // Starting the thread returns at once, so invoke ends before the UI block runs.
            executor.start();
        } else if (it.code == -1) {
            // Code -1 shows no list. The popup gets a fund size of 0 and type false, unlike the
            // empty-list branch, which passes true.
            fragment.mDatabind.refresh.finishRefresh()
            (fragment.requireActivity() as BookActivity).loading.dismiss();
            fragment.popBookSelectType.setFundSize(0, it.data.top_data.other);
            fragment.popBookSelectType.setType(false);
        } else {
            // Any other code ends loading and shows the server's message as a toast.
            fragment.mDatabind.refresh.finishRefresh()
            (fragment.requireActivity() as BookActivity).loading.dismiss();
            ToastUtils.show(it.message)
        }
    }
}
