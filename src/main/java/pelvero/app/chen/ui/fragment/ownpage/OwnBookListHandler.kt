/*
 * Applies an account book list response. On code 0 it stores the list on the viewModel, sets
 * bookMore, shows a down-arrow drawable on tvBookName only when bookMore is true, and builds a new
 * popSelectBook with the fragment as listener. On any other code it clears the stored list and
 * sets bookMore to false.
 */
package pelvero.app.chen.ui.fragment.ownpage

import android.content.Context

import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentOwnBinding
import pelvero.app.chen.model.AccountBookListBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.pop.PopSelectBook

internal class OwnBookListHandler(private val ownFragment: OwnFragment) : (BaseBean<AccountBookListBean>) -> Unit
{
    override fun invoke(it: BaseBean<AccountBookListBean>)
    {
        if (it.code == 0)
        {
            (ownFragment.mDatabind as FragmentOwnBinding).tvBookName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                if (it.data.list.size > 1) ownFragment.resources.getDrawable(
                    R.mipmap.follow_down
                ) else null,
                null
            )
            // Example: a list of one book gives false and no arrow; a list of two gives true and
            // the arrow.
            ownFragment.viewModel.bookMore.value = it.data.list.size > 1
            ownFragment.viewModel.bookList = it.data.list
            ownFragment.popSelectBook =
                PopSelectBook(ownFragment.requireActivity(), it.data.list)
            // The cast throws unless OwnFragment implements PopSelectBook.onSelectBookListener.
            ownFragment.popSelectBook.setOnSelectBookListener(ownFragment as PopSelectBook.onSelectBookListener)
        }
        else
        {
            ownFragment.viewModel.bookList.clear()
            ownFragment.viewModel.bookMore.value = false
        }
    }
}
