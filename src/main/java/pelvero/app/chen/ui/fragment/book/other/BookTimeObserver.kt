/*
 * Turns a time-alert response into tips state. With code 0 and is_alert set, it stores the content
 * as tips, shows gs detail and tips with the content text, and swaps the gs icon. With code 0 and
 * no alert, it only hides gs detail.
 */
package pelvero.app.chen.ui.fragment.book.other

import androidx.lifecycle.Observer
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookTimeBean

class BookTimeObserver (private val boundFragment: BookOtherFragment,) :
    Observer<BaseBean<BookTimeBean>> {
    override fun onChanged(it: BaseBean<BookTimeBean>) {
        try {
            if (it!!.code == 0) {
                if (it.data!!.is_alert) {
                    boundFragment.viewmodel.tips = it.data!!.content
                    boundFragment.viewmodel.gsDetail.value = it.data!!.content.text
                    boundFragment.viewmodel.isShowGsDetail.value = true
                    boundFragment.viewmodel.isShowTips.value = true
                    boundFragment.mDatabind!!.ivBookGs.setImageResource(R.mipmap.icon_book_go_ec)
                } else {
                    boundFragment.viewmodel.isShowGsDetail.value = false
                }

            } else {
                // A nonzero code hides tips but leaves isShowGsDetail unchanged.
                boundFragment.viewmodel.isShowTips.value = false
            }

        } catch (e: Exception) {
            // Any exception while reading the response, such as null data, also hides tips.
            boundFragment.viewmodel.isShowTips.value = false
        }
    }
}
