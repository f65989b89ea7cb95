/*
 * Handles a login response. The refresh indicator is finished on every code; only code 0 sets
 * isLogin to true, enables pull-to-refresh and asks the viewModel to fetch the user.
 */
package pelvero.app.chen.ui.fragment.ownpage

import pelvero.app.chen.databinding.FragmentOwnBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean

internal class OwnLoginHandler(private val ownFragment: OwnFragment) : (BaseBean<LoginBean>) -> Unit
{
    override fun invoke(it: BaseBean<LoginBean>)
    {
        val binding = ownFragment.mDatabind as FragmentOwnBinding
        binding.refresh.finishRefresh()
        if (it.code == 0)
        {
            ownFragment.viewModel.isLogin.value = true
            binding.refresh.setEnabled(true)
            ownFragment.viewModel.getUser(ownFragment)
        }
    }
}
