/*
 * Applies the recommend page payload. On code 0 it stores activitie in statemodel, runs the
 * festival and activity setup, then fills up to four tab labels from etf_pro. Non-zero codes are
 * ignored without any message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.view.View

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean

class RecommendDataResult (private val fragment : RecommendFragment) : (BaseBean<RecommendBean>) -> Unit {
    override fun invoke(it: BaseBean<RecommendBean>) {
        if (it.code==0){
            fragment.statemodel.activitie = it.data.activitie
            fragment.viewmodel.festivalInit(fragment.viewHotviewmodel,fragment.mDatabind)
            fragment.activitieInit()
            // Exceptions from the tab setup are caught and printed, so a failure there leaves the
            // earlier setup in place.
            try {
                // A null etf_pro leaves etfProList and the labels as they were.
                if (it.data.etf_pro !=null){
                    fragment.viewmodel.etfProList = it.data.etf_pro
                    // All four labels are hidden first so that labels past the list's length stay
                    // hidden. For example, with two entries only tvSelected and tvHot show, naming
                    // entries 0 and 1.
                    fragment.mDatabind.tvSelected.visibility = View.GONE
                    fragment.mDatabind.tvHot.visibility = View.GONE
                    fragment.mDatabind.tvComment.visibility = View.GONE
                    fragment.mDatabind.tvEtf.visibility = View.GONE
                    if (it.data.etf_pro.size>0){
                        fragment.mDatabind.tvSelected.visibility = View.VISIBLE
                        fragment.mDatabind.tvSelected.text = it.data.etf_pro[0].name
                        if (it.data.etf_pro.size>1){
                            fragment.mDatabind.tvHot.visibility = View.VISIBLE
                            fragment.mDatabind.tvHot.text = it.data.etf_pro[1].name
                            if (it.data.etf_pro.size>2){
                                fragment.mDatabind.tvComment.visibility = View.VISIBLE
                                fragment.mDatabind.tvComment.text = it.data.etf_pro[2].name
                                if (it.data.etf_pro.size>3){
                                    fragment.mDatabind.tvEtf.visibility = View.VISIBLE
                                    fragment.mDatabind.tvEtf.text = it.data.etf_pro[3].name
                                }
                            }
                        }
                    }
                }
            }catch (e:Exception){
                println("错误："+e.message)
            }

        }
    }
}
