// Stand-in for JetpackMvvm's BooleanLiveData.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData<Boolean> whose value reads as false while it holds none. */
class BooleanLiveData : MutableLiveData<Boolean>() {
    override fun getValue(): Boolean = super.getValue() ?: false
}
