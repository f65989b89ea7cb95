/*
 * Lambda that builds a new AddButtonAdapter over an empty list on each call.
 */
package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.ui.adapter.AddButtonAdapter

val bottomAddButtonAdapterProvider = { AddButtonAdapter(arrayListOf()) }
