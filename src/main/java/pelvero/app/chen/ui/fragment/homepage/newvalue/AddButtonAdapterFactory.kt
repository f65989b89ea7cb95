/*
 * Builds a new AddButtonAdapter over an empty list each time it is invoked.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import pelvero.app.chen.ui.adapter.AddButtonAdapter

/**
 * 提供一个数据为空的 AddButtonAdapter。
 */
internal object AddButtonAdapterFactory : () -> AddButtonAdapter {
    override fun invoke(): AddButtonAdapter = AddButtonAdapter(arrayListOf())
}
