/*
 * Shows a success toast when a strategy-delete response has code 0; any other code is ignored
 * without feedback.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean

internal object FundOrCombinationDeleteClHandler : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        if (it.code == 0) {
            ToastUtils.show("策略删除成功")
        }
    }
}
