/*
 * Handles the reply to a delete request. A successful delete closes a single-post page or removes
 * the row from the list.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean

/**
 * PortDetailListActivity 中删除结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class DeleteResultObserver(private val activity: PortDetailListActivity) : (BaseBean<Any>) -> Unit {
    /**
     * 删除成功时关闭页面或移除列表项，否则提示错误信息。
     */
    override fun invoke(it: BaseBean<Any>) {
        // Unless viewmodel.rd is 1, even a successful reply only shows its message.
        if (activity.viewmodel.rd == 1) {
            if (it.code == 0) {
                if (!activity.viewmodel.isList) activity.finish() else {
                    // viewmodel.position must still point at the deleted row, or the wrong item is
                    // removed.
                    activity.adapter.data.removeAt(activity.viewmodel.position)
                    activity.adapter.notifyDataSetChanged()
                }
            } else ToastUtils.show(it.message)
        } else ToastUtils.show(it.message)
    }

}
