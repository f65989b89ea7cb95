/*
 * Shows a full-height login bottom sheet that inflates a tablet or phone layout into mDatabind.cl
 * and copies its views into shared fields, so the rest of the class works with either layout. The
 * current mode lives in viewModel.type: 0 is phone plus verification code, 1 is binding a phone
 * number, 3 is account number plus password, and 2 is set only briefly while switching. initView
 * picks the first mode from the "type" and "b" arguments, and the oldOrCode and other observers
 * registered in createObserver switch it later. ProxyClick checks input and passes the real login,
 * code request and wxLogin work to the host's onLoginClickListener. A VerifyCodeChangeTimer sends
 * countdown messages to MyHandler, which redraws the code button on the main thread.
 */
package pelvero.app.chen.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.DeviceUtils
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.FragmentLoginBinding
import pelvero.app.chen.databinding.IncludeLoginBinding
import pelvero.app.chen.databinding.IncludeLoginIpadBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopUserFragment
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.weights.VerifyCodeChangeTimer
import pelvero.app.chen.weights.VerifyCodeTimer

/**
 * Also receives popitem and popdismiss callbacks from the PopUserFragment list of saved users.
 */
class LoginFragment : BaseFullBottomSheetFragment<LoginViewModel, FragmentLoginBinding>(),
    PopUserFragment.onitemClickListener {

    /**
     * Scoped to this fragment and bound as the layout's data variable, so the bound views follow
     * its LiveData.
     */
    val viewModel: LoginViewModel by viewModels()
    /**
     * Null until setOnLoginClickListener runs; getCode checks for null, while close, submit and
     * wxClick call it through !!, and only close and submit wrap that call in try.
     */
    private var typelistener: onLoginClickListener? = null
    /**
     * Holds either an IncludeLoginIpadBinding or an IncludeLoginBinding; code that needs to tell
     * them apart checks with is.
     */
    lateinit var binding: ViewDataBinding
    /**
     * Created in initView and replaced in the other observer; onDestroyView cancels whichever
     * instance is current.
     */
    lateinit var vct: VerifyCodeChangeTimer
    lateinit var handler: MyHandler
    /**
     * These fields are copied from whichever binding initView inflated, so using any of them
     * before initView throws.
     */
    lateinit var v: View;lateinit var v2: View;lateinit var llCheck: LinearLayout;lateinit var ivEye: ImageView;lateinit var ivPhone: ImageView;lateinit var ivUser: ImageView
    lateinit var ivClear: ImageView;lateinit var ivClose: ImageView;lateinit var ivCodeClear: ImageView;lateinit var tvCode: TextView;lateinit var tvOld: TextView
    lateinit var etCode: EditText;lateinit var etPhone: EditText;lateinit var cbAgreement: CheckBox;lateinit var btnSubmit: CardView
    lateinit var ivWechat: ImageView;lateinit var tvStatus: TextView;lateinit var rl: RelativeLayout
    /**
     * Set only when jqdatalist emits while viewModel.uidFrom is "pop".
     */
    var userpop: PopUserFragment? = null

    fun setOnLoginClickListener(typelistener: onLoginClickListener) {
        this.typelistener = typelistener
    }

    /**
     * Inflates the layout and fills the view fields first, because every later step, and both text
     * listeners, reach the views through those fields.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Both layouts expose views with the same names, so the two let blocks below fill the same
        // fields.
        if (DeviceUtils.isTablet()) {
            // attachToRoot is true, so the included layout becomes a child of cl inside
            // fragment_login.
            binding = DataBindingUtil.inflate<IncludeLoginIpadBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.include_login_ipad,
                mDatabind.cl,
                true
            )
            (binding as IncludeLoginIpadBinding).click = ProxyClick()
            (binding as IncludeLoginIpadBinding).data = viewModel
            (binding as IncludeLoginIpadBinding).let {
                it.lifecycleOwner = viewLifecycleOwner // the title and sub-title follow viewModel.title and desc
                v = it.v
                v2 = it.v2
                rl = it.rl
                llCheck = it.llCheck
                ivEye = it.ivEye
                ivPhone = it.ivPhone
                ivUser = it.ivUser
                ivClear = it.ivClear
                ivClose = it.ivClose
                ivCodeClear = it.ivCodeClear
                tvCode = it.tvCode
                tvOld = it.tvOld
                etCode = it.etCode
                etPhone = it.etPhone
                cbAgreement = it.cbAgreement
                btnSubmit = it.btnSubmit
                ivWechat = it.ivWechat
                tvStatus = it.tvStatus
            }
        } else {
            binding =
                DataBindingUtil.inflate<IncludeLoginBinding>(
                    LayoutInflater.from(requireContext()),
                    R.layout.include_login, mDatabind.cl, true
                )
            (binding as IncludeLoginBinding).click = ProxyClick()
            (binding as IncludeLoginBinding).data = viewModel
            (binding as IncludeLoginBinding).let {
                it.lifecycleOwner = viewLifecycleOwner // the title and sub-title follow viewModel.title and desc
                v = it.v
                v2 = it.v2
                rl = it.rl
                llCheck = it.llCheck
                ivEye = it.ivEye
                ivPhone = it.ivPhone
                ivUser = it.ivUser
                ivClear = it.ivClear
                ivClose = it.ivClose
                ivCodeClear = it.ivCodeClear
                tvCode = it.tvCode
                tvOld = it.tvOld
                etCode = it.etCode
                etPhone = it.etPhone
                cbAgreement = it.cbAgreement
                btnSubmit = it.btnSubmit
                ivWechat = it.ivWechat
                tvStatus = it.tvStatus
            }
        }
        // The main looper makes the countdown messages update tvCode on the UI thread.
        handler = MyHandler(Looper.getMainLooper())
        // The timer gets a 60000 ms total, a 1000 ms step and the handler that receives its
        // messages.
        vct = VerifyCodeChangeTimer(60000, 1000, handler)
        // This text is set before the listeners below are attached, so the clear icons and v do
        // not react to it.
        etPhone.setText(statemodel.poj.value)
        // A "type" of 0 opens a code-login mode; any other value opens password mode.
        if (requireArguments().getInt("type") == 0) {
            viewModel.oldOrCode.value = true
            tvOld.text = "老用户密码登录"
            etPhone.hint = "请输入手机号"
            etCode.hint = "请输入验证码"
            // b true, or no cached user, gives plain code login; b false with a cached user gives
            // bind mode (type 1).
            if (requireArguments().getBoolean("b")) {
                // LiveData hands its latest value to an observer when it becomes active, so the
                // other observer can still apply the code-login labels for this true.
                viewModel.other.value = true
                viewModel.type = 0
            } else {
                if (CacheUtil.getUser() == null) {
                    viewModel.other.value = true
                    viewModel.type = 0
                } else {//显示手机号绑定界面
                    viewModel.type = 1
                    viewModel.title.value = "手机号绑定"
                    viewModel.desc.value = "为了您的账号安全请绑定手机号"
                    // rl and tvOld already point at the inflated binding's views, so both branches
                    // hide the same two views.
                    if (binding is IncludeLoginIpadBinding) {
                        rl.visibility = View.GONE
                        tvOld.visibility = View.GONE
                    } else {
                        (binding as IncludeLoginBinding).rl.visibility = View.GONE
                        (binding as IncludeLoginBinding).tvOld.visibility = View.GONE
                    }
                    // The oldOrCode observer compares tvStatus against this exact text to skip
                    // mode switching while binding.
                    tvStatus.text = "绑定"
                }
            }
            // Codes are digits only and shown in plain text, because no transformation is set.
            etCode.inputType = InputType.TYPE_CLASS_NUMBER
            etCode.transformationMethod = null
        } else {
            viewModel.type = 3
            etPhone.hint = "请输入韭圈号"
            etCode.hint = "请输入密码(6-16位英文数字组合)"
            viewModel.title.value = "韭圈号登录"
            viewModel.desc.value = "韭圈儿，温暖你的投资"
            tvStatus.text = "登录"
            // eye_state true means the password is hidden, which matches the closed-eye icon set
            // next.
            viewModel.eye_state.value = true
            ivEye.setImageResource(R.mipmap.eye_close_33)
            ivPhone.setImageResource(R.mipmap.login_phone)
            tvOld.visibility = View.GONE
            ivUser.visibility = View.VISIBLE
            ivEye.visibility = View.VISIBLE
            etCode.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            // The list comes back through jqdatalist; its observer fills nothing in type 3, so the
            // phone field stays empty here.
            viewModel.getUserList(JQDatabase.getInstance(requireActivity())!!)
        }
        // When the phone field has text, the clear icon shows, and tvCode shows in bind mode or
        // while the code hint mentions a code; v stays visible unless both fields hold text.
        etPhone.addTextChangedListenerDsl {
            this.afterTextChanged {
                if (it.toString().isNotEmpty()) {
                    if (etPhone.text.toString() == "请输入韭圈号") {
                        tvCode.visibility = View.GONE
                    } else {
                        if (viewModel.title.value == "手机号绑定" || etCode.hint.toString()
                                .contains("验证码")
                        ) {
                            tvCode.visibility = View.VISIBLE
                        }
                    }
                    ivClear.visibility = View.VISIBLE
                    // For example, phone "13800000000" with an empty code leaves v VISIBLE, and
                    // typing a code then hides it.
                    v.visibility = if (etCode.text.toString().isNotEmpty()) View.GONE else View.VISIBLE
                } else {
                    tvCode.visibility = View.GONE
                    ivClear.visibility = View.GONE
                    v.visibility = View.VISIBLE
                }
            }
        }
        // Mirrors the phone listener: its own clear icon, and v hidden only when both fields hold
        // text.
        etCode.addTextChangedListenerDsl {
            this.afterTextChanged {
                if (it.toString().isNotEmpty()) {
                    ivCodeClear.visibility = View.VISIBLE
                    if (etPhone.text.toString().isNotEmpty()) {
                        v.visibility = View.GONE
                    } else {
                        v.visibility = View.VISIBLE
                    }
                } else {
                    ivCodeClear.visibility = View.GONE
                    v.visibility = View.VISIBLE
                }
            }
        }
        // Clearing poj after the prefill means the stored value fills the field only once.
        statemodel.poj.value = ""
    }

    override fun onResume() {
        super.onResume()
        // The time starts here and is read in onPause; resuming at 10000 ms and pausing at 13500
        // ms reports 3500 ms.
        viewModel.time = System.currentTimeMillis()
        statemodel.page("1001000000_登录-手机号验证码登录页面")
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime(
            "1001000000_登录-手机号验证码登录页面",
            System.currentTimeMillis() - viewModel.time
        )
    }

    /**
     * Stops the countdown before the views go, so no more messages reach MyHandler.
     */
    override fun onDestroyView() {
        vct.cancel()
        super.onDestroyView()
    }

    /**
     * All three observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
     */
    override fun createObserver() {
        viewModel.oldOrCode.observe(this, Observer {
            if (tvStatus.text == "绑定") {//绑定状态下不切换登录方式
                return@Observer
            }
            // true switches to code login (type 0) with a plain numeric field; false switches to
            // password login (type 3) with masked text and the closed-eye icon.
            if (it) {
                viewModel.type = 0
                tvOld.text = "老用户密码登录"
                etCode.hint = "请输入验证码"
                ivEye.visibility = View.GONE
                etCode.inputType = InputType.TYPE_CLASS_NUMBER
                etCode.transformationMethod = null
            } else {
                viewModel.type = 3
                tvOld.text = "验证码登录"
                etCode.hint = "请输入密码(6-16位英文数字组合)"
                ivEye.setImageResource(R.mipmap.eye_close_33)
                viewModel.eye_state.value = true
                ivEye.visibility = View.VISIBLE
                etCode.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

        // Keeps the list for popitem, which indexes it by position.
        viewModel.jqdatalist.observe(this, Observer {

            viewModel.listUser = it

            // uidFrom is "pop" only after user() asked for the list, so the popup opens from that
            // tap, anchored at v2 and shown from the bottom.
            if (viewModel.uidFrom == "pop") {
                userpop = PopUserFragment(this, viewModel.listUser)
                userpop!!.popupGravity = Gravity.BOTTOM
                userpop!!.showPopupWindow(v2)
                userpop!!.setOnItemClickListener(this)
            } else {
                // The size check guards index 0, and password mode leaves the field for the user
                // to fill.
                if (viewModel.listUser.size > 0 && viewModel.type != 3) {
                    etPhone.setText(viewModel.listUser[0].uid)
                }
            }
        })

        // Code is always cleared; phone is cleared only when otherClick set type 2 just before
        // toggling other.
        viewModel.other.observe(this, Observer {
            etCode.setText("")
            if (viewModel.type == 2) etPhone.setText("")
            if (it) {
                viewModel.type = 0
                // A fresh timer makes the next getCode start the countdown again from the full
                // 60000 ms.
                vct = VerifyCodeChangeTimer(60000, 1000, handler)
                etPhone.hint = "请输入手机号"
                etCode.hint = "请输入验证码"
                viewModel.title.value = "欢迎来到韭圈儿"
                viewModel.desc.value = "未注册的手机号登录成功后将自动注册"
                rl.visibility = View.VISIBLE
                tvStatus.text = "登录/注册"
                ivPhone.setImageResource(R.mipmap.login_jiuquan)
                tvOld.visibility = View.VISIBLE
                ivUser.visibility = View.GONE
                etCode.inputType = InputType.TYPE_CLASS_NUMBER
                etCode.transformationMethod = null
            } else {
                // Same password-mode setup as in initView, and the user list is loaded again.
                viewModel.type = 3
                etPhone.hint = "请输入韭圈号"
                etCode.hint = "请输入密码(6-16位英文数字组合)"
                viewModel.title.value = "韭圈号登录"
                viewModel.desc.value = "韭圈儿，温暖你的投资"
                tvStatus.text = "登录"
                ivEye.setImageResource(R.mipmap.eye_close_33)
                viewModel.eye_state.value = true
                ivPhone.setImageResource(R.mipmap.login_phone)
                tvOld.visibility = View.GONE
                ivUser.visibility = View.VISIBLE
                ivEye.visibility = View.VISIBLE
                viewModel.getUserList(JQDatabase.getInstance(requireActivity())!!)
                etCode.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        })

    }

    /**
     * position indexes viewModel.listUser, the list the popup was built from.
     */
    override fun popitem(v: View?, position: Int) {
        etPhone.setText(viewModel.listUser[position].uid)
        viewModel.updateUserList(JQDatabase.getInstance(requireActivity())!!, position)
    }

    /**
     * Resets the arrow and select_user so the next user() tap reloads and reopens the popup.
     */
    override fun popdismiss() {
        ivUser.setImageResource(R.mipmap.down)
        viewModel.select_user.value = true
    }

    /**
     * An IN_RUNNING message shows its text and makes the code button unclickable. END_RUNNING restores
     * clickability and colour. Any exception while updating is ignored.
     */
    inner class MyHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                when (msg.what) {
                    VerifyCodeTimer.IN_RUNNING -> {
                        tvCode.text = msg.obj.toString()
                        tvCode.isClickable = false
                        tvCode.setTextColor(resources.getColor(R.color.gray_99))
                    }
                    VerifyCodeTimer.END_RUNNING -> {
                        tvCode.text = msg.obj.toString()
                        tvCode.isClickable = true
                        tvCode.setTextColor(resources.getColor(R.color.login_red))
                    }
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Bound as the layout's click variable, so the layout calls these methods directly.
     */
    inner class ProxyClick {
        fun close() {
            /** 关闭 */
            dismiss()
            try {
                // Type 4 with empty strings tells the listener the sheet was closed; any
                // exception, including one from a null listener, is ignored.
                typelistener!!.loginType(ivClose, 4, "", "")
            } catch (_: Exception) {

            }
        }

        fun getCode() {
            /** 获取验证码 */
            val phoneLength = etPhone.text.toString().length//手机号码长度
            // A valid number has exactly 11 characters and starts with "1": "12345" fails on
            // length, and "23800000000" fails on the prefix.
            if (phoneLength == 0 || etPhone.text.toString().length != 11 ||
                !etPhone.text.toString().startsWith("1")) {
                ToastUtils.show("请输入正确的手机号")
                return
            }
            // The agreement box is required only while llCheck is visible.
            if (llCheck.visibility == View.VISIBLE) {
                if (!cbAgreement.isChecked) {
                    ToastUtils.show("请阅读并勾选用户协议")
                    return
                }
            }
            if (typelistener != null) {
                // The countdown starts before the listener is asked for a code, and only when a
                // listener exists.
                vct.start()
                typelistener!!.getCode(tvCode, etPhone.text.toString())
            } else {
                ToastUtils.show("系统异常，请重新操作")
            }

        }

        /**
         * select_user true means the list is closed: the tap marks uidFrom "pop" and reloads the
         * users, and the jqdatalist observer then opens the popup.
         */
        fun user() {
            //点击用户选择框
            if (viewModel.select_user.value) {
                viewModel.uidFrom = "pop"
                ivUser.setImageResource(R.mipmap.up)
                viewModel.getUserList(JQDatabase.getInstance(requireActivity())!!)
                viewModel.select_user.value = false
            } else {
                userpop?.dismiss()
                ivUser.setImageResource(R.mipmap.down)
                viewModel.select_user.value = true
            }
        }

        fun clearOne() {
            //清空点击
            etPhone.setText("")
        }

        fun clearTwo() {

            etCode.setText("")
        }

        fun eye() {
            // The check is against the shared instance: a masked field becomes visible, and
            // anything else becomes masked.
            if (etCode.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                etCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }

            // eye_state follows the same flip: true pairs with the closed eye and hidden text.
            if (!viewModel.eye_state.value) {
                ivEye.setImageResource(R.mipmap.eye_close_33)
                viewModel.eye_state.value = true
            } else {
                ivEye.setImageResource(R.mipmap.eye_33)
                viewModel.eye_state.value = false
            }
        }

        /**
         * Both fields must be non-empty and, when shown, the agreement ticked; then viewModel.type
         * decides which login the listener performs.
         */
        fun submit() {
            val phoneLength = etPhone.text.toString().length//手机号码长度
            val codeLength = etCode.text.toString().length//验证码长度
            //提交
            if (phoneLength == 0 || codeLength == 0) {
                ToastUtils.show("请填写完全")
                return
            }
            if (llCheck.visibility == View.VISIBLE) {
                if (!cbAgreement.isChecked) {
                    ToastUtils.show("请阅读并勾选用户协议")
                    return
                }
            }
            // The keyboard closes before the listener runs, and any exception from the call is
            // only printed.
            KeyBoardUtils.closeKeybord(etCode, requireActivity())
            try {
                typelistener!!.loginType(
                    btnSubmit,
                    viewModel.type,
                    etPhone.text.toString(),
                    etCode.text.toString()
                )
            } catch (e: Exception) {
                println("错误：${e.message}")
            }

        }

        fun check() {
            /** 同意用户协议*/
            cbAgreement.isChecked = !cbAgreement.isChecked
        }

        /**
         * Clears both fields and flips oldOrCode; the observer then sets type, hints and the eye,
         * while the input type is also set here.
         */
        fun old() {
            etPhone.setText("")
            etCode.setText("")
            viewModel.oldOrCode.value = !viewModel.oldOrCode.value
            if (!viewModel.oldOrCode.value) {
                etCode.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                //切换为验证码登录
                etCode.inputType = InputType.TYPE_CLASS_NUMBER
                etCode.transformationMethod = null
            }

        }

        /**
         * The sheet is dismissed before the listener's wxLogin is called.
         */
        fun wxClick() {
            if (llCheck.visibility == View.VISIBLE) {
                if (!cbAgreement.isChecked) {
                    ToastUtils.show("请阅读并勾选用户协议")
                    return
                }
            }
            dismiss()
            typelistener!!.wxLogin(ivWechat)
        }

        fun otherClick() {//其他方式点击
            etPhone.setText("")
            etCode.setText("")
            // Type 2 tells the other observer to clear the phone field too; the observer then sets
            // type to 0 or 3.
            viewModel.type = 2
            viewModel.other.value = !viewModel.other.value
            statemodel.click("190003_登录-点击了韭圈号登录", 0)
        }

        /**
         * Opens the agreement page in WebviewActivity with a title and a URL built for this page
         * key.
         */
        fun userAgreement() {
            val intent = Intent(requireActivity(), WebviewActivity::class.java)
            intent.putExtra("title", "用户服务协议")

            intent.putExtra(
                "url",
                WebUrlConfig.agreement("1001000000", requireActivity())
            )
            startActivity(intent)
        }

        /**
         * Opens the privacy page the same way, passing only the URL.
         */
        fun privacy() {
            val intent = Intent(requireActivity(), WebviewActivity::class.java)

            intent.putExtra(
                "url",
                WebUrlConfig.userPrivacy("1001000000", requireActivity())
            )
            startActivity(intent)
        }

    }

    /**
     * Implemented by the host; loginType gets the mode code (0, 1, 3, or 4 on close) with the two
     * field texts.
     */
    interface onLoginClickListener {
        fun loginType(v: View, type: Int, phone: String, code: String)
        fun getCode(v: View, phone: String)
        fun wxLogin(v: View)
        fun bound(v: View, phone: String, code: String)
    }

    companion object {
        /**
         * b and type are stored as "b" and "type", which initView reads to pick the starting mode.
         */
        fun newInstance(
            b: Boolean, type: Int
        ): LoginFragment {
            val args = Bundle()
            val fragment = LoginFragment()
            fragment.arguments = args
            args.putBoolean("b", b)
            args.putInt("type", type)
            return fragment
        }
    }

    /**
     * Adds the sheet with its class name as tag instead of tag; commitAllowingStateLoss lets the
     * commit go through even after the host has saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, this.javaClass.canonicalName)//this是Fragment，this.javaClass.canonicalName是class名
        ft.commitAllowingStateLoss()
    }

    /**
     * fragment_login supplies the cl container that initView inflates into.
     */
    override fun layoutId(): Int = R.layout.fragment_login

}
