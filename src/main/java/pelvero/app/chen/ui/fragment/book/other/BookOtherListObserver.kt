/*
 * Applies a freshly loaded book list to BookOtherFragment. On code 0 it clears the left fund
 * adapter, closes the loading dialog and shows an update-time toast. It then stores the data in
 * the view model and passes it to BookInit. After that it either shows the empty layout or saves
 * the platform and profit lists and calls changeList. On any other code it shows the server
 * message unless the message contains the book-missing text. Both paths then close loading again
 * and rebuild the wcxf banner state from wc_title. Because the view model, the shared bookvm and
 * the binding are all written here, later readers see the state left by the last response.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.text.format.Time
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.utils.SharedPreferencesUtils

/**
 * 账本data监听
 */
class BookOtherListObserver (private val fragment: BookOtherFragment,) :
    Observer<BaseBean<BookNewListBean>> {
    override fun onChanged(it: BaseBean<BookNewListBean>) {
        if (it!!.code == 0) {
            //先清空数据
            fragment.fundLeftAdapter.childList.clear()
            try {
                (fragment.requireActivity() as BookActivity).loading.dismiss()
            }catch (e:Exception){}
            // The toast is only touched while the fragment is visible and its activity is not
            // destroyed.
            if (fragment.isVisible && !fragment.requireActivity().isDestroyed) {
                val t = Time()
                t.setToNow()
                try {
                    // A toast that is still showing is cancelled before its message view is
                    // rewritten and shown again.
                    if (fragment.bookvm.t.isShowing) {
                        fragment.bookvm.t.cancel()
                    }
                    // Minutes and seconds are zero-padded by hand but the hour is not, so 09:05:07
                    // prints as 9:05:07 and 14:30:00 prints as 14:30:00.
                    fragment.bookvm.t.setText(
                        android.R.id.message,
                        "行情数据更新成功 " + t.hour + ":" +
                                (if (t.minute < 10) "0" + t.minute else t.minute) + ":" +
                                (if (t.second < 10) "0" + t.second else t.second)
                    )
                    fragment.bookvm.t.show()
                } catch (e: Exception) {
                }
            }
            fragment.mDatabind.cl.visibility = View.VISIBLE
            // BOOK_DATA on the shared bookvm is set to true after any successful load.
            fragment.bookvm.BOOK_DATA = true
            fragment.mDatabind.refresh.finishRefresh()
            // The gs detail flag is true only when gs_status is "1" and at least one of cate_list
            // or source_list is non-null and non-empty; for example, gs_status "1" with an empty
            // cate_list and two sources gives true.
            fragment.viewmodel.isShowGsDetail.value =
                it.data.gs_status == "1" && (it.data.cate_list != null && it.data.cate_list.size > 0 || it.data.source_list != null && it.data.source_list.size > 0)
            // For any gs_status other than "1", a tips request is issued through getTips.
            if (it.data.gs_status != "1"){
                fragment.viewmodel.getTips(fragment)
            }
            // menu_status affects type, stateType and the popup only while changeType is 0: "1"
            // gives true and stateType 1, and any other value gives false and stateType 2.
            if (fragment.viewmodel.changeType == 0) {
                fragment.viewmodel.type = it.data.menu_status == "1"
                fragment.viewmodel.stateType = if (it.data.menu_status == "1") 1 else 2

                fragment.pop.setType(it.data.menu_status == "1")

            }
            // bean must be set first, because BookInit and changeList both read it back through
            // viewmodel.bean!!.
            fragment.viewmodel.bean = it.data
            fragment.viewmodel.BookInit(
                fragment.viewmodel.bean!!,
                fragment.requireActivity(),
                fragment.mDatabind.rvBook,
                fragment.mDatabind.clTop,
                fragment.mDatabind.svBook,
                fragment.mDatabind.ivBookEye,
                fragment.mDatabind.ivStateDayZbf,
                fragment.mDatabind.ivStateHoldZbf,
                fragment.mDatabind.ivStateTotalZbf,
                it.data.gs_status == "1",
                fragment.topAdapter,
                fragment.mDatabind.ivBookGs,
                fragment.fundLeftAdapter,
                fragment.mDatabind
            )
            // An empty new_list hides the fund, scroll and detail views and shows the empty
            // layout; in that case neither list is saved and changeList is not called.
            if (it.data.new_list.size == 0) {
                fragment.mDatabind.cl3.visibility = View.GONE
                fragment.mDatabind.clBookFund.visibility = View.GONE
                fragment.mDatabind.svBook.visibility = View.GONE
                fragment.mDatabind.tvDetail.visibility = View.GONE
                fragment.mDatabind.llEmtry.visibility = View.VISIBLE
                fragment.mDatabind.clTop.setBackgroundResource(R.mipmap.bg_book_other)
            } else {

                    // Each list is saved as JSON wrapped in a list object, for example
                    // {"list":[...]}; a null list is saved as {"list":null} because Gson writes
                    // null as null.
                    SharedPreferencesUtils.setParam(fragment.requireContext(),"Platform","{\"list\":"+Gson().toJson(it.data.source_list)+"}")
                SharedPreferencesUtils.setParam(fragment.requireContext(),"Profit","{\"list\":"+Gson().toJson(it.data.cate_list)+"}")
                fragment.mDatabind.clBookFund.visibility = View.VISIBLE
                fragment.mDatabind.cl3.visibility = View.VISIBLE
                fragment.mDatabind.svBook.visibility = View.VISIBLE
                fragment.mDatabind.tvDetail.visibility = View.VISIBLE
                fragment.mDatabind.llEmtry.visibility = View.GONE

                fragment.viewmodel.changeList(
                    fragment.requireActivity(),
                    fragment.viewmodel.bean!!,
                    it.data.gs_status == "1",
                    fragment.fundLeftAdapter,
                    fragment.mDatabind.clTop,
                    fragment.statemodel,
                    fragment.bookvm.bookStatusInt,
                    fragment.topAdapter,
                    fragment.mDatabind.svBook
                )
                // bookMap records the category count for each book id, or 0 when cate_list is
                // null.
                fragment.bookvm.bookMap[fragment.viewmodel.id] =
                    if (fragment.viewmodel.bean!!.cate_list == null) 0 else fragment.viewmodel.bean!!.cate_list.size
                // order_index and order_key are copied into sortIndex and sort so that the sort
                // selection follows the server.
                fragment.viewmodel.sortIndex = it.data.order_index
                fragment.viewmodel.sort.value = it.data.order_key
                // When cate_list is null, the app bar is forced into its expanded state.
                if (it.data.cate_list == null) {
                    fragment.mDatabind.appbar.setExpanded(true)
                }
            }

        } else {
            //提示错误信息

            if (!it!!.message.contains("账本不存在")) ToastUtils.show(it.message)
        }
        try {

            (fragment.requireActivity() as BookActivity).loading.dismiss()

        } catch (e: Exception) {

        }
        try {

            // The wcxf text and flag are reset first, so a response with an empty wc_title, or one
            // whose data access throws, leaves the banner hidden.
            fragment.viewmodel.wcxfText.value = ""
            fragment.viewmodel.isWCXF.value = false
            if (it!!.data.wc_title.length>0){
                if (it.data.wc_title.length>0){
                    fragment.viewmodel.wcxfText.value = it.data.wc_title
                    fragment.viewmodel.isWCXF.value = true
                }
            }


        } catch (e: Exception) {

        }

    }
}
