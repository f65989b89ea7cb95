/*
 * Extends the standard GSY player with a playlist, a cover image, a rotate button, task and "more"
 * buttons, and a switch for showing the progress bar. Playback goes through a CustomManager
 * instance picked by getKey, so backFromFull and releaseVideos act on that same keyed manager.
 * When the library builds fullscreen or small-window copies of the player, the overrides copy the
 * task listener onto the copy, and resolveNormalVideoShow hands it back. The list-based setUp
 * stores the list and position, and playNext walks forward through that list. Progress-bar
 * visibility is read from CacheUtil.stateVm each time updateStartImage runs.
 */
package pelvero.app.chen.weights

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.model.GSYVideoModel
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import java.io.File
import pelvero.app.chen.R
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.manager.CustomManager

class PlayerVideoView : StandardGSYVideoPlayer {

    /**
     * Playlist set by the list-based setUp and read by playNext; it starts empty, so playNext
     * returns false until setUp has run.
     */
    protected var mUriList: List<GSYVideoModel> =mutableListOf()

    /**
     * 封面的播放
     */
    var mCoverOriginUrl // 封面原图的地址
            : String? = null
    var mCoverImage: ImageView? = null
    var mDefaultRes = 0

    private var task: TextView? = null
    var mIvMore: ImageView? = null
    var current: TextView? = null
    var progress: SeekBar? = null
    var total: TextView? = null
    var rote: TextView? = null
    var w = 0
    var h = 0
    var showBar = false
    /**
     * Receives clicks from the task and more buttons; it is dereferenced with !!, so it must be
     * set before those buttons are tapped.
     */
    private var taskListener: onTaskListener? = null
    private var stateViewModel: StateViewModel? = null


    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {}

    fun setOnTaskListener(taskListener: onTaskListener?) {
        this.taskListener = taskListener
    }

  /**
   * Runs the library's init first so the layout from getLayoutId is inflated before Init looks up
   * its views.
   */
  override  fun init(context: Context) {
        super.init(context)
        Init()
    }

    fun addViewModel(stateViewModel: StateViewModel) {
        this.stateViewModel = stateViewModel
    }

    private fun Init() {
        task = findViewById(R.id.task)
        mIvMore = findViewById(R.id.ivMore)
        current = findViewById(R.id.current)
        progress = findViewById(R.id.progress)
        total = findViewById(R.id.total)
        rote = findViewById(R.id.rote)
        // The listener is read at click time, so a listener set after init is still used.
        task!!.setOnClickListener { v -> taskListener!!.task(v) }
        mIvMore!!.setOnClickListener { v -> taskListener!!.videoMore(v) }
        // Called here after current, progress and total are looked up, because seekbarVis
        // dereferences them.
        updateStartImage()
        rote!!.setOnClickListener {
            // Toggles between two angles: with mRotate 0, the first click turns 0 into 270, and
            // the next click sees 270 - 0 == 270 and restores 0.
            if (mTextureView.rotation - mRotate == 270f) {
                mTextureView.rotation = mRotate.toFloat()
                GSYVideoType.setRenderType(-4)
                mTextureView.requestLayout()
            } else {
                mTextureView.rotation = mTextureView.rotation + 270
                mTextureView.requestLayout()
            }
        }
        mCoverImage = findViewById<View>(R.id.thumbImage) as ImageView
        // Shows the thumbnail only while the state is -1, normal or error, so the cover never
        // overlays a video that is playing.
        if (mThumbImageViewLayout != null
            && (mCurrentState == -1
                    || mCurrentState == CURRENT_STATE_NORMAL
                    || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
        // 忽略音频焦点变化
        onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    }

    override  fun onPrepared() {
        super.onPrepared()
    }

    /**
     * 加载封面
     */
    fun loadCoverImage(url: String?, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        // The application context ties the Glide request to the app's lifecycle rather than to a
        // view's. The frame option asks for the frame at 1,000,000 microseconds (one second), with
        // res used both as placeholder and on error.
        val glideRequest: RequestBuilder<Drawable> = Glide.with(context.applicationContext)
            .setDefaultRequestOptions(RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(res)
                .placeholder(res))
            .load(url)
        glideRequest.into(mCoverImage!!)
    }

    override fun getLayoutId(): Int {
        // Fullscreen copies use the landscape layout, and inline players use the standard one.
        return if (mIfCurrentIsFullscreen) R.layout.video_land else R.layout.video_layout_standard
    }

    override  fun getGSYVideoManager(): GSYVideoViewBridge {
        // initContext runs on every call before the same keyed manager is returned.
        CustomManager.getCustomManager(getKey()).initContext(context.applicationContext)
        return CustomManager.getCustomManager(getKey())
    }

    override  fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val srcView = super.startWindowFullscreen(context, actionBar, statusBar)
        val videoView = srcView as PlayerVideoView
        // The library's copy may already have a listener, and only a missing one is filled in.
        if (videoView.taskListener == null) {
            videoView.taskListener = taskListener
        }
        return videoView
    }

    override  fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val videoView = super.showSmallVideo(size, actionBar, statusBar) as PlayerVideoView
        videoView.taskListener = taskListener
        return videoView
    }

