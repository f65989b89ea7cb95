package pelvero.app.chen.ui.page.portsdetail

import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.io.File
import java.util.ArrayList

import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPortsDetailBinding
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.WxBoundBean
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
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.FileUtils
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.MusicCustomPlayer

/**
 * Registered as the callback for pops, adapters, login, the player and audio focus, so each
 * override below runs only when that source calls back.
 */
@Suppress("DEPRECATION")
class PortsDetailActivity : BaseActivity<PortsDetailViewModel,ActivityPortsDetailBinding>(), NestedScrollView.OnScrollChangeListener, OnRefreshLoadMoreListener, OnItemClickListener,
    OssUtils.UploadCallBack, GridImageAdapter.onAddPicClickListener, PortsDetailAdapter.onPortListener, SelectContentTypePop.portsTypeListener, PopPortDetails.ItemClickListener,
    OnResultCallbackListener<LocalMedia>, GridImageAdapter.OnItemClickListener, PopPortsMore.ItemClickListener,
    OnItemChildClickListener, PopShareDetail.onBitmapListener, PopCommentShareDetail.onBitmapListener, LoginFragment.onLoginClickListener,
    OpenLoginAuthListener, OneKeyLoginListener, PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener, PopVip.onVipListener,
    MusicCustomPlayer.OnPlayerControlViewListener, AudioManager.OnAudioFocusChangeListener {

    private var loginPop: LoginFragment? = null

    /**
     * Takes back the 77dp that onResult adds when the picture row first appears.
     */
    override fun deletePic() {
        mDatabind.rcPic.visibility = if (rladapter.data.size == 0) View.GONE else View.VISIBLE
        val cardRecViewLayoutParams = mDatabind.nsvContent.layoutParams
        cardRecViewLayoutParams.height -= AbScreenUtils.dp2px(this, 77f)
        mDatabind.nsvContent.layoutParams = cardRecViewLayoutParams
    }

    /**
     * Height changes are decided before setList, so they compare against the old picture count:
     * 77dp is added only when going from no pictures to some.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isNotEmpty()) {
            if (rlBottomadapter.data.size == 0) {
                val cardRecViewLayoutParams = mDatabind.nsvContent.layoutParams
                cardRecViewLayoutParams.height += AbScreenUtils.dp2px(this, 77f)
                mDatabind.nsvContent.layoutParams = cardRecViewLayoutParams
            }
        }else {
            // An empty pick with earlier pictures and no typed text resets the box to 70dp instead
            // of subtracting.
            if (rlBottomadapter.data.size > 0) {
                if (mDatabind.etComment.text.toString().isEmpty()) {
                    val cardRecViewLayoutParams = mDatabind.nsvContent.layoutParams
                    cardRecViewLayoutParams.height = AbScreenUtils.dp2px(this, 70f)
                    mDatabind.nsvContent.layoutParams = cardRecViewLayoutParams
                }
            }
        }

        rlBottomadapter.setList(result)
        rlBottomadapter.notifyDataSetChanged()
        mDatabind.rcPic.visibility = if (rlBottomadapter.data.size > 0) View.VISIBLE else View.GONE
        // Delayed 200ms so the scroll runs after the new rows are laid out. The size is checked
        // again because the list may have changed in between.
        mDatabind.nsvContent.postDelayed({
            if (rlBottomadapter.data.size > 0) {
                mDatabind.nsvContent.fullScroll(NestedScrollView.FOCUS_DOWN)
            }
        },200)
    }

    /**
     * Menu ids: 1 delete, 12 copy, 6 report, 13 edit. viewmodel.rd records which request was sent
     * so its result can be told apart. The selected row comes from viewmodel.position, which must
     * hold an Int or the cast throws.
     */
    override fun popitemclick(v: View, position: Int, item: ArrayList<TextMenu>, lss: Lss) {
        when(item[position].id){
            1-> {
                viewmodel.rd = 1
                viewmodel.delcomment(adapter.data[viewmodel.position as Int].id) }

            12-> {
                try {
                    // Copied text is the comment followed by every fund, tool and group tag, each
                    // wrapped in dollar signs. For example, "abc" with one fund tag "X" becomes
                    // "abc$X$". Any exception, such as a stale position, shows the failure toast
                    // instead.
                    val textContent = StringBuffer()
                    textContent.append((adapter.data[viewmodel.position as Int].comment_str))
                    for (item in adapter.data[viewmodel.position as Int].fund_tag) {
                        textContent.append("$" + item.tag_name + "$")
                    }
                    for (item in adapter.data[viewmodel.position as Int].tool_info) {
                        textContent.append("$" + item.tag_name + "$")
                    }
                    for (item in adapter.data[viewmodel.position as Int].group) {
                        textContent.append("$" + item.tag_name + "$")
                    }
                    SystemUtil.copyStr(this, textContent.toString())
                    ToastUtils.show("复制成功")
                }catch (e: Exception){
                    ToastUtils.show("复制失败")
                }
            }
            6-> {
                viewmodel.rd = 6
                viewmodel.commentReport(adapter.data[viewmodel.position as Int].id)
            }
            13->{
                val intent = Intent(this, EditCommentActivity::class.java)
                intent.putExtra("id",lss.id.toString())
                startActivityWithMusic(intent)
            }
        }
        // Runs for every id, including unmatched ones, so the menu always closes.
        listMorePop.dismiss()
    }

    /**
     * Index 0 saves viewmodel.shareBt to the public Pictures/pelvero folder. Indexes 1 and 2
     * send it to WeChat with scene 0 or 1. The bitmap must already be set by picState(bitmap).
     */
    override fun picState(index: Int) {
        when (index) {
            0 -> {
                // 保存到系统相册目录
                val name = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero/")
                    .toString() + "/" + System.currentTimeMillis() + ".png"
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                            val file = FileUtils.saveBitmap(viewmodel.shareBt, name, this@PortsDetailActivity)
                            if (file != null) {
                                // Registers the saved file so it appears in the gallery.
                                statemodel.galleryAddPic(this@PortsDetailActivity, file)
                                ToastUtils.show("保存成功")
                            } else {
                                ToastUtils.show("保存失败")
                            }
                        }

                        override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                            Toast.makeText(this@PortsDetailActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT).show()
                            XXPermissions.startPermissionActivity(this@PortsDetailActivity, denied)
                        }
                    })
            }
            1 -> {
                // WeChat is checked before asking for storage, so no permission prompt appears
                // when it cannot be used.
                if (!wcu!!.isWxAppInstalledAndSupported(this)) {
                    ToastUtils.show("未安装微信")
                    return
                }
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                            // For sharing, the image is written to app cache rather than the
                            // public folder.
                            val s = cacheDir.toString() + "/" + System.currentTimeMillis() + ".png"
                            ImageUtils.save(viewmodel.shareBt, s, Bitmap.CompressFormat.PNG)
                            wcu!!.sendImageToWeiXinOs11(this@PortsDetailActivity, File(s), 0)
                            statemodel.shareTools()
                        }

                        override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                            Toast.makeText(this@PortsDetailActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT).show()
                            XXPermissions.startPermissionActivity(this@PortsDetailActivity, denied)
                        }
                    })
            }
            2 -> {
                if (!wcu!!.isWxAppInstalledAndSupported(this)) {
                    ToastUtils.show("未安装微信")
                    return
                }
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(granted: MutableList<String>, isAll: Boolean) {
                            val s = cacheDir.toString() + "/" + System.currentTimeMillis() + ".png"
                            ImageUtils.save(viewmodel.shareBt, s, Bitmap.CompressFormat.PNG)
                            wcu!!.sendImageToWeiXinOs11(this@PortsDetailActivity, File(s), 1)
                            statemodel.shareTools()
                        }

                        override fun onDenied(denied: MutableList<String>, quick: Boolean) {
                            Toast.makeText(this@PortsDetailActivity,
                                "保存图片需要提供文件管理权限，请前往系统设置中心-》应用管理-》韭圈儿-》应用权限-》存储权限",
                                Toast.LENGTH_SHORT).show()
                            XXPermissions.startPermissionActivity(this@PortsDetailActivity, denied)
                        }
                    })
            }
        }
    }

    /**
     * Stores the rendered share image that picState(index) later saves or sends.
     */
    override fun picState(bitmap: Bitmap) {
        viewmodel.shareBt = bitmap
    }

    override fun getCode(v: View?,phone:String) {
        viewmodel.sendcode(null,phone)
    }

    override fun bound(v: View?, phone:String, code:String) {
        loading.show()
        viewmodel.registeruser(null,phone,code)
    }

    /**
     * type 0 is SMS code login, 1 binds a phone, 2 is number login, 3 chooses between phone and
     * number login by Utils.isMobile. In types 2 and 3 the code argument carries the password.
     */
    override fun loginType(v: View?, type:Int, phone:String, code:String) {
        loading.show()
        when(type){
            0->{
                statemodel.click("190004_登录-手机号验证码登录按钮的点击",0)
                viewmodel.registeruser(null,phone,code)}
            1->{
                statemodel.click("190007_登录-绑定手机号的绑定按钮",0)
                viewmodel.bindphone(null, "", phone,code)
            }
            3->{
                if(Utils.isMobile(phone)){
                    statemodel.click("190005_登录-手机号密码登录按钮的点击",0)
                    viewmodel.registerWithPhoneUser(phone,code)
                }
                else{
                    statemodel.click("190006_登录-韭圈号登录按钮的点击",0)
                    viewmodel.registerWithNumberUser(phone,code)
            }}
            2->{
                statemodel.click("190006_登录-韭圈号登录按钮的点击",0)
                viewmodel.registerWithNumberUser(phone,code)
            }
        }

    }

    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String?) {
                // 登录成功，code为微信返回的授权码
                viewmodel.registerwx(null,code!!)
            }
            override fun onFailed(errorCode: Int) {
                println("登录失败：$errorCode")
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == pelvero.app.chen.R.id.tv_follow) {
            // followType and followIndex are stored so the follow result can update the right row.
            viewmodel.followType = false
            viewmodel.followIndex = position
            viewmodel.followUser(null,followAdapter.data[position].id)
        }

    }

    override fun phoneAgain(v: View, wb :WxBoundBean) {

        phonebindSecondpop!!.DataInit(wb)
        phonebindSecondpop!!.showPopupWindow()

    }

    override fun phoneLogin(v: View, wb :WxBoundBean) {
        // boundOrLogin is set to true before newInstance reads it, so the fragment opens in bind
        // mode with the mobile already filled in.
        viewmodel.hasNum = 2
        viewmodel.mobile = wb.mobile
        statemodel.poj.value = viewmodel.mobile
        viewmodel.boundOrLogin.value = true
        loginPop = LoginFragment.newInstance(viewmodel.boundOrLogin.value,0)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(supportFragmentManager,"main")
        phonebindfirstpop!!.dismiss()

    }

    override fun phoneSubmit(v: View, uid:String) {
        viewmodel.changePhone(null,uid)
    }

    override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        // 获取元素的全局矩形区域
        val globalRect = mDatabind.llExpand.getGlobalVisibleRect(viewmodel.mRect)
        viewmodel.titleState.value = globalRect

    }

    /**
     * The order uses the current port's theme_id, so port must be loaded. Any exception here is
     * ignored.
     */
    override fun addVip() {
        try {
            loading.show()
            vipPop.dismiss()
            viewmodel.createOrder(viewmodel.port!!.theme_id)
        } catch (exception: Exception) {

        }
    }

    /**
     * Declining VIP also closes this page.
     */
    override fun dismissVip() {
        try {
            vipPop.dismiss()
            finish()

        } catch (exception: Exception) {

        }
    }

}
