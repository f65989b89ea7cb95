package pelvero.app.chen.ui.page.portsdetail

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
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
import pelvero.app.chen.service.NotificationService
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.weights.MusicCustomPlayer
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.edit.MentionEditText

class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(), NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener, OnItemClickListener, OssUtils.UploadCallBack, GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener, SelectContentTypePop.portsTypeListener, PopPortDetails.ItemClickListener, OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener, OnItemChildClickListener, PopShareDetail.onBitmapListener, PopCommentShareDetail.onBitmapListener, LoginFragment.onLoginClickListener, OpenLoginAuthListener, OneKeyLoginListener, PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener, PopVip.onVipListener,
    MusicCustomPlayer.OnPlayerControlViewListener,
    AudioManager.OnAudioFocusChangeListener {

    private var audioManager: AudioManager? = null

    private var player: ExoPlayer? = null

    override fun onCancel() {
    }


    override fun playState(play: Boolean, state: Int) {
        // audioPlaying is 1 while the player is playing and 3 otherwise.
        statemodel.audioPlaying.value = if (player!!.isPlaying) 1 else 3
        if (player!!.isPlaying) {
            // Focus is requested while playing and given up when stopped, so onAudioFocusChange
            // only reacts while this page has audio.
            audioManager!!.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        } else {
            audioManager!!.abandonAudioFocus(this)
        }
        // The notification service starts only once onStop has set inHome and the page was not
        // left through startActivityWithMusic, so playback continues in the background with a
        // notification.
        if ((play) && inHome&&!toOther) {
            startNotificationService()
        }
        if (state == Player.STATE_ENDED) {
            inHome = false
            stopService(Intent(this, NotificationService::class.java))
            player!!.seekTo(0)
            player!!.pause()
        }
    }

    private var toOther = false

    private fun startNotificationService() {
        // Any exception is swallowed, including one from audio_info[0] on an empty list, and then
        // no service starts.
        try {
            val serviceIntent = Intent(this, NotificationService::class.java)
            serviceIntent.putExtra("musicTitle", viewmodel.port!!.audio_info[0].enclosure_name)
            serviceIntent.putExtra("header", viewmodel.port!!.audio_info[0].header_image)
            serviceIntent.putExtra("userName", viewmodel.port!!.audio_info[0].nick_name)
            serviceIntent.putExtra("isPlaying", player!!.playWhenReady)
            // The reported position is half a second ahead, e.g. 10000 ms is sent as 10500.
            serviceIntent.putExtra("position", player!!.currentPosition + 500)
            serviceIntent.putExtra("duration", player!!.duration)
            startService(serviceIntent)
        } catch (e: Exception) {
        }
    }


    /**
     * Focus codes other than these three are ignored.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Gain and transient loss go through the player view so its controls stay in step;
                // full loss pauses the player directly.
                mDatabind.player.dispatchPlay(player!!)
            }

            AudioManager.AUDIOFOCUS_LOSS -> {
                try {
                    player!!.pause()

                } catch (e: Exception) {
                }

            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                //不能获取焦点 暂停
                mDatabind.player.dispatchPause(player!!)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // This marks that the page has left the foreground, which playState reads before starting
        // the notification.
        inHome=true
    }

    private var inHome = false

    /**
     * toOther is set first and pausePlayer clears it again only if audio was playing.
     */
    fun startActivityWithMusic(intent: Intent) {
        toOther = true
        pausePlayer()
        startActivity(intent)
    }

    fun pausePlayer() {
        player ?: return
        if (player!!.isPlaying) {
            toOther = false
            player!!.pause()
            stopService(Intent(this, NotificationService::class.java))
        }
    }



    inner class ProxyClick {
        fun back() {
            // When this page is the only one in the task, MainActivity opens first so finishing
            // does not leave the app.
            if (isTaskRoot) {             //作为任务根时先打开主界面
                val toMain = Intent(this@PortsDetailActivity, MainActivity::class.java)
                startActivity(toMain)
            }

            finish()
        }

        fun followDismiss() {
            mDatabind.clFollow.visibility = View.GONE
        }


        fun more() {
            try {
                if (CacheUtil.user == null) {
                    viewmodel.boundOrLogin.value = false
                    viewmodel.unLogin(applicationContext, this@PortsDetailActivity, this@PortsDetailActivity)
                } else {
                    // A position of -1 marks that the menu acts on the post itself.
                    viewmodel.position = -1
                    popMore = PopPortDetails(this@PortsDetailActivity, viewmodel.port!!.text_menu, viewmodel.codeShare)
                    popMore.otherDismiss(true)
                    popMore.setOnItemClickListener(this@PortsDetailActivity)
                    popMore.showPopupWindow()
                }
            } catch (e: Exception) {
            }
        }

        fun userDetail() {
            try {
                val intent = Intent()
                intent.setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                intent.putExtra(
                    "url",
                    WebUrlConfig.userData(
                        viewmodel.port!!.userInfo.id,
                        "100010005", this@PortsDetailActivity
                    )
                )
                startActivityWithMusic(intent)
            } catch (e: Exception) {
            }
        }
        fun follow(){
            // A logged-out user gets the login flow (boundOrLogin false). A user with no mobile
            // number gets the bind flow (true). Only users with a number can follow.
            if (CacheUtil.user == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(applicationContext, this@PortsDetailActivity, this@PortsDetailActivity)
            }else if (CacheUtil.user!!.mobile == null || CacheUtil.user!!.mobile!!.isEmpty()) {
                viewmodel.boundOrLogin.value = true
                viewmodel.unBind(applicationContext, this@PortsDetailActivity, this@PortsDetailActivity)
            } else {
                viewmodel.followType=true
                viewmodel.followUser(
                    null,viewmodel.port!!.userInfo.id
                )
            }
        }

        fun content() {
            val intent = Intent(this@PortsDetailActivity, PortsDetailActivity::class.java)
            intent.putExtra("id", viewmodel.port!!.original_id.toString())
            startActivityWithMusic(intent)
        }

        fun dismiss() {
            ImmersionBar.with(this@PortsDetailActivity).statusBarColor(R.color.white).statusBarAlpha(0f)
                .init()
            KeyBoardUtils.closeKeybord(mDatabind.etComment, this@PortsDetailActivity)
            mDatabind.clAll.visibility = View.GONE
            // The draft is stored as pieces: text before the first "<span", one parsed label per
            // topic match, then text after the first "</span>".
            val list=ArrayList<Any>()
            if (mDatabind.etComment.formatCharSequence.toString().contains("<span")){
                list.add(mDatabind.etComment.formatCharSequence.toString().split("<span")[0])
                val topicMatcher = MentionEditText.TOPIC_URL.matcher(mDatabind.etComment.formatCharSequence.toString())
                while (topicMatcher.find()) {
                    list.add(mDatabind.etComment.parseXMLWithPull(topicMatcher.group(0)))
                }
                list.add(mDatabind.etComment.formatCharSequence.toString().split("</span>")[1])
            }else{
                list.add(mDatabind.etComment.text.toString())
            }
            // The draft is saved under commentId, but the hint is read from the entry for the post
            // id.
            statemodel.commentMap[viewmodel.commentId] = list
            // The hint shows the saved draft only if some piece is non-empty. Labels contribute
            // their tagLable text.
            if (statemodel.commentMap[viewmodel.port!!.id.toString()] != null && statemodel.commentMap[viewmodel.port!!.id.toString()]!!.any { t -> t.toString().length > 0 }) {
                val buffer = StringBuffer()
                statemodel.commentMap[viewmodel.port!!.id.toString()]!!.forEach {
                    if (it is String){
                        buffer.append(it)
                    }else{
                        buffer.append((it as Label).tagLable.toString())
                    }
                }
                mDatabind.tvMsg.setHint(buffer.toString())
            } else {
                mDatabind.tvMsg.setHint("写下你的评论...")
            }
        }


    }

    @SuppressLint("JavascriptInterface")
    inner class AllJavaScriptInterface {
        @JavascriptInterface
        fun showToast(req_data: String) {
        }
        @JavascriptInterface
        fun openImage(img: String,pos: Int) {
            println(img)
        }

        @JavascriptInterface
        fun resize(height: Float) {
            // height arrives in CSS pixels and is scaled by density, e.g. 300 at density 3 gives
            // 900 px.
            val scale = resources.displayMetrics.density
            println(scale)
            // JavaScript interface calls come in off the main thread, so the layout change is
            // posted to it.
            runOnUiThread {
                mDatabind.webContent.layoutParams = RelativeLayout.LayoutParams(
                    resources.displayMetrics.widthPixels, (height * resources.displayMetrics.density).toInt()
                )
            }
        }
    }

    inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            // The item is removed from the adapter's list before notifying, so the grid stays in
            // step with the preview.
            rlBottomadapter.remove(position)
            rlBottomadapter.notifyItemRemoved(position)
        }

        override fun onLongPressDownload(media: LocalMedia): Boolean {
            return false
        }

    }
}
