/*
 * On a code-0 BooksIsHoldBean response, starts the copy-or-move request by calling getBooksEffect
 * with the view model's copyOrMoveMap. The call happens either at once or only after the user
 * confirms in a two-button dialog.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.text.Html
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BooksIsHoldBean
import pelvero.app.chen.weights.dialog.RoundCornerDialog

class BookOtherBooksIsHoldObserver(
    private val thisRun: BookOtherFragment,
    private val outer: BookOtherFragment,
) : (BaseBean<BooksIsHoldBean>) -> Unit {

    override fun invoke(it: BaseBean<BooksIsHoldBean>) {
        println("验证账本中的基金是否可复制$it")
        if (it.code == 0) {
            // When is_show is true, the returned title and content are shown first. The negative
            // button only dismisses, so cancelling sends no request.
            if (it.data.is_show) {
                val builder = RoundCornerDialog.Builder(thisRun.requireActivity())
                builder.setTitle(it.data.content.title)
                // The content is parsed as HTML so its markup renders as styled text in the
                // message.
                val spanned = Html.fromHtml(it.data.content.content)
                builder.setMessage(spanned)
                builder.setNegativeButton("取消") { builder.dismiss() }
                builder.setPositiveButton(
                    "确定"
                ) {
                    builder.dismiss()
                    thisRun.viewmodel.getBooksEffect(outer, thisRun.viewmodel.copyOrMoveMap)
                }
                builder.createTwoButtonDialog()
                builder.show(thisRun.requireActivity())
            } else {
                thisRun.viewmodel.getBooksEffect(outer, thisRun.viewmodel.copyOrMoveMap)
            }
        }
    }
}
