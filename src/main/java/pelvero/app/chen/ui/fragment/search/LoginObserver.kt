/*
 * Handles a login reply on the search screen. It always dismisses loading and toasts the server
 * message. On code 0 it hands the user to the view model, clears the stored login type, toasts the
 * account, closes the login popup and recomputes the cached VIP-host flag. On failure it hides the
 * one-key login loading indicator.
 */
package pelvero.app.chen.ui.fragment.search

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

internal class LoginObserver(private val searchFragment: SearchFragment) :
    (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        searchFragment.loading.dismiss()
        ToastUtils.show(it.message)
        if (it.code == 0) {
            // userInsert receives the activity, the login data, the login state from statemodel,
            // the fragment and the search view model.
            searchFragment.viewModel.userInsert(
                searchFragment.requireActivity(),
                it.data,
                searchFragment.statemodel.login,
                searchFragment,
                searchFragment.searchViewModel
            )
            //登录成功 保存登录方式
            CacheUtil.setLoginType(searchFragment.requireContext(), "")
            // With an empty mobile the generic success text replaces the account text. Either way
            // a second toast follows the server message.
            if (it.data.mobile != "") {
                ToastUtils.show("已登录账号：" + it.data.mobile)
            } else {
                ToastUtils.show("登录成功")
            }

            // The popup is dismissed only when it exists and is visible.
            if (searchFragment.loginPop != null) {
                if (searchFragment.loginPop!!.isVisible) {
                    searchFragment.loginPop!!.dismiss()
                }
            }
            // The flag is true only when the app is a VIP host and the user holds either VIP kind.
            // Example: is_vip_host true, is_vip false, is_club_vip true gives true. Any exception
            // leaves the cached flag unchanged.
            try {
                //如果是vip主体 且持有该手机号为vip会员
                if (searchFragment.statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                    CacheUtil.setVIPHost(true)
                } else {
                    CacheUtil.setVIPHost(false)
                }
            } catch (e: Exception) {
            }
        } else {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }
}
