// Stand-in for JetpackMvvm's IntLiveData.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData<Int> whose value reads as 0 while it holds none. */
class IntLiveData : MutableLiveData<Int>() {
    override fun getValue(): Int = super.getValue() ?: 0
}
