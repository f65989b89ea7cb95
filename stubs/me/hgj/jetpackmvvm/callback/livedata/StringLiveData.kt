// Stand-in for JetpackMvvm's StringLiveData.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.MutableLiveData

/** A MutableLiveData<String> whose value reads as an empty string while it holds none. */
class StringLiveData : MutableLiveData<String>() {
    override fun getValue(): String = super.getValue() ?: ""
}
