/*
 * Drives the crash screen opened by CustomActivityOnCrash: initView styles the status bar, reads
 * the crash config and stack trace from the launching intent, resets three cached preference
 * entries and hands the trace to statemodel.sendCrash. The config saved in initView is what
 * onClick later passes to restartApplication, so the restart button depends on initView having
 * read it. The other button opens a download page in an external app and closes this screen.
 */
package pelvero.app.chen.ui.page.error

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig

import com.gyf.immersionbar.ImmersionBar

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.databinding.ActivityErrorBinding
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.SystemUtil

class ErrorActivity : BaseActivity<ErrorViewModel, ActivityErrorBinding>(),
    View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        // Kept for the restart button; if the intent carries no config this stays null, and the !!
        // in onClick then throws into its empty catch.
        config = CustomActivityOnCrash.getConfigFromIntent(intent)

        // These three keys are cleared to empty strings on every crash screen, before the trace
        // handling below that may throw.
        SharedPreferencesUtils.setParam(BaseApplication.context, "OtherBean", "")
        SharedPreferencesUtils.setParam(BaseApplication.context, "BannerBean", "")
        SharedPreferencesUtils.setParam(BaseApplication.context, "OldDownUrlBean", "")

        mDatabind.tvGo.setOnClickListener(this)
        mDatabind.tvWeb.setOnClickListener(this)
        try {
            // The !! throws when the intent holds no trace; the catch below only prints it, so
            // nothing is reported in that case.
            if (CustomActivityOnCrash.getStackTraceFromIntent(intent)!!.length > 0) {
                // on a pre-release host the trace is copied instead of being reported
                if ("https://api.app.example/".contains("https://pre")) {
                    SystemUtil.copyStr(
                        this@ErrorActivity,
                        CustomActivityOnCrash.getStackTraceFromIntent(intent)
                    )
                } else {
                    // A trace containing this marker is reported as the marker text alone, not the
                    // full trace.
                    if (CustomActivityOnCrash.getStackTraceFromIntent(intent)!!
                            .contains("Design assumption violated")
                    ) {
                        statemodel.sendCrash("Design assumption violated")
                    } else if (CustomActivityOnCrash.getStackTraceFromIntent(intent)!!
                            .contains("IllegalStateException: You need to use a Theme.AppCompat theme (or descendant) with this activity")
                    ) {

                    } else {
                        // Traces with the AppCompat theme error land in the empty branch above and
                        // are not sent; every other non-empty trace is sent whole.
                        statemodel.sendCrash(
                            CustomActivityOnCrash.getStackTraceFromIntent(
                                intent
                            )!!
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Failures here only reach standard output; the crash screen still stays open and
            // usable.
            println(e)

        }

    }

    /**
     * Null until initView fills it from the intent.
     */
    private var config: CaocConfig? = null
    override fun onClick(v: View) {
        if (v == mDatabind.tvGo) {
            try {
                CustomActivityOnCrash.restartApplication(this, config!!)
            } catch (e: Exception) {
            }
        } else if (v == mDatabind.tvWeb) {
            val intent = Intent()
            // An implicit ACTION_VIEW intent lets whichever installed app handles the link open
            // it; finish then removes the crash screen from the back stack.
            intent.data = Uri.parse("https://www.app.example/html/down.html")
            intent.action = Intent.ACTION_VIEW
            startActivity(intent) //启动浏览器
            finish()
        }
    }

}
