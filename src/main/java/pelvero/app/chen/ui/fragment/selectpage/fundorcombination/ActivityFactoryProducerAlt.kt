/*
 * Each invoke fetches the default ViewModelProvider factory of the activity that currently hosts
 * the given fragment.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityFactoryProducerAlt(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Fails with IllegalStateException if called before attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
