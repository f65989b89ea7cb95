/*
 * Wraps a lambda as a LiveData Observer, passing each changed value to it.
 */
package pelvero.app.chen.ui.page.portdetaillist

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

  override fun onChanged(t: T) {
    function(t)
  }

}
