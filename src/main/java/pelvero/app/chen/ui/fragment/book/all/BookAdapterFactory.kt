/*
 * Supplies a new AllBookAdapter backed by its own empty ArrayList on each call.
 */
package pelvero.app.chen.ui.fragment.book.all

import java.util.ArrayList

import pelvero.app.chen.ui.adapter.AllBookAdapter

internal object BookAdapterFactory : () -> AllBookAdapter {
    override fun invoke(): AllBookAdapter = AllBookAdapter(ArrayList())
}
