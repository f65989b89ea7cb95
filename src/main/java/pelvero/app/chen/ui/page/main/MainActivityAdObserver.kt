/*
 * Handles the recommend response for the main screen. With no alert ad object it requests the
 * message count and medal, but only when a user is cached. With an alert ad that has an image URL,
 * it tries to show a PopAd once, gated by viewmodel.closeAd, which is cleared after the attempt.
 * The popup is kept on mainActivity.adpop and reused if it already exists.
 */
package pelvero.app.chen.ui.page.main

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.pop.PopAd
import pelvero.app.chen.utils.CacheUtil

class MainActivityAdObserver(private val mainActivity: MainActivity) : (BaseBean<RecommendBean>) -> Unit  {
    override fun invoke(it: BaseBean<RecommendBean>) {
        if (it.code == 0) {
            if(it.data.app_ad_obj_alert == null){

                // Without a cached user, neither the message count nor the medal is requested.
                if (CacheUtil.user == null){
                    return@invoke
                }
                if(CacheUtil.user != null){
                    mainActivity.viewmodel.getMsgNum()
                }

                mainActivity.viewmodel.getMedal()
            }
            else if(it.data.app_ad_obj_alert.c_img_url != null){

                try{

                    if (mainActivity.viewmodel.closeAd) {
                        if(mainActivity.adpop == null){
                            mainActivity.adpop = PopAd(mainActivity, it.data.app_ad_obj_alert)
                        }

                        mainActivity.adpop!!.setOnAdClickListener(mainActivity)

                        // The ad shows only when it is not already showing and the pager is on
                        // page 0; otherwise the stored popup is dropped.
                        if (!mainActivity.adpop!!.isShowing && mainActivity.mDatabind.vpMain.currentItem == 0) {
                            mainActivity.adpop!!.showPopupWindow()
                        }
                        else{
                            mainActivity.adpop = null
                        }
                        mainActivity.viewmodel.closeAd = false
                    }

                }
                catch (e:Exception){
                }
            }
        }
    }
}
