package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopCommentShareDetail
import pelvero.app.chen.pop.PopPortDetails
import pelvero.app.chen.pop.PopPortsMore
import pelvero.app.chen.pop.PopShareDetail
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.pop.SelectContentTypePop
import pelvero.app.chen.ui.adapter.FollowFollowAdapter
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PdfAdapter
import pelvero.app.chen.ui.adapter.PortsDetailAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.MusicCustomPlayer
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.edit.MentionEditText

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
    GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener, OnItemChildClickListener,
    PopShareDetail.onBitmapListener,
    PopCommentShareDetail.onBitmapListener, LoginFragment.onLoginClickListener, OpenLoginAuthListener,
    OneKeyLoginListener, PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener,
    PopVip.onVipListener, MusicCustomPlayer.OnPlayerControlViewListener,
    AudioManager.OnAudioFocusChangeListener {

    override fun msg(
        view: View,
        item: Lss,
        position: Int
    ) {
        // When gd_follow is 1, replying is blocked and the dialog is shown instead; no comment
        // state is changed.
        if (viewmodel.port!!.gd_follow == 1) {
            viewmodel.createDialog(this)
            return
        }
        viewmodel.commentType = false
        if (CacheUtil.user != null) {
            // A logged-in user with a null or empty mobile goes to the bind flow (boundOrLogin
            // true); a missing user goes to the login flow (boundOrLogin false) below.
            if (CacheUtil.user!!.mobile == null || CacheUtil.user!!.mobile.isEmpty()) {
                viewmodel.boundOrLogin.setValue(true)
                viewmodel.unBind(applicationContext, this, this)
            } else {
                // The stored position is one less than the adapter position passed in; code
                // reading viewmodel.position relies on this offset.
                viewmodel.position = position - 1
                ImmersionBar.with(this).statusBarColor(R.color.white)
                    .statusBarAlpha(0.7f).init()
                viewmodel.note = "回复@" + item.userInfo.nick_name
                viewmodel.commentId = viewmodel.port!!.id.toString()
                viewmodel.parent_id = item.id.toString()
                viewmodel.commend_uid = item.uid.toString()
                // original_id and relay_id both take the replied item's text_id.
                viewmodel.original_id = item.text_id.toString()
                viewmodel.relay_id = item.text_id.toString()
                viewmodel.com = 2
                viewmodel.comment_id = item.id.toString()
                mDatabind.etComment.hint = viewmodel.note
                mDatabind.clAll.visibility = View.VISIBLE
                mDatabind.etComment.isFocusable = true
                mDatabind.etComment.isFocusableInTouchMode = true
                mDatabind.etComment.requestFocus()
                KeyBoardUtils.openKeybord(mDatabind.etComment, this)
                // Restore the draft comment cached for this post
                if (statemodel.commentMap != null && statemodel.commentMap[viewmodel.commentId] != null) {
                    // Draft entries are mixed: String parts are appended as plain text and Label
                    // parts are re-inserted as topics through setTopic, in their stored order, so
                    // text and topics keep their original sequence.
                    val tem: List<Any> = statemodel.commentMap[viewmodel.commentId]!!
                    for (data in tem) {
                        if (data is String) {
                            mDatabind.etComment.append(data.toString())
                        } else {
                            val labe: Label = data as Label
                            viewmodel.setTopic(
                                1,
                                labe.tagId.toString(),
                                labe.tagType.toString(),
                                labe.tagLable.toString(),
                                mDatabind.etComment
                            )
                        }
                    }
                }
            }
        } else {
            viewmodel.boundOrLogin.setValue(false)
            viewmodel.unLogin(applicationContext, this, this)
        }
    }


    override fun imageLongClick(context: Activity, url: String, view: View) {
        statemodel.saveImgDialog(context, url)
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (at is PortsDetailAdapter) {
            if (viewmodel.port!!.gd_follow == 1) {
                viewmodel.createDialog(this)
                return
            }
            var intent = Intent(
                this,
                PortDetailListActivity::class.java
            )
            intent.putExtra("text_id", viewmodel.id)
            intent.putExtra("parent_id", adapter.data[position].id.toString())
            // If reading the author id throws, the exception is ignored and the list page opens
            // without "user_id".
            try {
                intent.putExtra("user_id", viewmodel.port!!.userInfo.id)
            } catch (E: Exception) {
            }
            startActivityWithMusic(intent)
        } else if (at is FollowFollowAdapter) {
            // Rows without an id do nothing.
            if (followAdapter.getData()[position].id == null) {
                return
            }
            var intent2 = Intent()
            intent2.setClass(this, WebviewActivity::class.java)
            val user = this
            intent2.putExtra(
                "url", WebUrlConfig.userData(
                    followAdapter.getData()[position].id,
                    "100010005", user
                )
            )
            startActivityWithMusic(intent2)
        } else if (at is PdfAdapter) {
            var intent = Intent()
            intent.setClass(this, PDFActivity::class.java)
            val postName: String =
                pdfAdapter.getData()[position].enclosure_name
            val urlocal: String = pdfAdapter.getData()[position].image_url
            intent.putExtra("name", postName)
            intent.putExtra("pdf", urlocal)
            startActivityWithMusic(intent)
        } else {
            // Collect the topic labels already inserted into the comment
            portvm.showTopList.clear()
            // Splitting on "<span" removes that marker, so it is put back before matching.
            // Example: "a<span x>b" splits into "a" and " x>b"; only "<span x>b" can match
            // TOPIC_URL. Empty pieces, such as the one before a leading span, are skipped.
            val s: String = mDatabind.etComment.getFormatCharSequence().toString()
            val temp = s.split("<span")
            for (i in temp.indices) {
                if (temp[i] == "") {
                    continue
                }
                val matcher =
                    MentionEditText.TOPIC_URL.matcher("<span" + temp[i])
                while (matcher.find()) {
                    portvm.showTopList.add(
                        mDatabind.etComment.parseXMLWithPull(
                            matcher.group(
                                0
                            )
                        )
                    )
                }
            }
            // Id 5 adds an image and is limited by the image list; every other id adds a topic and
            // is refused once one topic is already in the comment.
            if (bottomadapter.getData()[position].id == 5) {
                if (rladapter.getData().size == 1) {
                    ToastUtils.show("最多只能添加1张图片")
                    return
                }
            } else {
                if (portvm.showTopList.size == 1) {
                    ToastUtils.show("最多选择1项")
                    return
                }
            }
            // Only ids 0, 1, 2, 3 and 5 have an action; any other id does nothing after the limit
            // checks above.
            when (bottomadapter.getData()[position].id) {
                0 -> {
                    // The keyboard is closed before the selector sheet is shown.
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    SelectUserFragment.newInstance(1, "web")
                        .show(supportFragmentManager, "su")
                }
                1 -> {
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    // Both the combination and fund selectors set circleUserName to false before
                    // opening.
                    viewmodel.circleUserName.setValue(false)
                    SelectCombinationFragment.newInstance(1, "web")
                        .show(supportFragmentManager, "sc")
                }
                2 -> {
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    viewmodel.circleUserName.setValue(false)
                    SelectFundFragment.newInstance(1, "web")
                        .show(supportFragmentManager, "sf")
                }
                3 -> {
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    SelectToolFragment.newInstance(1, "web").show(supportFragmentManager, "st")
                }
                5 -> {
                    // This second check uses rlBottomadapter, so an image already picked there
                    // also blocks a new pick.
                    if (rlBottomadapter.getData().size > 0) {
                        ToastUtils.show("只能选择一张图片")
                        return
                    }
                    KeyBoardUtils.closeKeybord(mDatabind.etComment, this)
                    viewmodel.addImg(
                        1,
                        rlBottomadapter.data,
                        mDatabind.etComment,
                        this,
                        selectorStyle,
                        this
                    )
                }

            }
        }
    }


    /**
     * Every menu action needs a logged-in user; without one the login flow starts and the menu
     * stays open.
     */
    override fun popitemDetailclick(v: View, position: Int, item: ArrayList<TextMenu>) {
        if (CacheUtil.user != null) {
            when (item[position].id) {
                1 -> viewmodel.deltext(null, viewmodel.port!!.id.toString())
                2 -> {
                    // The native editor is used only when the post has no original, no
                    // tool_criteria and no non-empty tool_link; any of these sends editing to the
                    // web editor instead.
                    if (viewmodel.port!!.original == null && viewmodel.port!!.tool_criteria == null && (viewmodel.port!!.tool_link == null || viewmodel.port!!.tool_link.isEmpty())) {
                        val intent = Intent(this, AddPortsNewActivity::class.java)
                        intent.putExtra("from", "add")
                        intent.putExtra("handle", "edit")
                        intent.putExtra("id", viewmodel.port!!.id.toString())
                        startActivityWithMusic(intent)
                    } else {
                        ActivityCollector.toWebActivity(
                            this,
                            WebUrlConfig.portsEdit(
                                "1",
                                viewmodel.port!!.id.toString(),
                                intent.getIntExtra("type", 1),
                                "100010005",
                                this
                            )
                        )
                    }
                }
                3 -> viewmodel.settop(null, viewmodel.port!!.id.toString())
                4 -> viewmodel.collect(null, viewmodel.port!!.id.toString())
                5 -> viewmodel.defriend(null, viewmodel.port!!.userInfo.id)
                6 -> viewmodel.report(null, viewmodel.port!!.id.toString())
                7 -> {
                    ToastUtils.show(if (SystemUtil.copyStr(this, viewmodel.codeShare)) "复制成功" else "复制失败")
                }
                8 -> {
                    // A nonzero state calls themeSetTop at once with an empty name; state 0 first
                    // asks for a name in a dialog.
                    if (item[position].state != 0) {
                        viewmodel.themeSetTop(
                            null, viewmodel.port!!.id.toString(),
                            viewmodel.port!!.theme_id.toString(), "", ""
                        )
                    } else {
                        val dialogView: View = LayoutInflater.from(this)
                            .inflate(R.layout.dialog_circle_top, null)
                        val name: EditText = dialogView.findViewById(R.id.et_name)
                        val dismiss: TextView = dialogView.findViewById(R.id.tv_dismiss)
                        val submit: TextView = dialogView.findViewById(R.id.tv_submit)
                        val alertDialog: AlertDialog =
                            CenterDialogBuilder(this).setView(dialogView).create()
                        alertDialog.show()
                        dismiss.setOnClickListener { alertDialog.dismiss() }
                        // The typed name is trimmed before it is sent, and the dialog closes after
                        // the request is made.
                        submit.setOnClickListener { v ->
                            viewmodel.themeSetTop(
                                null, viewmodel.port!!.id.toString(),
                                viewmodel.port!!.theme_id.toString(), name.text.trim().toString()
                                , ""
                            )
                            alertDialog.dismiss()
                        }
                    }
                }
                9 -> viewmodel.themeSetTag(
                    null,
                    viewmodel.port!!.id.toString(),
                    viewmodel.port!!.theme_id.toString()
                )
                10 -> viewmodel.ownerOnly(null, viewmodel.port!!.id.toString())
            }
            // The menu closes after any item, including ids with no matching branch.
            popMore.dismiss()
        } else {
            viewmodel.boundOrLogin.setValue(false)
            viewmodel.unLogin(applicationContext, this, this)
        }
    }

}
