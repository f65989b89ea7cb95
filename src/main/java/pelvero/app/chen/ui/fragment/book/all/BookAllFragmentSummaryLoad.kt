/*
 * Suspends for one second, then asks the view model to fetch all icons. Cancelling the calling
 * coroutine during the delay skips the fetch.
 */
package pelvero.app.chen.ui.fragment.book.all

import kotlinx.coroutines.delay

/**
 * 延迟一秒后加载全部图标。
 */
internal suspend fun loadAllIconAfterDelay(bookFragment: BookAllFragment) {
    delay(1000L)
    bookFragment.viewmodel.getAllIcon(bookFragment)
}
