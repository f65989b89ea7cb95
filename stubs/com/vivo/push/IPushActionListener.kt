// Stand-in for vivo push's result callback of a push action (0 = done, anything else = failed).
package com.vivo.push

fun interface IPushActionListener {
    fun onStateChanged(state: Int)
}
