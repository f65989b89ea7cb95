/*
 * Gates entry to a book behind fingerprint verification. On creation it checks device support,
 * creates an AES key in the Android keystore that requires user authentication, builds an
 * encrypting cipher from it and starts a fingerprint listen with that cipher as the crypto object.
 * A match marks the book password state as passed and opens the book page. A lockout error or the
 * password button sends the same book id to the password page instead. Pause and destroy cancel
 * the listen and clear the cipher; onResume rebuilds the cipher, and the touch button restarts
 * listening only when no listen is marked active.
 */
package pelvero.app.chen.ui.page.bookfaceortouch

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.hjq.window.EasyWindow
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityBookFaceortouchBinding
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.utils.CacheUtil

/**
 * 指纹
 *
 */
class BookFaceOrTouchActivity : BaseActivity<BookFaceOrTouchViewModel, ActivityBookFaceortouchBinding>() {

    /**
     * Obtained from this activity just before each listen and set back to null by stopListening;
     * while it is null, startListening's authenticate call is skipped.
     */
    private var fingerprintManagerCompat: FingerprintManagerCompat? = null
    /**
     * Replaced on every startListening; cancelling it in stopListening ends the pending
     * authenticate call.
     */
    private var mCancellationSignal: CancellationSignal? = null

    /**
     * Set by initKey, so it stays null when the support check failed; onResume rebuilds the cipher
     * only when it is non-null.
     */
    private var keyStore: KeyStore? = null
    private  val DEFAULT_KEY_NAME = "touch_key"
    /**
     * Null before initCipher and again after stopListening; while it is null, touchClick only
     * shows the hint.
     */
    private var cipher: Cipher? = null

    /**
     * True means no listen is in progress, so touchClick may start one. It is set false right
     * after startListening and back to true on error, success or stopListening.
     */
    private var isOnceClick = true

    /**
     * Hint popup created in initView, shown by initView and touchClick only when not already
     * showing, and recycled in onDestroy.
     */
    lateinit var t: EasyWindow<EasyWindow<*>>

