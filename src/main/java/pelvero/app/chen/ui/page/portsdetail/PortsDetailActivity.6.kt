package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.network.ApiService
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
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.Base64Utils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideEngine
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.WeChatShareUtils
import pelvero.app.chen.utils.sub40
import pelvero.app.chen.weights.MusicCustomPlayer

class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(),
    NestedScrollView.OnScrollChangeListener,
    OnRefreshLoadMoreListener,
    OnItemClickListener,
    OssUtils.UploadCallBack,
    GridImageAdapter.onAddPicClickListener,
    PortsDetailAdapter.onPortListener,
    SelectContentTypePop.portsTypeListener,
    PopPortDetails.ItemClickListener,
    OnResultCallbackListener<LocalMedia>,
    GridImageAdapter.OnItemClickListener,
    PopPortsMore.ItemClickListener,
    OnItemChildClickListener,
    PopShareDetail.onBitmapListener,
    PopCommentShareDetail.onBitmapListener,
    LoginFragment.onLoginClickListener,
    OpenLoginAuthListener,
    OneKeyLoginListener,
    PopBoundPhoneFirst.phoneClickListener,
    PopBoundPhoneSecond.phoneClickListener,
    PopVip.onVipListener,
    MusicCustomPlayer.OnPlayerControlViewListener,
    AudioManager.OnAudioFocusChangeListener {
    var toOther = false

    override fun popshareclick(v: View, position: Int) {
        val wechatImageUtils = WeChatShareUtils.getInstance()
        popMore.dismiss()
        // Positions 0 to 4 are poster share, two link shares, forward, and copy link. Positions 1
        // and 2 differ only in the 0/1 fifth argument to shareUrl.
        if (position == 0) {
            // A logged-out user gets no prompt here, unlike position 3, which starts the login
            // flow.
            if (CacheUtil.getUser() == null) {
                return
            }
            // When gd_follow is 1, a dialog is shown instead of the poster.
            if (viewmodel.port!!.gd_follow == 1) {
                viewmodel.createDialog(this@PortsDetailActivity)
                return
            }
            // Users without a mobile number go to the binding flow. boundOrLogin is set to false
            // before it starts.
            if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile.isEmpty()) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(
                    this@PortsDetailActivity.applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            popShareDetail =
                PopShareDetail(
                    this@PortsDetailActivity,
                    viewmodel.port!!,
                    if (adapter.data.size > 0) (adapter.data[0] as Lss) else null,
                    viewmodel.codeShare
                )
            popShareDetail.setOnPicListener(this)
            popShareDetail.showPopupWindow()
            return
        } else if (position == 1) {
            var title = ""
            // Any exception while building the title, such as an empty image_text or missing
            // userInfo, falls back to "韭圈儿". Article 0 uses the nick name and article 7 uses fund
            // name plus code. Other articles use the first segment with HTML tags removed, passed
            // through sub40.
            try {
                title = if (viewmodel.port!!.article == 0) {
                    "来自 " + viewmodel.port!!.userInfo.nick_name + " 的讨论"
                } else if (viewmodel.port!!.article == 7) {
                    viewmodel.port!!.userInfo.fund_name + viewmodel.port!!.userInfo.fund_code
                } else {
                    sub40(Base64Utils.delHTMLTag(viewmodel.port!!.image_text[0].name))
                }
            } catch (e: Exception) {
                title = "韭圈儿"
            }
            var info = ""
            if (viewmodel.port!!.article == 7) {
                for (imageText in viewmodel.port!!.image_text) {
                    // Text segments that start with "#" and have is_click == "1" are left out. The
                    // rest are joined with no separator. For example, ["#tag"(clickable), "abc",
                    // "def"] gives "abcdef".
                    if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                        info = info + imageText.name + ""
                    }
                }
            } else {
                // Except for article 7, a non-empty port title takes precedence over the joined
                // text segments.
                info = if (viewmodel.port!!.title == null || viewmodel.port!!.title.isEmpty()) {
                    for (imageText in viewmodel.port!!.image_text) {
                        if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                            info = info + imageText.name + ""
                        }
                    }
                    info
                } else {
                    viewmodel.port!!.title
                }
            }
            // getBitmapFromUrl returns false when it will not call back. In that case the share
            // goes out at once with the bundled share_icon. Otherwise it goes out later from
            // onBitmapLoaded with the loaded image.
            if (!GlideUtils.getBitmapFromUrl(
                    this@PortsDetailActivity,
                    viewmodel.port!!.share_image,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(resource: Bitmap?) {
                            wechatImageUtils!!.shareUrl(
                                ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!.id + "&is_app_share_new=1",
                                info.trim(),
                                resource!!,
                                title,
                                0,
                                statemodel.previous_act
                            )
                        }
                    })
            ) {
                val webpageUrl =
                    ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!
                        .id + "&is_app_share_new=1"
                // The fallback caps the summary at 200 characters plus "...". For example, a
                // 250-character info becomes 203 characters. The callback path passes the full
                // trimmed info.
                val content = if (info.trim().length > 200) {
                    info.trim().substring(0, 200) + "..."
                } else {
                    info.trim()
                }
                val bitmap = BitmapFactory.decodeResource(
                    resources, R.mipmap.share_icon, null
                )
                wechatImageUtils!!.shareUrl(
                    webpageUrl,
                    content,
                    bitmap,
                    title,
                    0,
                    statemodel.previous_act
                )
            }
            // This runs as soon as the share is started, before an async bitmap load has finished.
            statemodel.shareTools()
            return
        } else if (position == 2) {
            var title = ""
            try {
                title = if (viewmodel.port!!.article == 0) {
                    "来自 " + viewmodel.port!!.userInfo.nick_name + " 的讨论"
                } else if (viewmodel.port!!.article == 7) {
                    viewmodel.port!!.userInfo.fund_name + viewmodel.port!!.userInfo.fund_code
                } else {
                    sub40(Base64Utils.delHTMLTag(viewmodel.port!!.image_text[0].name))
                }
            } catch (e: Exception) {
                title = "韭圈儿"
            }
            var info = ""
            if (viewmodel.port!!.article == 7) {
                for (imageText in viewmodel.port!!.image_text) {
                    if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                        info = info + imageText.name + ""
                    }
                }
            } else {
                info = if (viewmodel.port!!.title == null || viewmodel.port!!.title.isEmpty()) {
                    for (imageText in viewmodel.port!!.image_text) {
                        if (!(imageText.name.startsWith("#") && imageText.is_click == "1")) {
                            info = info + imageText.name + ""
                        }
                    }
                    info
                } else {
                    viewmodel.port!!.title
                }
            }
            if (!GlideUtils.getBitmapFromUrl(
                    this@PortsDetailActivity,
                    viewmodel.port!!.share_image,
                    object : GlideUtils.BitmapLoadListener {
                        override fun onBitmapLoaded(resource: Bitmap?) {
                            wechatImageUtils!!.shareUrl(
                                ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!.id + "&is_app_share_new=1",
                                info.trim(),
                                resource!!,
                                title,
                                1,
                                statemodel.previous_act
                            )
                        }
                    })
            ) {
                val webpageUrl =
                    ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!
                        .id + "&is_app_share_new=1"
                val content = if (info.trim().length > 200) {
                    info.trim().substring(0, 200) + "..."
                } else {
                    info.trim()
                }
                val bitmap = BitmapFactory.decodeResource(
                    resources, R.mipmap.share_icon, null
                )
                wechatImageUtils!!.shareUrl(
                    webpageUrl,
                    content,
                    bitmap,
                    title,
                    1,
                    statemodel.previous_act
                )
            }
            statemodel.shareTools()
            return
        } else if (position == 3) {
            //转发
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(
                    this@PortsDetailActivity.applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            if (CacheUtil.getUser()!!.mobile == null || CacheUtil.getUser()!!.mobile.isEmpty()) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(
                    this@PortsDetailActivity.applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            // A post with a non-empty theme_list cannot be forwarded, so only a toast is shown.
            if (viewmodel.port!!.theme_list != null && viewmodel.port!!.theme_list.size > 0) {
                ToastUtils.show("暂不可转发")
                return
            }
            val intent = Intent().run {
                setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                putExtra(
                    "url",
                    WebUrlConfig.forward(
                        viewmodel.port!!.id.toString() + "",
                        1,
                        "100010005",
                        this@PortsDetailActivity
                    ),

                )
            }
            startActivityWithMusic(intent)
        } else if (position == 4) {
            //复制链接
            try {
                // When no user is logged in, urpid is appended empty. If building this link
                // throws, for example on a null port, the catch copies codeShare instead.
                ToastUtils.show(
                    if (SystemUtil.copyStr(
                            this@PortsDetailActivity,
                            ApiService.WEB_URL + "/pages/community/detail?id=" + viewmodel.port!!.id + "&is_app_share_new=1&urs=100010005&urpid=" + (if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.uid else "")
                        )
                    ) "复制成功" else "复制失败"
                )
            } catch (e: Exception) {
                ToastUtils.show(
                    if (SystemUtil.copyStr(this@PortsDetailActivity, (viewmodel.codeShare)))
                        "复制成功" else "复制失败"
                )
            }
        }
    }

    // OSS图片上传成功回调
    override fun uploadSuccess(
        type: String,
        position: Int,
        id: String,
        url: String?,
    ) {
        // The file name is the last path segment of the URL and is the key into selectImgMap. Its
        // value must hold at least two comma-separated parts. A missing key or a value without a
        // comma throws.
        val name = url!!.split("/").last()
        // The item is inserted at the upload's position rather than appended. That position must
        // not exceed the list's current size.
        viewmodel.selectImgList.add(
            position, SubmitImgBean(
                url,
                viewmodel.selectImgMap[name]!!.split(",")[0],
                viewmodel.selectImgMap[name]!!.split(",")[1]
            )
        )

    }

    override fun uploadFailed(type: String, msg: String?) {
        println("上传失败：$msg")
        // The loading dialog is dismissed on failure so the screen does not stay blocked.
        loading.dismiss()
        ToastUtils.show("图片上传失败，请稍后重试")
    }

    override fun onItemClick(v: View?, position: Int) {
        // toOther is set and playback is paused before the preview screen takes over.
        toOther = true
        pausePlayer()
        //预览图片
        PictureSelector.create(this as Activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .isPreviewFullScreenMode(true)
            .setExternalPreviewEventListener(MyExternalPreviewEventListener())
            .startActivityPreview(position, true, rlBottomadapter.data as ArrayList<LocalMedia>)
    }

    /**
     * 打开相册并选择图片
     */
    override fun openPicture() {
        viewmodel.addImg(
            1,
            rlBottomadapter.data,
            mDatabind.etComment,
            this@PortsDetailActivity,
            selectorStyle,
            this@PortsDetailActivity
        )
    }

    inner class MyExternalPreviewEventListener : OnExternalPreviewEventListener {
        override fun onPreviewDelete(position: Int) {
            //删除图片
            rlBottomadapter.remove(position)
            rlBottomadapter.notifyItemRemoved(position)
        }

        override fun onLongPressDownload(media: LocalMedia?): Boolean {
            return false
        }
    }
}
