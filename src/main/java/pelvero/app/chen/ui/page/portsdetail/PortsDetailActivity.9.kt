package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.view.View
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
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
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.weights.MusicCustomPlayer
import pelvero.app.chen.weights.mention.Label

class PortsDetailActivity : BaseActivity<PortsDetailViewModel, ActivityPortsDetailBinding>(),
    NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener,
    OnItemClickListener, OnItemChildClickListener, OssUtils.UploadCallBack,
    GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener,
    SelectContentTypePop.portsTypeListener, PopPortDetails.ItemClickListener,
    OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener,
    PopPortsMore.ItemClickListener,
    PopShareDetail.onBitmapListener, PopCommentShareDetail.onBitmapListener,
    LoginFragment.onLoginClickListener,
    OpenLoginAuthListener,
    OneKeyLoginListener,
    PopBoundPhoneFirst.phoneClickListener,
    PopBoundPhoneSecond.phoneClickListener, PopVip.onVipListener,
    MusicCustomPlayer.OnPlayerControlViewListener,
    AudioManager.OnAudioFocusChangeListener {

    // Click handlers for the post detail screen
    inner class ProxyClick {

        fun submit() {
            statemodel.click("7303_社区-发言-发送", 0)
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = false
                viewmodel.unLogin(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
                return
            }
            val mUser = CacheUtil.getUser()
            if (mUser?.mobile != null && mUser.mobile!!.isNotEmpty()) {
                // A tap that counts as a fast click does nothing here. It does not fall through to
                // the bind prompt.
                if (!Utils.isFastClick()) {
                    try {
                        mDatabind.etComment.text?.let {
                            // Text that consists only of mention tags counts as empty
                            if (it.toString().trim().replace("$", "") == mDatabind.etComment.parseXMLWithPull(
                                    mDatabind.etComment.formatCharSequence.toString()
                                ).tagLable
                                    .toString().trim()
                            ) {
                                ToastUtils.show("您还没有填写内容")
                                return
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // The send button stays disabled and grey after this, so repeated taps cannot
                    // start another voucher request.
                    loading.show()
                    mDatabind.tvSubmit.setEnabled(false)
                    mDatabind.tvSubmit.setClickable(false)
                    mDatabind.tvSubmit.setTextColor(resources.getColor(R.color.gray_99))
                    viewmodel.getVoucher()
                }
                return
            }
            viewmodel.boundOrLogin.value = true
            viewmodel.unBind(applicationContext,
                this@PortsDetailActivity,
                this@PortsDetailActivity
            )
        }

        fun check() {
            mDatabind.cbForward.isChecked = !mDatabind.cbForward.isChecked
        }

        fun selectType(view: View) {
            selectPop.type = viewmodel.type
            selectPop.showPopupWindow(view)
        }

        fun comment() {
            statemodel.click("7321_社区-图文详情-评论", 0)
            if (CacheUtil.getUser() == null) {
                viewmodel.boundOrLogin.value = true
                viewmodel.unLogin(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
            } else {
                // When gd_follow is 1, a dialog is shown and the input box is not opened.
                if (viewmodel.port!!.gd_follow == 1) {
                    viewmodel.createDialog(this@PortsDetailActivity)
                    return
                }
                // This flag is set before the mobile check, so it stays true even when the bind
                // prompt is shown instead.
                viewmodel.commentType = true
                if (CacheUtil.getUser()?.mobile != null && CacheUtil.getUser()?.mobile!!.isNotEmpty()) {
                    if (viewmodel.port == null)
                        return
                    // The reply targets the post itself, with an empty parent_id. commentId is the
                    // post id, which is also the key for the saved draft below.
                    viewmodel.parent_id = ""
                    viewmodel.commend_uid = viewmodel.port!!.uid.toString()
                    viewmodel.original_id = viewmodel.port!!.original_id.toString()
                    viewmodel.relay_id = viewmodel.port!!.relay_id.toString()
                    viewmodel.com = 1
                    viewmodel.note = "回复@楼主："
                    viewmodel.commentId = viewmodel.port!!.id.toString()
                    mDatabind.etComment.hint = viewmodel.note
                    // The status bar is tinted to match the comment overlay that is about to be
                    // shown.
                    ImmersionBar.with(this@PortsDetailActivity).statusBarColor(R.color.white)
                        .statusBarAlpha(0.7f).init()
                    mDatabind.clAll.visibility = View.VISIBLE
                    // The field must be focusable and hold focus before the keyboard is opened on
                    // it.
                    mDatabind.etComment.isFocusable = true
                    mDatabind.etComment.isFocusableInTouchMode = true
                    mDatabind.etComment.requestFocus()
                    KeyBoardUtils.openKeybord(mDatabind.etComment, this@PortsDetailActivity)
                    // Restore the draft comment saved for this post
                    statemodel.commentMap?.let {map ->
                        if (map[viewmodel.commentId] != null) {
                            // The field is cleared first so the restored draft replaces any
                            // leftover text instead of being added to it.
                            mDatabind.etComment.setText("")
                            val listMention =
                                map[viewmodel.commentId] as ArrayList<Any?>
                            listMention.iterator().forEach {
                                if (it is String) {
                                    mDatabind.etComment.append(it)
                                } else {
                                    viewmodel.setTopic(1,(it as Label).tagId.toString(),it.tagType.toString(),it.tagLable.toString(),mDatabind.etComment)
                                }
                            }
                        }
                    }
                    return
                }
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
            }
        }

        fun share() {
            try {
                if (CacheUtil.getUser() == null) {
                    viewmodel.boundOrLogin.value = false
                    viewmodel.unLogin(applicationContext,
                        this@PortsDetailActivity,
                        this@PortsDetailActivity
                    )
                    return
                }
                // The menu is rebuilt on every tap from the post's text_menu and codeShare. If
                // port is null, the catch swallows the exception and no menu appears.
                popMore = PopPortDetails(this@PortsDetailActivity as Activity,viewmodel.port!!.text_menu,viewmodel.codeShare)
                popMore.otherDismiss(false)
                popMore.setOnItemClickListener(this@PortsDetailActivity)
                popMore.showPopupWindow()
            } catch (e: Exception) {

            }
        }

        fun like() {
            try {
                if (CacheUtil.getUser() == null) {
                    viewmodel.unLogin(applicationContext,
                        this@PortsDetailActivity,
                        this@PortsDetailActivity
                    )
                    return
                }
                if (CacheUtil.getUser()?.mobile != null && CacheUtil.getUser()?.mobile!!.isNotEmpty()) {
                    // The icon, count and is_zan flag change locally before addlike runs, so the
                    // screen shows the new state without waiting for the request.
                    if (viewmodel.port!!.is_zan == 1) {
                        mDatabind.ivLike.setImageResource(R.mipmap.icon_port_like)
                        mDatabind.tvLikeNum.setTextColor(resources.getColor(R.color.gray_99))
                        viewmodel.likeNum.value!!.let {
                            // An empty or non-positive count is left as it is, so it never goes
                            // below zero.
                            if (it.isNotEmpty() && it.toInt() > 0) {
                                // The count is shown as text, and zero is shown as an empty
                                // string. For example, "1" becomes "" and "5" becomes "4".
                                viewmodel.likeNum.value = if (it.toInt() - 1 == 0) "" else
                                (it.toInt() - 1).toString()
                            }
                        }
                        viewmodel.port!!.set_zan(0)
                    } else {
                        mDatabind.tvLikeNum.setTextColor(resources.getColor(R.color.red_25))
                        mDatabind.ivLike.setImageResource(R.mipmap.inlike)
                        // An empty count means zero, so "" becomes "1" and "5" becomes "6". A
                        // non-numeric count makes toInt throw, and the catch below ends the whole
                        // toggle silently.
                        viewmodel.likeNum.value = if (viewmodel.likeNum.value == "") "1" else
                            (viewmodel.likeNum.value!!.toInt() + 1).toString()
                        viewmodel.port!!.set_zan(1)
                    }
                    // The request uses the post id from the launching intent, not port.id.
                    viewmodel.addlike(null,intent.getStringExtra("id")!!)
                    return
                }
                viewmodel.boundOrLogin.value = false
                viewmodel.unBind(applicationContext,
                    this@PortsDetailActivity,
                    this@PortsDetailActivity
                )
            } catch (e: Exception) {
            }
        }

        fun goCircle() {
            ActivityCollector.toWebActivity(
                this@PortsDetailActivity,
                WebUrlConfig.jumpCircle(viewmodel.port!!.theme_info!!.link,"100010005",this@PortsDetailActivity)
            )
        }

        fun circle() {
            // The action depends on the label text. Only "+ 加入" triggers a follow. Any other label
            // opens the circle page in a WebviewActivity.
            if (mDatabind.tvGoCircle.text == "+ 加入") {
                if (CacheUtil.getUser() == null) {
                    viewmodel.boundOrLogin.value = false
                    viewmodel.unLogin(applicationContext,
                        this@PortsDetailActivity,
                        this@PortsDetailActivity
                    )
                } else {
                    // Following needs a logged-in user. A missing theme_info throws here and is
                    // not caught.
                    viewmodel.follow(viewmodel.port!!.theme_info!!.theme_id)
                }
            } else {
                val intent = Intent()
                intent.setClass(this@PortsDetailActivity, WebviewActivity::class.java)
                intent.putExtra("url", WebUrlConfig.jumpCircle(viewmodel.port!!.theme_info!!.link,"100010005",this@PortsDetailActivity))
                startActivityWithMusic(intent)
            }
        }
    }
}
