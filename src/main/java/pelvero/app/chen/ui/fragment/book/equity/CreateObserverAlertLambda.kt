/*
 * Handles the alert-check response that comes before the fund operation web page opens. With code
 * 0 and is_alert equal to 1, it shows a two-button warning about the evening update period. The
 * positive button of that warning opens the page. Any other is_alert value opens the page at once,
 * and a non-zero code does nothing.
 */
package pelvero.app.chen.ui.fragment.book.equity

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import kotlin.jvm.internal.Lambda

internal class CreateObserverAlertLambda(private val fragment: BookEquityFragment) :
    Lambda<Unit>(1),
    Function1<BaseBean<ClassListTitleBean>, Unit> {
    override fun invoke(p1: BaseBean<ClassListTitleBean>) {
        if (p1.code == 0) {
            if (p1.data.is_alert == 1) {
                // Any exception while building or showing the dialog is swallowed, for example
                // requireContext throwing on a detached fragment; in that case neither the dialog
                // nor the navigation happens.
                try {
                    val builder = RoundCornerDialog.Builder(fragment.requireContext())
                    builder.setMessage("晚上7点-12点是基金净值更新时段此时“记持仓”数据会算错，强烈建议您在其他时段操作！")
                    builder.setNegativeButton("取消") {
                        builder.dismiss()
                    }
                    // The positive action closes the dialog before it navigates, then opens the
                    // same URL as the no-alert branch below, so the arguments must stay identical
                    // in both places.
                    builder.setPositiveButton("现在操作") {
                        builder.dismiss()
                        //跳转基金操作
                        ActivityCollector.toWebActivity(
                            fragment.requireContext(),
                            WebUrlConfig.fundOtherHandle(
                                "1", fragment.viewmodel.id, true,
                                "10020000013", fragment.requireActivity()
                            )
                        )
                    }
                    builder.createTwoButtonDialog()
                    builder.show(fragment.requireContext())
                } catch (e: Exception) {
                }
            } else {
                //跳转基金操作
                ActivityCollector.toWebActivity(
                    fragment.requireContext(),
                    WebUrlConfig.fundOtherHandle(
                        "1", fragment.viewmodel.id, true,
                        "10020000013", fragment.requireActivity()
                    )
                )
            }
        }
    }

}
