// Stand-in for LoadSir's LoadService: puts a frame where the target view was, with the target
// inside, and swaps state pages (Callback layouts, made on first use) in over it. Tapping a state
// page asks for a reload.
package com.kingja.loadsir.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback

class LoadService<T> internal constructor(
    private val target: View,
    private val onReloadListener: Callback.OnReloadListener
) {
    private val frame = FrameLayout(target.context)
    private val pages = HashMap<Class<out Callback>, View>()

    init {
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val params = target.layoutParams
        parent.removeViewAt(index)
        frame.addView(target, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        parent.addView(frame, index, params)
    }

    fun showSuccess() = show(null)

    fun showCallback(callback: Class<out Callback>) = show(page(callback))

    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(frame.context, page(callback))
        return this
    }

    private fun show(page: View?) {
        target.visibility = if (page == null) View.VISIBLE else View.GONE
        for (view in pages.values) view.visibility = if (view === page) View.VISIBLE else View.GONE
    }

    private fun page(callback: Class<out Callback>): View = pages.getOrPut(callback) {
        val layout = callback.getDeclaredConstructor().newInstance().onCreateView()
        val view = LayoutInflater.from(frame.context).inflate(layout, frame, false)
        view.visibility = View.GONE
        view.setOnClickListener { onReloadListener.onReload(it) }
        frame.addView(view)
        view
    }
}
