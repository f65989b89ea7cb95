package pelvero.app.chen.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.state.ResultState

/**
 * The fragment-bound form of requestNoCheck: block runs in the fragment's lifecycle scope, so it
 * is cancelled when the fragment is destroyed, and its outcome is posted to resultState as it is
 * (Success with the returned value, or Error with the cause), without checking any result code.
 * Returns the request's Job, so the caller may cancel it.
 */
fun <T> BaseViewModel.requestFragmentNoCheck(
    fragment: Fragment,
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return fragment.lifecycleScope.launch {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        resultState.value = try {
            ResultState.onAppSuccess(block())
        } catch (e: Throwable) {
            ResultState.onAppError(AppException(e))
        }
    }
}
