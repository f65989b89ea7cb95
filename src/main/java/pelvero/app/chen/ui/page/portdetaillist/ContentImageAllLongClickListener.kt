package pelvero.app.chen.ui.page.portdetaillist

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.viewmodel.StateViewModel

class ContentImageAllLongClickListener(
    private val model: PortDetailListViewModel,
    private val stateViewModel: StateViewModel,
    private val imageInfoList: ArrayList<ImageInfoAllBean>
) :
    OnBigImageLongClickListener {
    /**
     * Both the activity and the view are forced non-null, so a null from the viewer throws before
     * downFile runs. This reads the entry at the pressed position, and throws if it is out of range.
     */
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        val imgurl = imageInfoList[position].imgurl
        model.downFile(
            stateViewModel,
            activity!!,
            imgurl,
            view!!
        )
        return true
    }
}
