/*
 * Lets the user manage a ledger password: cancel it, open a password-change web page or an
 * agreement page, and switch fingerprint unlock on or off after a fingerprint check. A tap on the
 * switch checks device support, creates an AndroidKeyStore AES key and an encrypting cipher once,
 * then starts a scan. A successful scan or a cancel tap sets the view model's open and tp fields
 * and calls requestChangePassStatus. The changeStatus observer reads those same fields to update
 * the cached user, the database row, the switch and a toast window. So open and tp must be set
 * before each request.
 */
package pelvero.app.chen.ui.page.setbookpassword

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.hjq.window.EasyWindow

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityBookSetpasswordBinding
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.toJson

/**
 * Depends on the shared EasyWindow t, the isOnceClick guard and the lazily built key and cipher,
 * all held for the life of one activity instance.
 */
class SetBookPassWordActivity : BaseActivity<SetBookPassWordViewModel, ActivityBookSetpasswordBinding>() {

    val viewmodel: SetBookPassWordViewModel by viewModels()
    private val DEFAULT_KEY_NAME = "touch_key"

    /**
     * Both compat managers come from FingerprintManagerCompat.from; managerCompat is used for
     * support checks and fingerprintManagerCompat for the scan itself.
     */
    private var keyguardManager: KeyguardManager? = null
    private var managerCompat: FingerprintManagerCompat? = null
    private var fingerprintManagerCompat: FingerprintManagerCompat? = null
    private var keyStore: KeyStore? = null
    private var mCancellationSignal: CancellationSignal? = null

