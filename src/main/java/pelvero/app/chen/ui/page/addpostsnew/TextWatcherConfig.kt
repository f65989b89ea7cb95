/*
 * Keeps the submit button in step with the post text: empty text sets the add_submit_bg background
 * and disables clicks, and any other text sets shape_submit and enables them.
 */
package pelvero.app.chen.ui.page.addpostsnew

import pelvero.app.chen.R
import pelvero.app.chen.databinding.ActivityAddPortsNewBinding
import pelvero.app.chen.impl.TextWatcherDslImpl

private typealias TextWatcherConfig_<T> = (event: T) -> Unit

class TextWatcherConfig(private val mDatabind: ActivityAddPortsNewBinding) :
    TextWatcherConfig_<TextWatcherDslImpl> {


    /**
     * Registers only an afterTextChanged handler, and a null Editable would throw at it!!.
     */
    override fun invoke(watcher: TextWatcherDslImpl) {
        watcher.afterTextChanged {

            //内容编辑监听
            if (it!!.toString().isEmpty()) {
                mDatabind.tvSubmit.setBackgroundResource(R.mipmap.add_submit_bg)
                mDatabind.tvSubmit.isClickable = false
            } else {
                mDatabind.tvSubmit.setBackgroundResource(R.drawable.shape_submit)
                mDatabind.tvSubmit.isClickable = true
            }
        }
    }
}
