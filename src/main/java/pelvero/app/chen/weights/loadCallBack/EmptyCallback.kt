/*
 * Supplies R.layout.layout_empty as the view LoadSir shows for the empty state.
 */
package pelvero.app.chen.weights.loadCallBack

import com.kingja.loadsir.callback.Callback

import pelvero.app.chen.R

class EmptyCallback : Callback(){
    override fun onCreateView(): Int {
        return R.layout.layout_empty
    }
}
