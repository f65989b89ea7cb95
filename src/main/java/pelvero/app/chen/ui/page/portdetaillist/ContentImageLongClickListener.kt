/*
 * A long press in the big image viewer looks up the pressed entry in the list given at
 * construction and passes its originUrl, with the activity and view, to the view model's downFile.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import pelvero.app.chen.viewmodel.StateViewModel

class ContentImageLongClickListener(
    private val model: PortDetailListViewModel,
    private val stateViewModel: StateViewModel,
    private val imageList: ArrayList<ImageInfo>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // Throws when position is outside imageList.
        val originUrl = imageList[position].originUrl
        model.downFile(
            stateViewModel,
            activity!!,
            originUrl,
            view!!
        )
        return true
    }
}
