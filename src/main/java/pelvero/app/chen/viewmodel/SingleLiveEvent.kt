package pelvero.app.chen.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that hands each new value once to every observer: an observer that subscribes
 * later, or one that comes back after a configuration change, does not get an old value again.
 * value still reads the last one.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private var sent = 0
    private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val old = sent
        val wrapper = Observer<T> { value ->
            if (sent != old) observer.onChanged(value)
        }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        wrappers.values.remove(observer)
        super.removeObserver(wrapper)
    }

    override fun setValue(value: T?) {
        sent++
        super.setValue(value)
    }
}
