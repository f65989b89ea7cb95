/*
 * A LiveData of Long whose getValue returns 0 instead of null before any value is set.
 */
package pelvero.app.chen.event

import androidx.lifecycle.MutableLiveData

class LongLiveData : MutableLiveData<Long>() {
    override fun getValue(): Long {
        return super.getValue()?:0
    }
}
