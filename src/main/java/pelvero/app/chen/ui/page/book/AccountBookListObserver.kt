/*
 * Handles the account-book list response for BookActivity by choosing between the filled book view
 * and an empty-state guide banner. A successful response with at least one entry restyles the
 * system bars white, clears the empty flag, stores the list in the view model and rebuilds the
 * pager if the data changed. A failed response, or an empty or null list, gives dark status text,
 * sets the empty flag and fills the banner with guide images. activity receives the styling and
 * data, and host is the banner's lifecycle owner.
 */
package pelvero.app.chen.ui.page.book

import com.gyf.immersionbar.ImmersionBar
import pelvero.app.chen.R
import pelvero.app.chen.model.AccountBookListBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.ui.adapter.ImageBannerAdapter

class AccountBookListObserver(val activity: BookActivity, val host: BookActivity) :
    (BaseBean<AccountBookListBean>) -> Unit {
    override fun invoke(it: BaseBean<AccountBookListBean>) {
        if (it.code == 0) {
            // A null list and a list of size zero both go to the empty-state branch, the same
            // result as a non-zero code.
            if (it.data.list != null && it.data.list.size > 0) {
                var mImmersionBar = ImmersionBar.with(activity,false)
                // reset() drops earlier bar settings so the calls below start from defaults, and
                // none of them take effect until init().
                mImmersionBar.reset()
                mImmersionBar.statusBarColor(R.color.white)
                mImmersionBar.autoDarkModeEnable(true)
                mImmersionBar.navigationBarColor(R.color.white)
                mImmersionBar.fitsSystemWindows(true)
                mImmersionBar.init()
                activity.viewmodel.accStatus()
                activity.viewmodel.emrty.value = false
                activity.viewmodel.datas.clear()
                // datas now points at the response list; the clear() above only empties the list
                // object it held before.
                activity.viewmodel.datas = it.data.list
                // This is structural list equality, so the pager is rebuilt only when the new list
                // differs from list; a reload with the same entries skips vpInit().
                if (!(activity.viewmodel.datas == null || activity.viewmodel.list == activity.viewmodel.datas)) {
                    activity.vpInit()
                }
            } else {
                var mImmersionBar = ImmersionBar.with(activity,false)
                mImmersionBar.reset()
                mImmersionBar.navigationBarColor(R.color.white)
                mImmersionBar.statusBarDarkFont(true)
                mImmersionBar.init()
                activity.viewmodel.emrty.value = true
                // A new adapter is built from guideList on every empty response, so it replaces
                // the banner's adapter rather than adding to it.
                activity.at = ImageBannerAdapter(activity.viewmodel.guideList(activity))
                activity.mDatabind.banner.addBannerLifecycleObserver(host)
                    .setAdapter(this@AccountBookListObserver.activity.at)
            }
        } else {
            // This is the same empty-state setup as the empty-list branch, applied when the
            // response code is non-zero.
            var mImmersionBar = ImmersionBar.with(activity,false)
            mImmersionBar.reset()
            mImmersionBar.navigationBarColor(R.color.white)
            mImmersionBar.statusBarDarkFont(true)
            mImmersionBar.init()
            activity.viewmodel.emrty.value = true
            activity.at = ImageBannerAdapter(activity.viewmodel.guideList(activity))
            activity.mDatabind.banner.addBannerLifecycleObserver(host)
                .setAdapter(this@AccountBookListObserver.activity.at)
        }
    }

}
