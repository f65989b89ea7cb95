/*
 * Holds the title state for the test screen; initHead writes the given name into the nested
 * TitleViewModel's navigation text.
 */
package pelvero.app.chen.ui.page.allui

import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class AllUiViewModel : BaseViewModel() {
    val titleViewModel: TitleViewModel = TitleViewModel()
    fun initHead(name:String){
        titleViewModel.also {
            it.navigationText.value=name
        }
    }
}
