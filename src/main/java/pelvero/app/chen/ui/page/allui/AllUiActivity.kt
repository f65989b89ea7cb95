/*
 * Shows a test screen that exercises the app's toast and rounded-corner dialog styles. initView
 * sets the status bar, binds the title to the view model and sets the title text. It then hands a
 * ProxyClick to the layout binding, so the layout's buttons call the inner methods. Each dialog
 * method fills a RoundCornerDialog.Builder, calls createTwoButtonDialog and then show. Every
 * button closes the dialog through that same builder.
 */
package pelvero.app.chen.ui.page.allui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityAllUiBinding
import pelvero.app.chen.weights.dialog.RoundCornerDialog

class AllUiActivity : BaseActivity<AllUiViewModel, ActivityAllUiBinding>() {
    val viewmodel: AllUiViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        val  redhead = ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
        redhead.init()
        // The title binding gets the nested TitleViewModel before initHead sets its text.
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        viewmodel.initHead("UI走查")

        mDatabind.title.back.setOnClickListener { finish() }

        // The layout's click handlers call methods on this ProxyClick instance.
        mDatabind.click = ProxyClick()
    }

    inner class ProxyClick {
        fun normalToast() {
            ToastUtils.show("超过10个字超过10个字的toast")
        }

        fun have10Toast() {
            ToastUtils.show("超过10个字超过10个字的toast超过10个字超过10个字的toast")
        }

        fun normalAlert() {
            var builder = RoundCornerDialog.Builder(this@AllUiActivity)
            builder.setMessage("是否继续上次的操作")
            builder.setNegativeButton("取消") {
                builder.dismiss()
            }
            builder.setPositiveButton("确定") {
                builder.dismiss()
            }
            // createTwoButtonDialog runs after the message and both buttons are set, and show
            // comes after it.
            builder.createTwoButtonDialog()
            builder.show(this@AllUiActivity)
        }

        fun normalMoreAlert() {
            var builder = RoundCornerDialog.Builder(this@AllUiActivity)

            var fullStr="此圈子为账本权益卡专属干货资料\n圈，需购买权益卡开通"
            var hightkEY="需购买权益卡开通"
            // The newline counts as one character, so the key starts at index 18 and is 8
            // characters long. The span therefore covers indices 18 to 26, the end of the
            // 26-character string.
            var index =fullStr.indexOf(hightkEY)

            val textSpan = SpannableStringBuilder(fullStr)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the range.
            textSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.red_25)),index,index+hightkEY.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setMessage(textSpan)
            builder.setNegativeButton("取消") {
                builder.dismiss()
            }
            builder.setPositiveButton("确定") {
                builder.dismiss()
            }
            builder.createTwoButtonDialog()
            builder.show(this@AllUiActivity)
        }

        fun editAlert(){
            var builder = RoundCornerDialog.Builder(this@AllUiActivity)
            builder.setName("UI走查")
            // Shows the input field whose text reaches the setPositiveEditButton callback.
            builder.setEditVis(true)
            builder.setNegativeButton("取消") {
                builder.dismiss()
            }
            // The callback gets the view and the entered text; it closes the dialog and shows the
            // text as a toast.
            builder.setPositiveEditButton("确定") { v, str ->
                builder.dismiss()
                ToastUtils.show(
                    str
                )
            }
            builder.createTwoButtonDialog()
            builder.show(this@AllUiActivity)
        }

    }
}
