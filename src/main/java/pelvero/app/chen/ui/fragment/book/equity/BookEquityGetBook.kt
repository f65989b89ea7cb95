/*
 * Loads the equity book list by building a string from the parameter map with CacheUtil.getMd5,
 * wrapping it with ApiService.toraw and posting it to bookFundOtherNewLst on apiServiceVIP or
 * apiService, depending on CacheUtil.VIPHost.
 */
package pelvero.app.chen.ui.fragment.book.equity

import java.util.TreeMap

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookEquityListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.RequestBody

internal suspend fun bookEquityGetBook(map: TreeMap<String, Any>): BaseBean<BookEquityListBean> {
    val json = CacheUtil.getMd5(map, appContext, "https://api.bookapp.example/");
    val requestBody: RequestBody = ApiService.toraw(json);
    return if(CacheUtil.VIPHost){
        apiServiceVIP.bookFundOtherNewLst(requestBody)
    }else{
        apiService.bookFundOtherNewLst(requestBody)
    }
}
