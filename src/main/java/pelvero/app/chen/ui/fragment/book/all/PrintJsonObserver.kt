/*
 * Prints each received BaseBean to standard output as JSON made by toJson.
 */
package pelvero.app.chen.ui.fragment.book.all

import pelvero.app.chen.model.BaseBean

import me.hgj.jetpackmvvm.ext.util.toJson

internal object PrintJsonObserver : (BaseBean<Any>) -> Unit {
    override fun invoke(it: BaseBean<Any>) {
        println(it.toJson())
    }
}
