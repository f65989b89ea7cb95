/*
 * Each call builds a new BookFundTopAdapter over an empty list; the fund observer passes it to
 * fundInit.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.ui.adapter.BookFundTopAdapter

internal object BookAllFragmentTopAdapterFactory : () -> BookFundTopAdapter {

    override fun invoke(): BookFundTopAdapter = BookFundTopAdapter(arrayListOf())
}
