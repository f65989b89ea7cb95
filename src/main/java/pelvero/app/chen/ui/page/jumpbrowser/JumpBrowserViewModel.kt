/*
 * Holds title-bar state; initHead writes the given text into navigationText for the bound title
 * layout.
 */
package pelvero.app.chen.ui.page.jumpbrowser

import pelvero.app.chen.viewmodel.TitleViewModel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class JumpBrowserViewModel : BaseViewModel() {
    val titleViewModel = TitleViewModel()

    fun initHead(name: String) {
        titleViewModel.navigationText.value = name
    }
}
