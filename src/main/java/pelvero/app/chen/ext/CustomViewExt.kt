/*
 * Helpers that link list results and request states to LoadSir status pages, set up RecyclerViews
 * and hide the keyboard. The two list loaders treat code 1 as success and differ only on empty
 * data. showError sets the error text callback before it shows the page, so the new text is in
 * place when the page appears. loadServiceInit registers a view and shows its content at once.
 */
package pelvero.app.chen.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseVmFullBottomSheetFragment
import pelvero.app.chen.weights.loadCallBack.EmptyCallback
import pelvero.app.chen.weights.loadCallBack.ErrorCallback
import pelvero.app.chen.weights.loadCallBack.LoadingCallback
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 描述　:自定义View相关扩展
 */
/**
 * 加载列表数据
 */
fun <T> loadListData(code:Int, data: ArrayList<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: LoadService<*>) {
    // Code 1 is success. Any other code shows the error page with a fixed message, and the data is
    // ignored.
    if (code == 1) {
        if (data.isEmpty()) loadService.showEmpty() else {
            if (data.size > 0){
                // setList replaces the adapter's items and does not append to them.
                baseQuickAdapter.setList(data)
                loadService.showSuccess()
            }
        }

    } else {
        loadService.showError("系统错误")
    }
}

fun <T> visitLoadListData(code:Int, data: ArrayList<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, loadService: LoadService<*>) {
    if (code == 1) {
        // Unlike loadListData, an empty result shows the content page without calling setList, so
        // the items already shown stay on screen.
        if (data.isEmpty()) loadService.showSuccess() else {
            if (data.size > 0){
                baseQuickAdapter.setList(data)
                loadService.showSuccess()
            }
        }

    } else {
        loadService.showError("系统错误")
    }
}


/**
 * 网络请求返回数据处理
 */
fun <T> BaseVmFullBottomSheetFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading:(( content: String) -> Unit)? = null
) {
    // Each state goes to its own callback. A null onLoading or onError means that state is
    // ignored.
    when (resultState) {
        is ResultState.Loading -> {
            onLoading?.invoke(resultState.loadingMessage)

        }
        is ResultState.Success -> {
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
           onError?.invoke(resultState.error)
        }
    }
}


/**
 * 设置 View-加载错误时显示的文字
 */
fun LoadService<*>.setErrorText(message: String) {
    // An empty message leaves the callback unchanged, so the error page keeps the text it had
    // before, whether from its layout or an earlier message.
    if (message.isNotEmpty()){
        //设置错误页面展示的文本
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

/**
 * The default empty message shows the error page with its existing text.
 */
fun LoadService<*>.showError(message: String="") {
    //设置错误文本
    setErrorText(message)
    //显示错误
    showCallback(ErrorCallback::class.java)
}

fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}


/**
 * 初始化 RecyclerView
 */
fun RecyclerView.init(
    layoutManager: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): RecyclerView {
    this.layoutManager = layoutManager
    // Tells RecyclerView that item changes do not change its own size, so it can skip
    // re-measuring.
    setHasFixedSize(true)
    adapter = bindAdapter
    // Pass false for a list inside another scrolling parent so that the parent handles the scroll.
    isNestedScrollingEnabled = isScroll
    return this
}

fun loadServiceInit(view: View, callback:() ->Unit): LoadService<Any> {
    // LoadSir calls the reload listener when a status page such as the error page is clicked, and
    // the listener forwards to callback.
    val loadService= LoadSir.getDefault().register(view) {
        callback.invoke()
    }
    // Shows the original content first, so the view starts visible rather than on a status page.
    loadService.showSuccess()
    return loadService
}

fun hideSoftKeyboard(activity: Activity?) {
    if (activity != null) {
        val currentFocus = activity.currentFocus
        // Does nothing when there is no activity or no focused view, because the window token
        // comes from the focused view.
        if (currentFocus != null) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
