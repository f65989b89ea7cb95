/*
 * Long-click handler for the big-image viewer over ImageInfoAllBean items. It reads the imgurl at
 * the pressed position and hands it to PortsDetailViewModel.downFile with the state view model,
 * activity and view.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.view.View
import cc.shinichi.library.view.listener.OnBigImageLongClickListener
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.viewmodel.StateViewModel

class PortsImageAllLongClickListener(
    private val viewModel: PortsDetailViewModel,
    private val stateViewModel: StateViewModel,
    private val imageInfoList: ArrayList<ImageInfoAllBean>
) : OnBigImageLongClickListener {

    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        val originUrl = imageInfoList[position].imgurl
        // The !! operators throw NullPointerException if the library passes a null activity or
        // view.
        viewModel.downFile(stateViewModel,activity!!,originUrl,view!!)
        // Returning true reports the long click as handled.
        return true
    }
}
