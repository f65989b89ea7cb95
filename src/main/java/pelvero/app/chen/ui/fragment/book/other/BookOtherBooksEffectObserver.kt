/*
 * Reacts to a BooksEffectBean response by scheduling a getBooksResult request on the view model,
 * passing along the returned key.
 */
package pelvero.app.chen.ui.fragment.book.other

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BooksEffectBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookOtherBooksEffectObserver(
    private val thisRun: BookOtherFragment,
    private val outer: BookOtherFragment,
) : (BaseBean<BooksEffectBean>) -> Unit {

    override fun invoke(it: BaseBean<BooksEffectBean>) {
        println("复制到其他账本$it")
        // A zero code and a non-empty key are both required; otherwise no result request is made.
        if (it.code == 0 && it.data.key.isNotEmpty()) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // Waits one second on the IO dispatcher before requesting the result.
                    delay(1000)
                    thisRun.viewmodel.getBooksResult(outer, it.data.key)
                }
            }
        }
    }
}
