/*
 * Supplies a fresh BookIconAdapter backed by a new empty ArrayList on every invocation.
 */
package pelvero.app.chen.ui.fragment.book.other

import pelvero.app.chen.ui.adapter.BookIconAdapter

class BookIconAdapterProvider : Function0<BookIconAdapter> {
    override fun invoke(): BookIconAdapter {
        return BookIconAdapter(ArrayList())
    }
}
