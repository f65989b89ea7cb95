/*
 * Each invocation creates a new BookFundTopAdapter that starts with a fresh, empty ArrayList.
 */
package pelvero.app.chen.ui.fragment.book.other

import pelvero.app.chen.ui.adapter.BookFundTopAdapter

internal object TopAdapterFactory : Function0<BookFundTopAdapter> {

    override fun invoke(): BookFundTopAdapter =
        BookFundTopAdapter(java.util.ArrayList())

}