    override  fun resolveNormalVideoShow(
        oldF: View,
        vp: ViewGroup,
        gsyVideoPlayer: GSYVideoPlayer
    ) {
        // The player being restored to the inline view gets this player's listener and has its
        // open dialogs closed before the library reattaches it.
        val su = gsyVideoPlayer as PlayerVideoView
        su.dismissProgressDialog()
        su.dismissVolumeDialog()
        su.dismissBrightnessDialog()
        su.taskListener = taskListener
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
    }

    override fun backFromFull(context: Context): Boolean {
        return CustomManager.backFromWindowFull(context, getKey())
    }

    override  fun releaseVideos() {
        CustomManager.releaseAllVideos(getKey())
    }

    /**
     * Builds a key from TAG, the play position and the play tag: position 3 with tag "list" gives
     * "PlayerVideoView3list". Players with equal keys share one CustomManager. An error is logged
     * if the position is -22 or the tag is empty, but the key is still returned.
     */
    fun getKey(): String {
        if (mPlayPosition == -22) {
            Debuger.printfError(javaClass.simpleName + " used getKey() ******* PlayPosition never set. ********")
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(javaClass.simpleName + " used getKey() ******* PlayTag never set. ********")
        }
        return TAG + mPlayPosition + mPlayTag
    }

    fun setUp(
        url: List<GSYVideoModel>,
        cacheWithPlay: Boolean,
        position: Int,
        cachePath: File?,
        mapHeadData: Map<String, String>
    ): Boolean {
        // Delegates with changeState set to true.
        return setUp(url, cacheWithPlay, position, cachePath, mapHeadData, true)
    }

    protected fun setUp(
        url: List<GSYVideoModel>,
        cacheWithPlay: Boolean,
        position: Int,
        cachePath: File?,
        mapHeadData: Map<String, String>,
        changeState: Boolean
    ): Boolean {
        mUriList = url
        mPlayPosition = position
        mMapHeadData = mapHeadData
        // position must be a valid index into url, or this throws.
        val gsyVideoModel = url[position]
        val setUp = setUp(gsyVideoModel.url, cacheWithPlay, cachePath, gsyVideoModel.title, changeState)
        if (!TextUtils.isEmpty(gsyVideoModel.title) && mTitleTextView != null) {
            mTitleTextView.setText(gsyVideoModel.title)
        }
        return setUp
    }

    /**
     * Returns false at the last entry: with 3 items and position 2, 2 < 2 fails and nothing
     * changes.
     */
    fun playNext(): Boolean {
        if (mPlayPosition < mUriList.size - 1) {
            mPlayPosition++
            val gsyVideoModel = mUriList[mPlayPosition]
            // Resets the saved view-change time before loading the next entry, which reuses the
            // current cache flag and headers with no cache path.
            mSaveChangeViewTIme = 0
            setUp(mUriList, mCache, mPlayPosition, null, mMapHeadData, false)
            if (!TextUtils.isEmpty(gsyVideoModel.title) && mTitleTextView != null) {
                mTitleTextView.setText(gsyVideoModel.title)
            }
            // Playback starts right away, unlike setUp, which only prepares the player.
            startPlayLogic()
            return true
        }
        return false
    }

    override  fun getFullId(): Int {
        return R.id.custom_full_id
    }

    override fun getSmallId(): Int {
        return R.id.custom_small_id
    }

    interface onTaskListener {
        fun task(v: View)

        fun videoMore(v: View)

        fun normalOrfull()
    }

    override  fun updateStartImage() {
        super.updateStartImage()
        // Copies the shared view model's flag on each start-image update. If stateVm is null, the
        // bar keeps its last visibility.
        if (CacheUtil.stateVm != null) {
            val stateVm: StateViewModel? = CacheUtil.stateVm
            seekbarVis(stateVm!!.updateStartImage.value)
        }
    }

    fun seekbarVis(showBar: Boolean) {
        this.showBar = showBar
        // INVISIBLE keeps the space these views take in the layout, so the controls do not shift
        // when the bar is hidden.
        current!!.visibility = if (showBar) VISIBLE else INVISIBLE
        progress!!.visibility = if (showBar) VISIBLE else INVISIBLE
        total!!.visibility = if (showBar) VISIBLE else INVISIBLE
    }

    fun setTaskVis(show: Boolean) {
        if (show) {
            task!!.visibility = VISIBLE
        } else {
            // GONE, unlike the seekbar views, frees the task button's space in the layout.
            task!!.visibility = GONE
        }
    }

    companion object {
        private const val TAG = "PlayerVideoView"
    }

}
