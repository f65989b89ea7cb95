/*
 * Gates opening a book behind a password: the book id and a "from" mode come from the intent,
 * completed PasswordView input goes to BookPassWordViewModel.requestPassValid, and createObserver
 * reacts to the result LiveData. When the password is valid, mode 1 passes the server's code to
 * SetBookPassWordActivity, while any other mode records the pass in CacheUtil and opens
 * BookActivity with the id. Both paths close this screen. A wrong password shows either a dialog
 * that leads to a web verification page, when the server reports a limit, or a hint in the shared
 * EasyWindow t, which lives from initView until onDestroy.
 */
package pelvero.app.chen.ui.page.bookpassword

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.window.EasyWindow
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityBookPasswordBinding
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.weights.PasswordView
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toJson

class BookPassWordActivity : BaseActivity<BookPassWordViewModel, ActivityBookPasswordBinding>(),
    PasswordView.OnResultListener {

    /**
     * One floating window is reused for every hint on this screen, so only one hint can be visible
     * at a time.
     */
    lateinit var t: EasyWindow<EasyWindow<*>>

    override fun initView(savedInstanceState: Bundle?) {
        val mImmersionBar = ImmersionBar.with(this, false)
        mImmersionBar.statusBarColor(R.color.white)
        mImmersionBar.autoDarkModeEnable(true)
        mImmersionBar.init()
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        mDatabind.title.setViewmodel(viewmodel.titleViewModel)
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        viewmodel.initHead("韭圈儿账本")
        // The lateinit t must be assigned here, because the result observer and onDestroy both
        // read it and would throw if it were unset.
        t = EasyWindow<EasyWindow<*>>(this)
        try {
            // If the extra is missing, the !! throws and the empty catch swallows it, so book_id
            // keeps the view model's initial value.
            viewmodel.book_id = intent.getStringExtra("id")!!
        } catch (e: Exception) {
        }
        try {
            // getIntExtra returns 0 when the extra is absent, which selects the branch that opens
            // BookActivity.
            viewmodel.from = intent.getIntExtra("from", 0)
        } catch (e: Exception) {
        }
        mDatabind.vPw.setOnResultListener(this)
        statemodel.wy_codes.postValue("")
    }

    override fun onResume() {
        super.onResume()
        // Clearing on every resume means a return from the verification page starts with empty
        // input. Focus and keyboard are posted 500 ms later instead of being requested at once.
        mDatabind.vPw.clearAllText()
        mDatabind.vPw.mEditText.postDelayed({
            mDatabind.vPw.mEditText.requestFocus()
            KeyBoardUtils.openKeybord(mDatabind.vPw.mEditText, this)
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        t.recycle()
    }

    /**
     * PasswordView calls this finish(String?) when input is complete. It is separate from
     * Activity.finish(), which the observer calls to close the screen. Null or empty input sends
     * no request.
     */
    override fun finish(result: String?) {
        println("输入完成")
        if (result != null) {
            if (result.isNotEmpty()) {
                viewmodel.requestPassValid(result)
            }
        }
    }

    override fun typing(typing: String?) {
        println("输入中")
    }

    override fun createObserver() {
        viewmodel.bookpasswordvalid.observe(this) {
            parseState(it, { res ->
                println("校验账本密码：${res.toJson()}")
                // A non-zero code means the request failed, and its message is handled in the else
                // branch below. With code 0, res.data.res tells whether the password matched.
                if (res.code == 0) {
                    if (res.data.res) {
                        // For example, with from = 1 and a returned code, that code is forwarded
                        // as "wy_code". If the code is null or empty, nothing happens and the
                        // screen stays open.
                        if (viewmodel.from == 1) {
                            var intent = Intent(this, SetBookPassWordActivity::class.java)
                            val wyCode = res.data.code
                            if (wyCode != null) {
                                if (wyCode.isNotEmpty()) {
                                    intent.putExtra("wy_code", wyCode)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        } else {
                            // The cached flag is set before the book screen opens, so it is
                            // already in place when BookActivity starts.
                            CacheUtil.setBookPassWordState(true)
                            var intent = Intent(this, BookActivity::class.java)
                            intent.putExtra("id", viewmodel.book_id)
                            startActivity(intent)
                            finish()
                        }
                    } else {
                        // A limit flag means too many wrong tries. Instead of a plain hint, the
                        // user is offered the same web verification that forgetPWClick opens.
                        if (res.data.limit) {
                            val builder = RoundCornerDialog.Builder(this)
                            builder.setTitle("提示")
                            builder.setMessage("密码输入错误次数过多\n请验证身份以修改/取消密码")
                            builder.setPositiveEditButtonColor(
                                this.resources.getColor(R.color.red_25)
                            )
                            builder.setPositiveButton("去验证") {
                                builder.dismiss()
                                ActivityCollector.toWebActivity(this, WebUrlConfig.festivalUrl("/pagesE/fund_book/check_user", "4047", this))
                            }
                            builder.setNegativeButton("取消") {
                                builder.dismiss()
                            }
                            builder.createTwoButtonDialog()
                            builder.show(this)
                        } else {
                            // The isShowing check keeps a new hint from replacing one that is
                            // still within its 3000 ms display.
                            if (!t.isShowing) {
                                t.setContentView(
                                    LayoutInflater.from(this).inflate(R.layout.toast_hint, null)
                                )
                                t.setDuration(3000)
                                t.setText(android.R.id.message, "密码输入错误")
                                t.setAnimStyle(android.R.style.Animation_Toast)
                                t.setGravity(Gravity.CENTER)
                                t.show()
                            }
                        }
                    }
                } else {
                    // A failed request shows the server message in the same window, but only when
                    // the message is non-empty.
                    var msg = res.message
                    if (msg != null) {
                        if (msg.isNotEmpty()) {
                            if (!t.isShowing) {
                                t.setContentView(
                                    LayoutInflater.from(this).inflate(R.layout.toast_hint, null)
                                )
                                t.setDuration(3000)
                                t.setText(android.R.id.message, msg)
                                t.setAnimStyle(android.R.style.Animation_Toast)
                                t.setGravity(Gravity.CENTER)
                                t.show()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The layout binding receives this through setClick. Its only action opens the verification
     * page, the same as the dialog's positive button.
     */
    inner class ProxyClick() {
        fun forgetPWClick() {
            ActivityCollector.toWebActivity(
                this@BookPassWordActivity,
                WebUrlConfig.festivalUrl("/pagesE/fund_book/check_user", "4047", this@BookPassWordActivity)
            )
        }
    }

    /**
     * viewModels() creates this lazily and scopes it to the activity, so the first access in
     * initView builds it and it survives configuration changes.
     */
    val viewmodel: BookPassWordViewModel by viewModels()

}
