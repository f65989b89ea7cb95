package pelvero.app.chen.weights.loadCallBack

import com.kingja.loadsir.callback.Callback

import pelvero.app.chen.R

class LoadingCallback : Callback() {
    /**
     * LoadSir inflates this layout while a page loads.
     */
    override fun onCreateView(): Int {
        return R.layout.layout_loading
    }
}
