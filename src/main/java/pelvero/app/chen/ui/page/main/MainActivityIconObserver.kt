/*
 * Applies the task-icon response to the clNew view and statemodel.url_new. When is_show is the
 * string "false", the view is hidden and the URL cleared. Any other value stores the URL and shows
 * the view unless the pager is on page 3.
 */
package pelvero.app.chen.ui.page.main

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TaskIconBean

class MainActivityIconObserver(private val mainActivity: MainActivity ) : (BaseBean<TaskIconBean>) -> Unit {
    override fun invoke(it: BaseBean<TaskIconBean>) {
        if (it.code == 0){
            if(it.data.is_show.equals("false")){
                mainActivity.mDatabind.clNew.visibility = View.GONE
                mainActivity.statemodel.url_new = ""
            }
            else{
                mainActivity.mDatabind.clNew.visibility = if (mainActivity.mDatabind.vpMain.currentItem != 3) View.VISIBLE else View.GONE
                mainActivity.statemodel.url_new = it.data.url
            }
        }
    }

}
