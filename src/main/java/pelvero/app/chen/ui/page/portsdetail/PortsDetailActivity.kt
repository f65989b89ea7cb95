package pelvero.app.chen.ui.page.portsdetail

import android.media.AudioManager
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.exoplayer2.ExoPlayer
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Objects
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortDetails
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.pop.PopShareDetail
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.pop.SelectContentTypePop
import pelvero.app.chen.ui.adapter.AddButtonAdapter
import pelvero.app.chen.ui.adapter.FollowFollowAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PdfAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.MusicCustomPlayer
import me.hgj.jetpackmvvm.base.BaseApp

class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(), NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener, OnItemClickListener, OssUtils.UploadCallBack, GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener, SelectContentTypePop.portsTypeListener, PopPortDetails.ItemClickListener, OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener, OnItemChildClickListener, PopShareDetail.onBitmapListener, PopCommentShareDetail.onBitmapListener, LoginFragment.onLoginClickListener, OpenLoginAuthListener, OneKeyLoginListener, PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener, PopVip.onVipListener, MusicCustomPlayer.OnPlayerControlViewListener, AudioManager.OnAudioFocusChangeListener {
    val viewmodel by viewModels<PortsDetailViewModel>()
    lateinit var lp: LinearLayoutManager

    lateinit var selectPop: SelectContentTypePop

    lateinit var popMore: PopPortDetails
    lateinit var listMorePop: PopPortsMore
    lateinit var popShareDetail: PopShareDetail
    lateinit var popCommentShareDetail: PopCommentShareDetail
    lateinit var vipPop: PopVip

    var outils: OssUtils?=null

    var oldScrollY = 0

    var loginPop: LoginFragment? = null
    lateinit var selectorStyle: PictureSelectorStyle
    var toOther = true



    val wcu= WeChatShareUtils.getInstance()
    // Application-scoped view model, shared through the BaseApp's provider
    val portvm: PortViewModel by lazy {
        // Throws a NullPointerException with this message if the Application is not a BaseApp.
        // Being inside lazy, the check runs on first access to portvm, not when the activity is
        // created.
        val app = Objects.requireNonNull(
            application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    /**
     * Two separate adapters, each with this activity as both listeners, so clicks from either grid
     * arrive in the same callbacks. Each is built on first use.
     */
    val rladapter: GridImageAdapter by lazy { GridImageAdapter(this, this) }
    val rlBottomadapter: GridImageAdapter by lazy { GridImageAdapter(this, this) }
    val adapter: PortsDetailAdapter by lazy {
        PortsDetailAdapter(
            ArrayList()
        )
    }
    val bottomadapter: AddButtonAdapter by lazy {
        AddButtonAdapter(
            ArrayList()
        )
    }
    var endCompletelyPosition: Int = 0

    val followAdapter: FollowFollowAdapter by lazy { FollowFollowAdapter(ArrayList()) }

    val pdfAdapter by lazy { PdfAdapter( ArrayList()) }

    private lateinit var audioManager: AudioManager

    override fun onTouchOutside() {
        binding.rlImage.visibility = View.GONE

        // Pause before clearing the reference; once it is null, nothing here can reach that player
        // to stop it.
        curMusicView?.pausei()
        curMusicView = null
        // Puts back the down arrow as the end drawable, matching the dismissed state of selectPop
        // below.
        binding.tvClassWork.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.classwork_icon, 0, R.drawable.list_down_arrow, 0
        )
        // selectPop is lateinit, so this throws UninitializedPropertyAccessException if a touch
        // outside arrives before it has been assigned.
        selectPop.dismiss()

    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 视频播放
     *
     */
    private var inHome = false
    private var player: ExoPlayer? = null

    override fun onAudioFocusChange(focusChange: Int) {
        // Only forwarded while a music view is current; after onTouchOutside sets it to null,
        // focus changes are dropped.
        curMusicView?.onAudioFocusChange(focusChange)

    }


}
