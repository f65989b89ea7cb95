/*
 * Adapts any single-argument Kotlin function into a lifecycle Observer for LiveData.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import androidx.lifecycle.Observer

private fun <T> ((T) -> Unit).asObserver(): Observer<T> = Observer(this)
