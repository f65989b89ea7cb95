/*
 * Supplies the list adapter for PortDetailListActivity, starting with an empty backing list.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.ui.adapter.PortDetailListAdapter

/**
 * PortDetailListActivity 中列表适配器的创建函数。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal object PortDetailListAdapterProvider : () -> PortDetailListAdapter {
    /**
     * 创建一个数据为空的列表适配器。
     */
    override fun invoke(): PortDetailListAdapter {
        // A new ArrayList is made on each call, so adapters do not share data.
        return PortDetailListAdapter(ArrayList())
    }
}
