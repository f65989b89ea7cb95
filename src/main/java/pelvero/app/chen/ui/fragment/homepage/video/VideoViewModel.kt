/*
 * Loads the video page list for the video tab: getVideoList blocks state changes through the
 * shared StateViewModel, then runs apiServiceOss.videopage() through requestNoCheck, with video as
 * the LiveData that receives the ResultState for observers.
 */
package pelvero.app.chen.ui.fragment.homepage.video

import androidx.lifecycle.MutableLiveData
import java.util.TreeMap
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.VideoListBean
import pelvero.app.chen.network.apiServiceOss
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class VideoViewModel : BaseViewModel() {

    var showItem:Int=-1
    var video = MutableLiveData<ResultState<BaseBean<VideoListBean>>>()

    /**
     * Must be assigned before getVideoList runs, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stateViewModel: StateViewModel

    fun getVideoList(){
        stateViewModel.canChange.postValue(false)
        //按照ASCII字典正序
        val mapRequest:TreeMap<String,String?> = TreeMap<String,String?>()

        var authtoken:String?=""

        if(CacheUtil.getUser()!=null){
            authtoken=CacheUtil.getUser()!!.authtoken
        }

        mapRequest["authtoken"]=authtoken

        requestNoCheck({ apiServiceOss.videopage() },video)
    }

}
