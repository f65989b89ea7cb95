/*
 * Builds the query for the summary view across the selected books and requests it. The result is
 * posted to newList as a ResultState. Callers must fill selectIds first, because both is_all and
 * hz_book_id come from it.
 */
package pelvero.app.chen.ui.fragment.summary

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookNewListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.state.ResultState
import java.util.TreeMap

class SummaryViewModel : BaseViewModel() {
    /**
     * Set by the fragment's all() and submit() calls to show whether every book is checked.
     */
    var isAll = false
    var selectIds = ArrayList<String>()

    val newList = MutableLiveData<ResultState<BaseBean<BookNewListBean>>>()
    /**
     * size is the total book count. When it equals the number of selected ids, is_all is sent as
     * 1.
     */
    fun submit(fragment: SummaryFragment, size: Int) {
        // TreeMap keeps the parameters sorted by key before they are passed to CacheUtil.getMd5.
        val map = TreeMap<String, Any>()
        map["page"] = 1
        map["page_size"] = 50
        map["book_id"] = "-2"
        map["hz"] = true// 汇总
        map["is_all"] = if (size == selectIds.size) 1 else 0
        if(size != selectIds.size)
            map["hz_book_id"] = selectIds.toString().substring(1, selectIds.toString().length - 1)
        // toString gives "[a, b]", and the brackets are cut off to send "a, b". An empty list
        // sends "".
        map["hz_book_id"] =  selectIds.toString().substring(1, selectIds.toString().length - 1)
        // Sends an empty token when no user is cached.
        map["authtoken"] = if (CacheUtil.user != null) CacheUtil.user!!.authtoken else ""
        requestFragmentNoCheck(fragment, {
            // CacheUtil.VIPHost picks the VIP or the regular service. Both receive the same
            // processed parameters.
            return@requestFragmentNoCheck if (CacheUtil.VIPHost)
                apiServiceVIP.bookNewLst(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.ledger.example/"
                        )
                    )
                )
            else {
                apiService.bookNewLst(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.ledger.example/"
                        )
                    )
                )
            }
        }, newList)
    }


}
