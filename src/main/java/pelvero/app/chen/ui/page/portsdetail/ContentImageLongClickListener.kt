/*
 * Handles long presses the same way for the library's ImageInfo list: the pressed entry's
 * originUrl goes to model.downFile and the press is consumed.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.view.View

import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import pelvero.app.chen.viewmodel.StateViewModel

internal class ContentImageLongClickListener(
    private val model: PortsDetailViewModel,
    private val stateViewModel: StateViewModel,
    private val imageList: ArrayList<ImageInfo>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // An out-of-range position throws here, and the !! assertions below throw on a null
        // activity or view.
        val originUrl = imageList[position].originUrl
        model.downFile(stateViewModel, activity!!, originUrl, view!!)
        return true
    }
}
