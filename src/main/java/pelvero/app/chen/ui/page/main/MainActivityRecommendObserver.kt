/*
 * Applies a recommend response to the main activity's state model and decides what happens next.
 * On success it copies the audio flag, search hint, pages, tabs, tab URL, activity data and H5
 * package info. A newer H5 package version is saved and handed to a started service. Then either
 * an update popup is shown, or, once per state model, the user is sent to login or ads are
 * requested. The VIP-host flag is copied last, whatever the response code.
 */
package pelvero.app.chen.ui.page.main

import android.content.Intent
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.pop.PopUpdate
import pelvero.app.chen.service.LocalWebHandleService
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils

/**
 * Both parameters are MainActivity. outerActivity is used for preferences and as the update-click
 * listener, and activity is used for everything else.
 */
class MainActivityRecommendObserver(private val activity: MainActivity, private val outerActivity: MainActivity) :
    Function1<BaseBean<RecommendBean>, Unit> {
    override fun invoke(it: BaseBean<RecommendBean>) {
        if (it.code == 0) {
            activity.statemodel.up_audio = it.data!!.up_audio
            // Falls back to a fixed hint text when the server hint is null or empty.
            activity.statemodel.search_hint =
                if (it.data!!.search_hint != null && it.data!!.search_hint.isNotEmpty()) it.data!!.search_hint else "搜基金/指数/经理/行业/组合/视频/股票"
            if (it.data!!.pages != null) {
                activity.statemodel.pageslist = it.data!!.pages
            }
            // Tabs are replaced only when the response has at least one, so an empty list keeps
            // the previous tabs. tab_name and tab_type are filled in the same order, so index i in
            // one matches index i in the other.
            if (it.data!!.nav_list2.size > 0) {
                activity.statemodel.tab_name.clear()
                activity.statemodel.tab_type.clear()
                for (list in it.data!!.nav_list2) {
                    activity.statemodel.tab_name.add(list.name)
                    activity.statemodel.tab_type.add(list.type)
                    // If several entries have type 393, the last one's button image wins.
                    if (list.type == 393) {
                        activity.statemodel.valueBean = list.btn_img
                    }
                }
            }
            // The default URL is set first and is overridden only by a non-empty plus page.
            activity.statemodel.tab_value_url = "/pages/index/other_circle?jump_ys_web=1"
            if (it.data!!.plus.page != null && it.data!!.plus.page.length > 0) {
                activity.statemodel.tab_value_url = it.data!!.plus.page
            }
            if (it.data!!.pack != null) {
                try {
                    // Versions are compared as integers. For example, server 12 against cached 10
                    // saves the new version and URL, calls setCanRes(false) and starts
                    // LocalWebHandleService. A non-numeric version throws, and the catch skips the
                    // whole block.
                    if (it.data!!.pack.version.toInt() > CacheUtil.getH5ResourceVersion()) {
                        SharedPreferencesUtils.setParam(outerActivity, "h5_version", it.data!!.pack.version)
                        SharedPreferencesUtils.setParam(outerActivity, "h5_url", it.data!!.pack.url)
                        BaseApplication.setCanRes(false)
                        activity.startService(Intent(activity, LocalWebHandleService::class.java))
                    } else {
                        // Otherwise the cached version is written back as a string, so the stored
                        // h5_version matches what CacheUtil reports.
                        SharedPreferencesUtils.setParam(
                            outerActivity,
                            "h5_version", CacheUtil.getH5ResourceVersion().toString() + ""
                        )
                    }
                } catch (e: Exception) {
                }
            }
            if (it.data!!.activitie != null) {
                activity.statemodel.activitie = it.data!!.activitie
            }
            if (it.data!!.force_up != null) {
                try {
                    // A new popup is created only when none exists or the current one is hidden,
                    // so repeated responses do not stack popups.
                    if (activity.updatepop == null || !activity.updatepop!!.isShowing) {
                        // 创建更新升级
                        activity.updatepop =
                            PopUpdate(activity, it.data!!.force_up, BaseApplication.isFold())
                        activity.updatepop!!.setOnUpdateClickListener(outerActivity)
                        activity.updatepop!!.showPopupWindow()
                    }
                } catch (e: Exception) {
                    // If building or showing the popup throws, control takes the same login-or-ad
                    // step as when no update is offered.
                    if (!activity.statemodel.logout) {
                        activity.statemodel.logout = true
                        if (CacheUtil.getUser() == null && !CacheUtil.isSee()) {
                            val intent = Intent(activity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            activity.startActivity(intent)
                            activity.finish()
                        } else {
                            activity.viewmodel.getAd()
                        }
                    }
                }
            } else {
                // logout works as a once-only guard: the first pass sets it, and later responses
                // skip this step. A user with no cached account and no isSee flag goes to login,
                // with activities above it cleared. Anyone else triggers an ad request.
                if (!activity.statemodel.logout) {
                    activity.statemodel.logout = true
                    if (CacheUtil.getUser() == null && !CacheUtil.isSee()) {
                        val intent = Intent(activity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        activity.viewmodel.getAd()
                    }
                }
            }
        }
        // This runs for every response, including failed codes. If data is null, the !! throws,
        // the catch absorbs it, and is_vip_host keeps its old value.
        try {
            it.data!!.is_vip_host
            activity.statemodel.is_vip_host = it.data!!.is_vip_host
        } catch (e: Exception) {
        }
    }
}
