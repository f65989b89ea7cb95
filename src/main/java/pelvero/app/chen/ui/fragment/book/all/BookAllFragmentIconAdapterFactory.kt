/*
 * Each call builds a new BookIconAdapter over an empty list; the icon observer fills it later
 * through setList.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.ui.adapter.BookIconAdapter

internal object BookAllFragmentIconAdapterFactory : () -> BookIconAdapter {

    override fun invoke(): BookIconAdapter = BookIconAdapter(arrayListOf())
}
