/*
 * Image span that reacts to a click by hiding the llList view of an ActivityAddPortsNewBinding
 * layout.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.graphics.drawable.Drawable
import android.view.View

import pelvero.app.chen.databinding.ActivityAddPortsNewBinding
import pelvero.app.chen.weights.ClickImageSpan

class ShowSingSpan(drawable: Drawable, binding: ActivityAddPortsNewBinding) :
    ClickImageSpan(drawable) {
    private val binding = binding
    override fun onClick(widget: View?) {
        // GONE also frees the layout space that llList took.
        binding.llList.visibility = View.GONE
    }

}
