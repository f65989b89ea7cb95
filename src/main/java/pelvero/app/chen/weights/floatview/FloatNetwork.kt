/*
 * Shows a floating panel tagged "network" at the bottom right that lists build and server details
 * and then streams network log lines from the shared state view model. showNet inflates the
 * layout, wires the copy, clear and checkbox controls, shows the window and then subscribes to the
 * log. The dismiss callback unsubscribes again. Lines that arrive while the text view is missing
 * or debug is off wait in sb and are flushed ahead of the next line once both hold. Tapping the
 * log text five times within three seconds turns debug off and closes the panel.
 */
package pelvero.app.chen.weights.floatview

import android.app.Activity
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import pelvero.app.chen.R
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.viewmodel.StateViewModel

// 网络日志
class FloatNetwork(context: Activity, stateViewModel: StateViewModel) :
    FrameLayout(context) {
    /**
     * Only read for buildTime; the checkbox toggles and the log subscription use
     * CacheUtil.stateViewModel instead.
     */
    var svm = stateViewModel

    var nsv: NestedScrollView? = null
    var sb = StringBuffer()
    var tv: TextView? = null
    var tvBtn: TextView? = null
    var tvClear: TextView? = null
    var cbPoint: CheckBox? = null
    var cbWeb: CheckBox? = null
    var cbNetwork: CheckBox? = null


    var count = 5 // 点击次数
    var clickTime: Long = 3000 // 规定有效时间
    /**
     * Sliding window of the most recent tap times, with the oldest at index 0.
     */
    var mHits = LongArray(count)// 计数器

    // 日志先缓存在 sb 中，调试打开且视图存在时再输出
    private val netLogObserver = Observer<String> {
        if (tv != null && CacheUtil.openDebug) {
            if (sb.toString().isNotEmpty()) {
                tv?.append(sb.toString())
                // A fresh buffer replaces the flushed one so the same text is never appended
                // twice.
                sb = StringBuffer()
            }
            tv?.append(it + "\n\n")
            // Posted so the scroll runs after the appended text is laid out, which keeps the
            // newest line in view.
            nsv?.post {
                nsv?.fullScroll(View.FOCUS_DOWN)
            }
        } else {
            sb.append(it + "\n\n")
        }
    }

    fun showNet() {
        EasyFloat.with(context)
            .setTag("network")
            .setLayout(R.layout.float_network) {
                tv = it.findViewById(R.id.tv_net)
                tvBtn = it.findViewById(R.id.tv_btn)
                tvClear = it.findViewById(R.id.tv_clear)
                cbPoint = it.findViewById(R.id.cb_point)
                cbWeb = it.findViewById(R.id.cb_web)
                cbNetwork = it.findViewById(R.id.cb_network)
                nsv = it.findViewById(R.id.nsv)
                tv?.setOnClickListener {
                    setButton()
                }
                tvBtn?.setOnClickListener {
                    SystemUtil.copyStr(this.context, tv?.text.toString())
                }
                tvClear?.setOnClickListener {
                    tv?.text = ""
                }
                cbPoint?.setOnCheckedChangeListener { _, isChecked ->
                    CacheUtil.stateViewModel.showPoint = isChecked
                }
                cbNetwork?.setOnCheckedChangeListener { _, isChecked ->
                    CacheUtil.stateViewModel.showNetWork = isChecked
                }
                cbWeb?.setOnCheckedChangeListener { _, isChecked ->
                    CacheUtil.stateViewModel.showWeb = isChecked
                }
                tv?.append("打包时间:${svm.buildTime}" + "\n")
                tv?.append("服务器地址：https://api.app.example/\n")
                tv?.append("WEB地址：" + ApiService.WEB_URL + "\n")
                // Prints an empty line when no h5_version has been stored.
                tv?.append("${SharedPreferencesUtils.getParam(context, "h5_version", "")}\n")
            }
            .setShowPattern(ShowPattern.FOREGROUND)
            .setGravity(Gravity.RIGHT or Gravity.BOTTOM, 0, -150)
            .setSidePattern(SidePattern.RESULT_SIDE)
            .setDragEnable(false)
            .registerCallback {
                createResult { isCreated, msg, view -> }
                show { view -> }
                hide { view -> }
                dismiss {
                    removeAllViews()
                    //取消订阅
                    CacheUtil.stateViewModel.netLog.removeObserver(netLogObserver)
                }
                touchEvent { view, motionEvent -> }
                drag { view, motionEvent -> }
                dragEnd {  }
            }
            .show()
        // 订阅网络日志
        CacheUtil.stateViewModel.netLog.observeForever(netLogObserver)
    }

    /**
     * Shifts out the oldest tap and stores the newest one last. With count 5 and clickTime 3000,
     * taps at 0, 500, 1000, 1500 and 2000 ms leave mHits[0]=0, which is at least 2000-3000, so the
     * fifth tap fires. Resetting mHits means another trigger needs five new taps.
     */
    fun setButton() {
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        if (mHits[0] >= (SystemClock.uptimeMillis() - clickTime)) {
            mHits = LongArray(count)
            CacheUtil.openDebug = false
            EasyFloat.dismiss("network")
        }
    }
}
