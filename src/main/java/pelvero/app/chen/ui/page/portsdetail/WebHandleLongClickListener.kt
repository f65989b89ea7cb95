/*
 * Starts PortsDetailViewModel.downFile when a big-image view is long-pressed.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.view.View

import cc.shinichi.library.view.listener.OnBigImageLongClickListener

import pelvero.app.chen.viewmodel.StateViewModel

import kotlin.jvm.internal.Ref

/**
 * img is a Ref.ObjectRef, so the value used is whatever element holds at the moment of the press.
 */
class WebHandleLongClickListener(
    private val model: PortsDetailViewModel,
    private val stateModel: StateViewModel,
    private val img: Ref.ObjectRef<String>
) : OnBigImageLongClickListener {
    /**
     * activity and view are force-unwrapped, so a null from the library throws here.
     */
    override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
        model.downFile(
            stateModel,
            activity!!,
            img.element,
            view!!
        )
        // Returning true marks the long press as handled.
        return true
    }
}
