// Stand-in for JetpackMvvm's BaseViewModel.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel

/** The common parent of the app's view models; requests run through ext.requestNoCheck. */
open class BaseViewModel : ViewModel()
