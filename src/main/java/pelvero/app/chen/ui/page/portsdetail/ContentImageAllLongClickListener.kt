/*
 * Turns a long press in the big-image viewer into a call to model.downFile with the pressed
 * entry's imgurl, and reports the press as handled.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.viewmodel.StateViewModel

internal class ContentImageAllLongClickListener(
    private val model: PortsDetailViewModel,
    private val stateViewModel: StateViewModel,
    private val imageInfoList: ArrayList<ImageInfoAllBean>
) : OnBigImageLongClickListener {
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        // position indexes imageInfoList directly, so the list must follow the viewer's image
        // order, and a null activity or view throws.
        val imgurl = imageInfoList[position].imgurl
        model.downFile(stateViewModel, activity!!, imgurl, view!!)
        return true
    }
}
