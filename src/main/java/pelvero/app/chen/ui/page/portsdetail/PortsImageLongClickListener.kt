/*
 * Works like PortsImageAllLongClickListener, but over the library's ImageInfo list. It reads
 * originUrl at the pressed position and passes it to viewModel.downFile together with
 * stateViewModel, the activity and the view.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.view.View
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import pelvero.app.chen.viewmodel.StateViewModel

class PortsImageLongClickListener (
    private val viewModel: PortsDetailViewModel,
    private val stateViewModel: StateViewModel,
    private val imageList: ArrayList<ImageInfo>
) : OnBigImageLongClickListener {

    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // position must be a valid index into imageList, or IndexOutOfBoundsException is thrown.
        val originUrl = imageList[position].originUrl
        viewModel.downFile(stateViewModel,activity!!,originUrl,view!!)
        return true
    }
}
