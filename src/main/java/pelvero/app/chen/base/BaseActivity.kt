/*
 * Base activity that adapts screen density, tracks fold and hinge state, and records the current
 * activity. onCreate builds the binding popups, the loading dialog and the window tracker, then
 * starts window-layout collection and checks the app status. Window-layout collection writes the
 * last display-feature string and a window-state flag into a shared StateViewModel, and sets open
 * and fold flags on BaseApplication. getResources reads the fold flag.
 */
package pelvero.app.chen.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.PersistableBundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.window.layout.WindowInfoTracker

import com.kingja.loadsir.LoadSirUtil
import com.kingja.loadsir.core.LoadService

import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopBoundWxFirst
import pelvero.app.chen.pop.PopBoundWxSecond
import pelvero.app.chen.pop.PopMainboundNoPhone
import pelvero.app.chen.pop.PopMainboundPhone
import pelvero.app.chen.pop.PopMainboundWx
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.LoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

abstract class BaseActivity<VM : BaseViewModel,DB : ViewDataBinding> : BaseVmDbActivity<VM,DB>() {
    lateinit var loadsir : LoadService<Any>
    var wxpop: PopMainboundWx?= null
    var wxbindfirstpop: PopBoundWxFirst?= null
    var wxbindSecondpop: PopBoundWxSecond?= null
    var phonepop: PopMainboundPhone?= null
    var phonebindfirstpop: PopBoundPhoneFirst?= null
    var phonebindSecondpop: PopBoundPhoneSecond?= null
    var noPhonePop: PopMainboundNoPhone?= null


    /**
     * The nonRoot argument is ignored and true is always passed, so the whole task moves to the
     * back even when this activity is not its root.
     */
    override fun moveTaskToBack(nonRoot: Boolean): Boolean {
        return super.moveTaskToBack(true)
    }



    /**
     * Density is re-adapted on every call, but only on the main thread. On a fold device it uses
     * an 850 design size, width-based when the screen width exceeds the height. For example,
     * 2200×1800 gives true and 1800×2200 gives false.
     */
    override fun getResources(): Resources {
        //  true为以宽为基准
        if (LoadSirUtil.isMainThread()){
            if(BaseApplication.isFold()){
                AutoSizeCompat.autoConvertDensity(
                    super.getResources(),
                    850.0F,
                    AutoSizeConfig.getInstance().screenWidth > AutoSizeConfig.getInstance().screenHeight)
            }else{
                AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
            }
        }
        return super.getResources()
    }


    abstract override fun initView(savedInstanceState: Bundle?)


    lateinit var loading: LoadingDialog

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun createObserver() {
    }

    lateinit var windowInfoTracker : WindowInfoTracker



    /**
     * The popups are built before super.onCreate, so they are already set while super.onCreate
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        phonepop = PopMainboundPhone(this)
        wxpop = PopMainboundWx(this)
        wxbindfirstpop = PopBoundWxFirst(this)
        wxbindSecondpop = PopBoundWxSecond(this)
        phonebindfirstpop = PopBoundPhoneFirst(this)
        phonebindSecondpop = PopBoundPhoneSecond(this)
        noPhonePop = PopMainboundNoPhone(this)
        super.onCreate(savedInstanceState)
        loading = LoadingDialog(this)
        // The tracker must be set before onWindowLayoutInfoChange, which reads it inside the
        // collector.
        windowInfoTracker = WindowInfoTracker.getOrCreate(this)
        onWindowLayoutInfoChange()
        val ac  = getLocalClassName()
        // Error screens are kept out of the cached activity name, so the name still points at the
        // last normal screen.
        if (!ac.contains("ErrorActivity")){
            CacheUtil.setACTIVITYNAME(ac)
        }

        // Status 1 loads search tags once, unless the value already exists or this is the splash
        // screen. Status 0 restarts from the splash screen. Any other status does nothing.
        when(AppStatusManager.getInstance().getAppStatus()){
            1 -> {
                if (statemodel.getsearchtags.value==null && !ac.contains("SplashActivity")){
                    statemodel.getsearchtags()
                }

            }
            0 -> {
                restartApp()
            }
        }
    }

        //监听窗口变换
         fun  onWindowLayoutInfoChange(){
              // Collection runs only between start and stop, and is restarted on each return to
              // the foreground.
              lifecycleScope.launch (Dispatchers.Main){
                 repeatOnLifecycle(Lifecycle.State.STARTED){//重复生命周期,STARTED表现为开始（activity至前台）和结束（activity至后台）,意思就是start到stop生命周期中持续触发
                    windowInfoTracker.windowLayoutInfo(this@BaseActivity).collect{//collect是处理流中接收的实际元素的运算符
                        // Because statemodel is app-wide, only the first emission in the process
                        // takes this branch. For example, a first emission of "[]" stores "[]" and
                        // marks the device not open. A later emission with a hinge feature differs
                        // from the stored string, so windowState posts true and fold is set.
                        if (statemodel.ws == ""){
                            statemodel.ws = it.displayFeatures.toString()
                            BaseApplication.setOpen(false)//不是fold
                        }
                        else{
                            BaseApplication.setOpen(!it.displayFeatures.isEmpty())    //是fold

                            if(statemodel.ws!=it.displayFeatures.toString()){
                                statemodel.ws = it.displayFeatures.toString()
                                statemodel.windowState.postValue(!it.displayFeatures.isEmpty())
                                BaseApplication.setFold(true)
                            }
                        }
                    }
                }
            }
        }

    // 应用级共享的 StateViewModel，首次使用时创建
    val statemodel : StateViewModel by lazy {
        // Fails on first access if the Application is not a BaseApp.
        val app = application as? BaseApp
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app.getAppViewModelProvider()[StateViewModel::class.java]
    }




    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared activity reference follows whichever screen is in
        // front.
        CacheUtil.setAc(this)//全局共享当前Activity
    }

     override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // This persistable overload does not call super, so it only clears outPersistentState.
        outPersistentState.clear()
    }

    fun restartApp(){
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the current task, so the splash screen becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
     override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

}
