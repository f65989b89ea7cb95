/*
 * When the book list request fails, stops the fragment's pull-to-refresh animation and does
 * nothing else.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.databinding.FragmentBookAllBinding

import me.hgj.jetpackmvvm.network.AppException

internal class BookNewListErrorObserver(private val fragment: BookAllFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.mDatabind.refresh.finishRefresh()
    }
}
