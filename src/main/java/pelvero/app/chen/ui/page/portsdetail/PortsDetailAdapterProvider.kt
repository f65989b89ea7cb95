package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.ui.adapter.PortsDetailAdapter

/**
 * 回复的数据
 */
val adapterProvider = { PortsDetailAdapter(arrayListOf()) }