    private var cipher: Cipher? = null
    lateinit var t : EasyWindow<EasyWindow<*>>
    /**
     * Stays false while a scan is running, so a repeated tap cannot start a second authenticate
     * call.
     */
    private var isOnceClick = true

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
        }.init()

        mDatabind.setData(viewmodel)
        mDatabind.click = ProxyClick()
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        viewmodel.initHead("账本密码")

        t = EasyWindow(this)


        // If the wy_code extra is missing, the !! throws and is swallowed, so viewmodel.wy_code
        // keeps its previous value until the statemodel observer supplies a non-empty one.
        try {
            val wy_code = intent.getStringExtra("wy_code")!!
            viewmodel.wy_code = wy_code
        }catch (e:Exception){

        }

        // The switch starts from the cached has_acc_zhiw flag; a null user or a false flag both
        // leave it off.
        if (CacheUtil.getUser()?.has_acc_zhiw == true){
            mDatabind.svTouch.isOpened = true
        }else{
            mDatabind.svTouch.isOpened = false
        }



    }

    override fun createObserver() {
        // Empty codes are ignored, so a later blank value cannot overwrite a code already set.
        statemodel.wy_codes.observe(this, Observer {
            if (it.isNotEmpty()){
                viewmodel.wy_code = it
            }
        })
        viewmodel.changeStatus.observe(this){
            parseState(it, { data->
                println("账本密码状态：${data.toJson()}")
                // Only code 0 is handled; any other result changes no flag and shows nothing.
                if (data.code == 0){
                    // With open 0, tp picks which flag to clear: 0 clears has_acc_pass, 1 the
                    // fingerprint flag, 2 the face flag, and any other tp only yields a generic
                    // message. Each change goes to both the cache and the database.
                    if (viewmodel.open == 0){
                        val msg = if (viewmodel.tp == 0){
                            if (CacheUtil.getUser()!=null){
                                val user = CacheUtil.getUser()!!
                                user.has_acc_pass = false
                                CacheUtil.setUser(user)
                                JQDBUtils.iouSql(JQDatabase.getInstance(this)!!,user)
                            }
                            "取消账本密码成功"
                        }else if (viewmodel.tp == 1){
                            mDatabind.svTouch.isOpened = false
                            if (CacheUtil.getUser()!=null){
                                val user = CacheUtil.getUser()!!
                                user.has_acc_zhiw = false
                                CacheUtil.setUser(user)
                                JQDBUtils.iouSql(JQDatabase.getInstance(this)!!,user)
                            }
                            "指纹ID解锁已关闭"
                        }else if (viewmodel.tp == 2){
                            mDatabind.svTouch.isOpened = false
                            if (CacheUtil.getUser()!=null){
                                val user = CacheUtil.getUser()!!
                                user.has_acc_lian = false
                                CacheUtil.setUser(user)
                                JQDBUtils.iouSql(JQDatabase.getInstance(this)!!,user)
                            }
                            "面容ID解锁已关闭"
                        }else{
                            "取消成功"
                        }
                        // The one EasyWindow is reused, so a result that arrives while the
                        // previous toast is still visible shows no new message.
                        if (!t.isShowing){
                            t.setContentView(LayoutInflater.from(this).inflate(R.layout.toast_image_view,null))
                            t.setDuration(2000)
                            t.setText(R.id.toast_message,msg)
                            t.setAnimStyle(android.R.style.Animation_Toast)
                            t.setGravity(Gravity.CENTER)
                            t.show()
                        }

                        // 取消账本密码后延迟关闭页面
                        if (viewmodel.tp == 0){
                            // Only a cancelled password closes the page, after 2000 ms, the same
                            // length as the toast.
                            GlobalScope.launch {
                                withContext(Dispatchers.IO){
                                    delay(2000)
                                    finish()
                                }
                            }
                        }

                    }else if (viewmodel.open==1){
                        // For open 1, tp 1 sets the fingerprint flag and any other tp sets the
                        // face flag.
                        if (CacheUtil.getUser()!=null){
                            val user = CacheUtil.getUser()!!
                            if (viewmodel.tp == 1){
                                user.has_acc_zhiw = true
                            }else{
                                user.has_acc_lian = true
                            }
                            CacheUtil.setUser(user)
                            JQDBUtils.iouSql(JQDatabase.getInstance(this)!!,user)
                        }
                        mDatabind.svTouch.isOpened = true
                        // No setText here, so the toast shows whatever text the inflated layout
                        // already holds.
                        if (!t.isShowing){
                            t.setContentView(LayoutInflater.from(this).inflate(R.layout.toast_image_view,null))
                            t.setDuration(2000)
                            t.setAnimStyle(android.R.style.Animation_Toast)
                            t.setGravity(Gravity.CENTER)
                            t.show()
                        }



                    }
                }
            })
        }



    }

    /**
     * Bound to the layout as click, so each method runs from a view in the data-bound layout.
     */
    inner class ProxyClick {
        fun touchClick(){
            // The hint shows on every tap, even one that returns early below because a scan is
            // already running.
            if (!t.isShowing){
                t.setContentView(LayoutInflater.from(this@SetBookPassWordActivity).inflate(R.layout.toast_hint,null))
                t.setDuration(2000)
                t.setText(android.R.id.message,"请验证指纹ID")
                t.setAnimStyle(android.R.style.Animation_Toast)
                t.setGravity(Gravity.CENTER)
                t.show()
            }


            if (!isOnceClick){
                return
            }


            // supportFingerprint shows its own toast or dialog when it returns false, so this
            // method adds nothing in that case.
            if (supportFingerprint()) {
                // The key is generated only when no keystore has been loaded yet, which happens
                // once per activity instance.
                if (keyStore == null) {
                    //初始化钥匙
                    initKey()
                }
                // stopListening clears cipher, so after a pause a fresh cipher is built from the
                // stored key.
                if (cipher == null) {
                    //初始化密钥
                    initCipher()
                }
                if (cipher != null) {
                    try {
                        // An exception here leaves isOnceClick true, so the next tap tries again.
                        fingerprintManagerCompat= FingerprintManagerCompat.from(this@SetBookPassWordActivity)
                        //开始监听
                        startListening(cipher!!)
                        isOnceClick = false
                    } catch (e: Exception) {
                    }
                }
            }

        }

        /**
         * Opens WebviewActivity with a fixed title and a URL built by WebUrlConfig.
         */
        fun xieyi(){
            val intent = Intent()
            intent.setClass(this@SetBookPassWordActivity, WebviewActivity::class.java)
            intent.putExtra("title", "认证服务协议")
            intent.putExtra("url", WebUrlConfig.userAuthentication("4047",this@SetBookPassWordActivity))
            startActivity(intent)
        }

        /**
         * The current wy_code goes into the page query, so it must be set before this tap to reach
         * the web page.
         */
        fun changepw(){
            ActivityCollector.toWebActivity(this@SetBookPassWordActivity,WebUrlConfig.festivalUrl("/pagesE/fund_book/set_pwd?type=2&wy_code="+viewmodel.wy_code,"4047",this@SetBookPassWordActivity))
        }

        /**
         * open 0 with tp 0 sends the observer down the path that clears has_acc_pass and closes
         * the page.
         */
        fun cancelpw(){
            viewmodel.open = 0
            viewmodel.tp = 0
            viewmodel.requestChangePassStatus()
        }

    }


    /**
     * 判断系统是否支持
     */
    fun supportFingerprint(): Boolean {
        // Fingerprint APIs and KeyGenParameterSpec both need API 23, so older devices stop here.
        if (Build.VERSION.SDK_INT < 23) {
            Toast.makeText(this, "系统不支持指纹功能", Toast.LENGTH_SHORT).show()
            return false
        } else {
            //拿到系统服务
            if (keyguardManager == null)
                keyguardManager = getSystemService(KeyguardManager::class.java)
            if (managerCompat == null)
                managerCompat = FingerprintManagerCompat.from(this)
            //设备是否支持
            if (managerCompat?.isHardwareDetected == false) {
                Toast.makeText(this, "系统不支持指纹功能", Toast.LENGTH_SHORT).show()
                return false
            }
            //屏幕是否设置锁屏
            if (keyguardManager?.isKeyguardSecure == false) {

                // Confirming opens the system settings screen; either button just dismisses the
                // dialog.
                val dialog = RoundCornerDialog.Builder(this)
                dialog.setTitle("温馨提示")
                dialog.setMessage("屏幕未设置锁屏 请先设置锁屏并添加一个指纹")
                dialog.setPositiveButton("确定") { dialog2 ->
                    dialog.dismiss()
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
                dialog.setNegativeButton("取消") { dialog2 ->
                    dialog.dismiss()
                }.createTwoButtonDialog()
                dialog.show(this)


                return false
            }
            //是否已录入指纹
            if (managerCompat?.hasEnrolledFingerprints() == false) {

                val dialog = RoundCornerDialog.Builder(this)

                dialog.setTitle("温馨提示")
                dialog.setMessage("至少在系统中添加一个指纹")
                dialog.setPositiveButton("确定") { dialog2 ->
                    dialog.dismiss()
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                }
                dialog.setNegativeButton("取消") { dialog2 ->
                    dialog.dismiss()
                }.createTwoButtonDialog()

                dialog.show(this)
                return false
            }
        }
        // Reached only when all three checks pass.
        return true
    }

    /**
     * 初始化钥匙
     */
    private fun initKey() {

        // load(null) must run before the AndroidKeyStore can be read or written.
        keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore?.load(null)
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )

        //创造 key "touch_key"为key标记,用于初始化Cipher 时返回key

        val builder = KeyGenParameterSpec.Builder(
            DEFAULT_KEY_NAME,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setUserAuthenticationRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
        //初始化 key
        keyGenerator.init(builder.build())
        // setUserAuthenticationRequired(true) makes the key usable only after the user
        // authenticates, which the fingerprint scan provides through the CryptoObject.
        keyGenerator.generateKey()

    }

    /**
     * 初始化密钥
     */
    private fun initCipher() {
        // Reads back the key stored under the alias in initKey; the transformation below must
        // match the key's CBC mode and PKCS7 padding or init fails.
        val key = keyStore?.getKey(DEFAULT_KEY_NAME, null) as SecretKey
        val newCipher =
            Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        newCipher.init(Cipher.ENCRYPT_MODE, key)
        cipher = newCipher
    }

    /**
     * 开始指纹识别
     */
    private fun startListening(cipher: Cipher) {
        // A new signal for each scan, so stopListening cancels only the current one.
        mCancellationSignal = CancellationSignal()
        fingerprintManagerCompat?.authenticate(FingerprintManagerCompat.CryptoObject(cipher),
            0,
            mCancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    println("errString:$errString")
                    isOnceClick = true
                    // Only this error code shows its text to the user; every error re-enables
                    // tapping.
                    if (errMsgId == 7) {
                        Toast.makeText(this@SetBookPassWordActivity, errString, Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    isOnceClick = true
                    // Flips the switch. If it is on, open 0 asks to disable; if off, open 1 asks
                    // to enable. For example, switch on gives open 0 and tp 1, so the observer
                    // clears has_acc_zhiw and turns the switch off.
                    viewmodel.open = if (mDatabind.svTouch.isOpened) 0 else 1
                    viewmodel.tp = 1
                    viewmodel.requestChangePassStatus()
                }

                override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence?) {
                    println("helpString:$helpString")
                }

                //指纹识别失败
                override fun onAuthenticationFailed() {
                    // isOnceClick is not reset here, so the scan keeps listening and the user can
                    // retry without tapping again.
                    Toast.makeText(this@SetBookPassWordActivity, "指纹验证失败，请重试", Toast.LENGTH_SHORT)
                        .show()
                }
            },
            null
        )
    }


    /**
     * 取消识别
     */
    private fun stopListening() {
        // Stops the running scan; clearing the manager and cipher makes the next tap rebuild both.
        mCancellationSignal?.cancel()
        fingerprintManagerCompat = null
        cipher = null
    }

    /**
     * Cancelling on pause keeps the sensor from listening while the page is not in front.
     */
    override fun onPause() {
        super.onPause()
        stopListening()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared toast window before cancelling any scan still running.
        t.recycle()
        stopListening()
    }


}
