/*
 * Holds the book id passed on to the next page and sets the title text through the shared title
 * view model.
 */
package pelvero.app.chen.ui.page.bookfaceortouch

import pelvero.app.chen.viewmodel.TitleViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class BookFaceOrTouchViewModel : BaseViewModel() {

    val titleViewModel = TitleViewModel()

    var book_id : String = ""

    //初始化头部
    fun initHead(name : String){
        titleViewModel.navigationText.value = name
    }
}
