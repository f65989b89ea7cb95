/*
 * Runs the view model's loaders in turn for the fragment, waiting 500 ms before getBook.
 */
package pelvero.app.chen.ui.fragment.book.all

import kotlinx.coroutines.delay

suspend fun BookAllViewModel.loadAll(fragment: BookAllFragment) {
    getTips(fragment)
    getAllBook(fragment)
    delay(500)
    getBook(fragment)
    getAllIcon(fragment)
}
