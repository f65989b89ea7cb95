/*
 * On code 0, hands the fragment's binding, context, statemodel and the response payload to
 * viewModel.netInfoInit.
 */
package pelvero.app.chen.ui.fragment.ownpage

import pelvero.app.chen.databinding.FragmentOwnBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookFundBean

internal class OwnBookFundHandler(private val ownFragment: OwnFragment) : (BaseBean<BookFundBean>) -> Unit
{
    override fun invoke(it: BaseBean<BookFundBean>)
    {
        if (it.code == 0)
        {
            val viewModel = ownFragment.viewModel
            val binding = ownFragment.mDatabind as FragmentOwnBinding
            val requireContext = ownFragment.requireContext()
            val statemodel = ownFragment.statemodel
            val data = it.data
            viewModel.netInfoInit(binding, requireContext, statemodel, data)
        }
        // Runs on every code, so the loading dialog closes even when the response reports failure.
        ownFragment.loading.dismiss()
    }
}