    val viewmodel: BookFaceOrTouchViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())

        mDatabind.title.setViewmodel(viewmodel.titleViewModel)
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        viewmodel.initHead("青禾账本")

        t = EasyWindow(this)

        try {
            // A missing "id" extra makes the !! throw; the catch shows a toast and book_id keeps
            // its default, which is then passed on unchanged to the next page.
            viewmodel.book_id = intent.getStringExtra("id")!!
        } catch (e: Exception) {
            ToastUtils.show("数据异常，请重新操作")
        }

        //可以处理指纹啦!!!
        if(supportFingerprint()){
            //生成密钥和对应cipher，用来加解密
            initKey()
            // Must follow initKey, because the cipher loads the key by alias from the keystore
            // that initKey loaded.
            initCipher()
            if(cipher!=null){
                try {
                    fingerprintManagerCompat = FingerprintManagerCompat.from(this)
                    //开启指纹识别监听
                    startListening(cipher!!)

                    // Marks a listen as active, so a later tap on the touch button re-shows the
                    // hint instead of starting a second authenticate.
                    isOnceClick = false
                    if (!t.isShowing) {
                        t
                            .setContentView(
                                LayoutInflater.from(this).inflate(R.layout.toast_hint, null)
                            )
                            .setDuration(3000)
                            .setText(android.R.id.message, "请验证指纹ID")
                            .setAnimStyle(android.R.style.Animation_Toast) // 设置进入和退出的动画
                            .setGravity(Gravity.CENTER)
                            .show()
                    }
                } catch (e: Exception) {

                }
            }
        }

        statemodel.wy_codes.postValue("")
    }

    override fun onResume() {
        super.onResume()
        // After onPause has cleared the cipher through stopListening, this rebuilds it from the
        // stored key so touchClick can start a new listen; it does not start listening itself.
        if (cipher == null && keyStore != null) {
            try {
                initCipher()
            } catch (e: Exception) {

            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        t.recycle()
        stopListening()
    }

    override fun onPause() {
        super.onPause()
        stopListening()
    }

    /**
     * 判断是否支持指纹功能
     * @return
     */
    fun supportFingerprint(): Boolean {
        // Checks run in order: API level, hardware, secure lock screen, enrolled fingerprint. The
        // first failure shows its toast and returns false, so a device with a sensor but no screen
        // lock gets the lock-screen message even if no fingerprint is enrolled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Toast.makeText(this, "系统不支持指纹功能", Toast.LENGTH_SHORT).show()
            return false
        } else {
            val keyguardManager =
                getSystemService(
                    KeyguardManager::class.java
                )
            val fingerprintManagerCompat = FingerprintManagerCompat.from(this)
            if (!fingerprintManagerCompat.isHardwareDetected) {
                Toast.makeText(this, "系统不支持指纹功能", Toast.LENGTH_SHORT).show()
                return false
            } else if (!keyguardManager.isKeyguardSecure) {
                Toast.makeText(this, "屏幕未设置锁屏 请先设置锁屏并添加一个指纹", Toast.LENGTH_SHORT)
                    .show()
                return false
            } else if (!fingerprintManagerCompat.hasEnrolledFingerprints()) {
                Toast.makeText(this, "至少在系统中添加一个指纹", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /** 生成对应密钥  */
    private fun initKey() {
        // load(null) initialises the AndroidKeyStore provider, which takes no stream or password.
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore?.load(null)
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )
        // AES with CBC and PKCS7 matches the transformation in initCipher. Requiring user
        // authentication makes the key usable only after a successful fingerprint, which is why
        // the cipher is handed to authenticate as the crypto object.
        val builder = KeyGenParameterSpec.Builder(
            DEFAULT_KEY_NAME,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        keyGenerator.init(builder.build())
        keyGenerator.generateKey()
    }

    /**
     * 初始化加密对应cipher
     */
    private fun initCipher() {
        // The as SecretKey cast throws if no key comes back for the alias, which onResume catches.
        val key =
            keyStore?.getKey(
                DEFAULT_KEY_NAME,
                null
            ) as SecretKey
        val cipher =
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        // Encrypt mode lets the cipher generate its own IV, so none is supplied; the field is
        // assigned only after init succeeds.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        this@BookFaceOrTouchActivity.cipher = cipher
    }

    /**
     * 开始监听指纹识别
     */
    private fun startListening(cipher: Cipher) {
        // A fresh signal is created for each listen, since stopListening cancels the previous one.
        mCancellationSignal = CancellationSignal()
        fingerprintManagerCompat?.authenticate(
            FingerprintManagerCompat.CryptoObject(
                cipher
            ), 0 /* flags */,
            mCancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    System.out.println("errString:${errString}")
                    isOnceClick = true
                    // Only a lockout leaves the page, switching to password entry with the same
                    // book id. Other errors, such as the cancellation from stopListening, only
                    // reset isOnceClick so the button can retry.
                    if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                        val intent = Intent(this@BookFaceOrTouchActivity,BookPassWordActivity::class.java)
                        intent.putExtra("id",viewmodel.book_id)
                        startActivity(intent)
                        finish()
                    }
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
                    System.out.println("helpString:${helpString}")
                }

                // Records the passed verification in the cache before opening the book page with
                // the same id, then closes this page.
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    isOnceClick = true
                    CacheUtil.setBookPassWordState(true)
                    val intent = Intent(this@BookFaceOrTouchActivity,BookActivity::class.java)
                    intent.putExtra("id",viewmodel.book_id)
                    startActivity(intent)
                    finish()
                }

                // A non-matching finger keeps the listen running, so isOnceClick is not reset
                // here.
                override fun onAuthenticationFailed() {
                    Toast.makeText(this@BookFaceOrTouchActivity, "指纹验证失败，请重试", Toast.LENGTH_SHORT)
                        .show()
                }
            },
            null
        )
    }

    /**
     * 停止监听
     */
    private fun stopListening() {
        // Cancelling the signal and clearing both fields forces the next listen to go through
        // onResume's cipher rebuild and touchClick's fresh manager lookup.
        mCancellationSignal?.cancel()
        fingerprintManagerCompat = null
        cipher = null
        isOnceClick = true
    }

    /**
     * Click handlers bound into the layout in initView.
     */
    inner class ProxyClick{
        /** 开启指纹验证  */
        fun touchClick() {
            System.out.println("开启指纹验证")
            if(!t.isShowing){
                t
                    .setContentView(
                        LayoutInflater.from(this@BookFaceOrTouchActivity).inflate(R.layout.toast_hint, null)
                    )
                    .setDuration(3000)
                    .setText(android.R.id.message, "请验证指纹ID")
                    .setAnimStyle(android.R.style.Animation_Toast) // 设置进入和退出的动画
                    .setGravity(Gravity.CENTER)
                    .show()
            }
            // The hint is shown on every tap, but a new listen starts only when none is active and
            // the cipher has been rebuilt.
            if(!isOnceClick)return

            if(cipher!=null){
                try {
                    fingerprintManagerCompat = FingerprintManagerCompat.from(this@BookFaceOrTouchActivity)
                    //开启指纹识别监听
                    startListening(cipher!!)

                    isOnceClick = false
                } catch (e: Exception) {

                }
            }
        }

        /** 改用密码验证  */
        fun passwordClick() {
            // Passes the current book id on to the password page and closes this page.
            val intent = Intent(this@BookFaceOrTouchActivity,BookPassWordActivity::class.java)
            intent.putExtra("id",viewmodel.book_id)
            startActivity(intent)
            finish()
        }
    }
}
