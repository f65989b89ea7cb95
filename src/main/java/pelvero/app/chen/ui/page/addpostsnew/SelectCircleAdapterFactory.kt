/*
 * Builds a new SelectCircleAdapter on each call, each starting from its own empty list.
 */
package pelvero.app.chen.ui.page.addpostsnew

import java.util.ArrayList

import pelvero.app.chen.ui.adapter.SelectCircleAdapter

internal object SelectCircleAdapterFactory : (() -> SelectCircleAdapter) {
    override fun invoke(): SelectCircleAdapter = SelectCircleAdapter(ArrayList())
}
