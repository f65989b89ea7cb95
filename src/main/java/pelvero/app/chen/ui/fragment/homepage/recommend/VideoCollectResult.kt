/*
 * On code 0, stores the response status as the collect flag of the hotlist entry at
 * viewmodel.position and redraws the hot adapter. Other codes only toast the message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean

class VideoCollectResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            val hot = fragment.viewmodel.hotlist[fragment.viewmodel.position]
            // When the entry has at least one video, the flag goes on the first video; otherwise
            // it goes on the entry itself.
            if (hot.video!=null && hot.video!!.size>0){
                hot.video!![0].is_collect = it.data.status
            }else{
                hot.is_collect = it.data.status
            }
            fragment.hotAdapter.notifyDataSetChanged()
        }else{
            ToastUtils.show(it.message)
        }
    }
}
