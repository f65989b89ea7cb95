/*
 * A LoadSir callback whose view is inflated from the layout_error resource.
 */
package pelvero.app.chen.weights.loadCallBack

import com.kingja.loadsir.callback.Callback
import pelvero.app.chen.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }

}
