/*
 * Handles a response whose data lists funds that still have strategy reminders, opening one
 * rounded dialog for each listed fund. Each dialog asks whether that fund's reminders should be
 * deleted as well. It can be closed, can delete the strategy through viewmodel.deleteCl with host
 * as owner, or can open the strategy page in a web activity. An empty list only confirms the
 * deletion by toast.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.DeleteFundClBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.weights.dialog.RoundCornerFundDialog

internal class FundOrCombinationDeleteFundClHandler(private val fragment: FundOrCombinationFragment, private val host: FundOrCombinationFragment) : (BaseBean<ArrayList<DeleteFundClBean>>) -> Unit {
    override fun invoke(it: BaseBean<ArrayList<DeleteFundClBean>>) {
        println(it.data)
        try {
            if (it.code == 0) {
                if (it.data.size > 0) {
                    for(p in it.data){
                        // Copied into a local so that the button lambdas below act on this fund's
                        // code.
                        val fund_code = p.fund_code
                        val builder = RoundCornerFundDialog.Builder(fragment.requireActivity())
                        builder.setTitle("您对“"+p.simple_fund_name+"”设置的策略提醒是否一并删除？")
                        builder.setDismissButton {
                            builder.dismiss()
                        }
                        builder.setDeleteButton("删除策略") {
                            fragment.viewmodel.deleteCl(host,fund_code)
                            builder.dismiss()
                        }
                        builder.setSeeButton("查看策略") {//跳转到策略查看页面
                            ActivityCollector.toWebActivity(fragment.cl,WebUrlConfig.checkCl(fund_code,"700003000",fragment.cl))
                            builder.dismiss()
                        }
                        builder.createDialog()
                        // Runs once per loop pass, so several returned funds give several dialogs.
                        builder.show(fragment.requireActivity())
                    }


                } else {
                    ToastUtils.show("删除成功")
                }
            } else {
                ToastUtils.show(it.message)
            }
        } catch (e: Exception) {
            // If anything above throws, for example requireActivity on a detached fragment, the
            // result is still reported from the response code.
            ToastUtils.show(if (it.code == 0) "删除成功" else it.message)
        }
    }

}
