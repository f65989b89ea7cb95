/*
 * Supplies the bottom button adapter for PortDetailListActivity, starting with an empty backing
 * list.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.ui.adapter.AddButtonAdapter

/**
 * PortDetailListActivity 中底部按钮适配器的创建函数。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal object PortDetailListBottomAdapterProvider : () -> AddButtonAdapter {
    /**
     * 创建一个数据为空的底部按钮适配器。
     */
    override fun invoke(): AddButtonAdapter {
        // A new ArrayList is made on each call, so adapters do not share data.
        return AddButtonAdapter(ArrayList())
    }
}
