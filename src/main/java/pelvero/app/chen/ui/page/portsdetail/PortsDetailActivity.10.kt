package pelvero.app.chen.ui.page.portsdetail

import android.content.Intent
import android.media.AudioManager
import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortDetails
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.pop.PopShareDetail
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.pop.SelectContentTypePop
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.weights.MusicCustomPlayer

/**
 * The activity is itself the listener for its adapters, popups, login and audio focus, so it is
 * passed directly wherever these callbacks are registered.
 */
class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>() ,NestedScrollView.OnScrollChangeListener
    , OnRefreshLoadMoreListener, OnItemClickListener, OssUtils.UploadCallBack,
    GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener, SelectContentTypePop.portsTypeListener
    , PopPortDetails.ItemClickListener, OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener
    , PopPortsMore.ItemClickListener , OnItemChildClickListener, PopShareDetail.onBitmapListener
    , PopCommentShareDetail.onBitmapListener, LoginFragment.onLoginClickListener
    , OpenLoginAuthListener, OneKeyLoginListener,PopBoundPhoneFirst.phoneClickListener,PopBoundPhoneSecond.phoneClickListener
    ,PopVip.onVipListener, MusicCustomPlayer.OnPlayerControlViewListener, AudioManager.OnAudioFocusChangeListener{
    // Inner so that the click handlers can reach this activity's viewmodel, statemodel and
    // mDatabind.
    inner class ProxyClick {
        fun video(){
            var intent = Intent(this@PortsDetailActivity, VideoActivity::class.java)
            // Requires port to be loaded with at least one video; nothing here catches a null port
            // or an empty list.
            intent.putExtra("v_id",viewmodel.port!!.video[0].id)
            intent.putExtra("type",viewmodel.port!!.video[0].type_params)
            startActivityWithMusic(intent)
        }
        //帖子详情
        fun detail(){
            //显示详情

            viewmodel.clickType=false
            // Toggles on isExpanded: if expanded, it collapses the app bar, hides the message
            // count and sets haveMsg and titleState to false; otherwise it reverses all of these.
            // Both branches scroll the list to the top first.
            if(viewmodel.isExpanded){
                mDatabind.rlList.scrollToPosition(0)
                mDatabind.tvMsgNum.visibility=View.GONE
                mDatabind.llMsg.setImageResource(R.mipmap.icon_ports_bottom)
                viewmodel.haveMsg=false
                viewmodel.titleState.value=false
                mDatabind.appbar.setExpanded(false)

            }else{
                mDatabind.rlList.scrollToPosition(0)
                mDatabind.tvMsgNum.visibility=View.VISIBLE
                mDatabind.llMsg.setImageResource(R.mipmap.icon_content_msg)
                viewmodel.haveMsg=true
                viewmodel.titleState.value=true
                mDatabind.appbar.setExpanded(true)
            }


        }
        fun all(){
        }
        fun subscribe(){
            // Logged-out users get the login flow with boundOrLogin set to false, and the URL is
            // never built.
            if (CacheUtil.getUser()==null){
                viewmodel.boundOrLogin.value=false
                viewmodel.unLogin(applicationContext,this@PortsDetailActivity,this@PortsDetailActivity)
                return
            }
            // Any exception here, such as a null port, is swallowed, so the tap does nothing.
            try {
                var intent = Intent()
                intent.setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                intent.putExtra("url", WebUrlConfig.subscribeSong(viewmodel.port!!.gd_id,"100010005",this@PortsDetailActivity))
                startActivityWithMusic(intent)
            } catch (e: Exception) {

            }
        }

        fun goAuth(){
            try {
                // Only users whose is_kbg() is above 0 open the auth page; all others, or a
                // failure, do nothing.
                if (viewmodel.port!!.userInfo.is_kbg()>0){
                    ActivityCollector.toWebActivity(this@PortsDetailActivity,WebUrlConfig.goAuth("100010005",this@PortsDetailActivity))
                }
            } catch (e: Exception) {

            }
        }
        fun newDismiss(){
            // Recorded before the login check, so the tap is counted even for logged-out users.
            statemodel.click("101008_帖子详情-新人引导关闭", 0)
            statemodel.closeTaskIcon()
            mDatabind.clNew.visibility=View.GONE
        }
        fun newGo(){
            statemodel.click("101004_帖子详情-新人引导点击", 0)
            if (CacheUtil.getUser()==null){
                viewmodel.boundOrLogin.value=false
                viewmodel.unLogin(applicationContext,this@PortsDetailActivity,this@PortsDetailActivity)
                return
            }
            ActivityCollector.toWebActivity(this@PortsDetailActivity, WebUrlConfig.festivalUrl(statemodel.url_new,"100010005",this@PortsDetailActivity))
        }
    }


}
