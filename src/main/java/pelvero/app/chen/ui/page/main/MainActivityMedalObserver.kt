/*
 * Shows a medal popup when the response has code 0 and a non-empty img_light. The new PopMedal
 * replaces mainActivity.medalPop before it is shown.
 */
package pelvero.app.chen.ui.page.main

import android.app.Activity
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.MedalAlertBean
import pelvero.app.chen.pop.PopMedal

class MainActivityMedalObserver(private val mainActivity: MainActivity, private val activity: Activity) : (BaseBean<MedalAlertBean>) -> Unit {
    override fun invoke(it: BaseBean<MedalAlertBean>) {
        if (it.code == 0) {
            if(it.data.img_light.length>0){
                mainActivity.medalPop = PopMedal(activity,it.data)
                mainActivity.medalPop.showPopupWindow()
            }

        }
    }
}
