/*
 * Builds and shows a centred alert dialog from one inflated layout, with either one button or two
 * and an optional text field. The Builder inflates the layout and creates the dialog when it is
 * constructed. Setters either store text and listeners or restyle views in that layout at once.
 * One of the two create methods then wires the buttons, fills in the labels and finishes the
 * content through the shared create step. Call show only after a create method: it sizes the
 * window to 80% of the screen's shorter side once dialog.show has made the window available.
 */
package com.luck.picture.lib.widget

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.picture.lib.R

class RoundCornerDialog(context: Context, theme: Int) :
    AlertDialog(context, theme) {
    /**
     * Builder owns one dialog and one layout for its whole life, so building twice from the same
     * instance changes the same views.
     */
    class Builder(context: Context) {

        private val dialog: RoundCornerDialog
        private var contentView: View? = null

        var name = ""
        /**
         * In createTwoButtonDialog, edit decides whether the positive button reports the text
         * field contents or calls the plain listener. Set it through setEditVis so the view
         * visibility matches.
         */
        var edit = false
        var msg: CharSequence = ""
        var positiveButtonText = ""
        var negativeButtonText = ""
        var singleButtonText = ""

        private var positiveButtonClickListener: View.OnClickListener? = null
        private var positiveEditButtonClickListener: onPositiveEditButtonClickListener? = null
        private var singleButtonClickListener: View.OnClickListener? = null
        private var negativeButtonClickListener: View.OnClickListener? = null

        var cxt: Context? = context

        /**
         * All view lookups go through this single tree. Colour and visibility setters act
         * immediately, while stored text and listeners only take effect when a create method runs.
         */
        private val layout2: View

        fun setOnPositiveEditButtonClickListener(clickListener: onPositiveEditButtonClickListener) {
            positiveEditButtonClickListener = clickListener
        }

        fun setTitle(title: String): Builder {
            name = title
            return this
        }

        fun setMessage(message: CharSequence): Builder {
            msg = message
            return this
        }

        fun setEditVis(b: Boolean): Builder {
            edit = b
            // Shows the text field and hides the detail text, or the reverse, so after this call
            // the two are never visible together.
            layout2.findViewById<View>(R.id.et).visibility = if (b) View.VISIBLE else View.GONE
            layout2.findViewById<View>(R.id.tv_detail).visibility =
                if (b) View.GONE else View.VISIBLE
            return this
        }

        fun setContentView(v: View): Builder {
            contentView = v
            return this
        }

        fun setContentColor(color: Int): Builder {
            layout2.findViewById<TextView>(R.id.tv_detail).setTextColor(color)
            return this
        }

        fun setNegativeButtonColor(color: Int): Builder {
            layout2.findViewById<TextView>(R.id.tv_dismiss).setTextColor(color)
            return this
        }

        fun setPositiveEditButtonColor(color: Int): Builder {
            layout2.findViewById<TextView>(R.id.tv_submit).setTextColor(color)
            return this
        }

        fun setPositiveButton(text: String, listener: View.OnClickListener): Builder {
            positiveButtonText = text
            positiveButtonClickListener = listener
            return this
        }

        /**
         * Shares positiveButtonText with setPositiveButton, so whichever of the two is called last
         * sets the label.
         */
        fun setPositiveEditButton(
            text: String,
            listener: onPositiveEditButtonClickListener
        ): Builder {
            positiveButtonText = text
            positiveEditButtonClickListener = listener
            return this
        }

        fun setNegativeButton(text: String, listener: View.OnClickListener): Builder {
            negativeButtonText = text
            negativeButtonClickListener = listener
            return this
        }

        fun setSingleButton(text: String, listener: View.OnClickListener): Builder {
            singleButtonText = text
            singleButtonClickListener = listener
            return this
        }

        fun createSingleButtonDialog(): RoundCornerDialog {
            showSingleButton()
            // Single-button mode reuses the tv_submit view; showSingleButton has just hidden
            // tv_dismiss.
            layout2.findViewById<View>(R.id.tv_submit).setOnClickListener(singleButtonClickListener)
            // An empty label falls back to a fixed built-in default, as the two-button labels do
            // below.
            if (singleButtonText.isNotEmpty()) {
                layout2.findViewById<TextView>(R.id.tv_submit).text = singleButtonText
            } else {
                layout2.findViewById<TextView>(R.id.tv_submit).text = "知道了"
            }
            create()
            return dialog
        }

        fun createTwoButtonDialog(): RoundCornerDialog {
            showTwoButton()
            layout2.findViewById<View>(R.id.tv_dismiss)
                .setOnClickListener(negativeButtonClickListener)
            if (edit) {
                // The wrapper reads the field when the button is clicked, so the callback gets the
                // text as typed then. With no edit listener set, the click does nothing.
                layout2.findViewById<View>(R.id.tv_submit).setOnClickListener {
                    if (positiveEditButtonClickListener != null)
                        positiveEditButtonClickListener!!.postEditButton(
                            layout2.findViewById(R.id.et),
                            layout2.findViewById<EditText>(R.id.et).text.toString()
                        )
                }
            } else {
                layout2.findViewById<View>(R.id.tv_submit)
                    .setOnClickListener(positiveButtonClickListener)
            }
            if (positiveButtonText.isNotEmpty()) {
                layout2.findViewById<TextView>(R.id.tv_submit).text = positiveButtonText
            } else {
                layout2.findViewById<TextView>(R.id.tv_submit).text = "确定"
            }
            if (negativeButtonText.isNotEmpty()) {
                layout2.findViewById<TextView>(R.id.tv_dismiss).text = negativeButtonText
            } else {
                layout2.findViewById<TextView>(R.id.tv_dismiss).text = "取消"
            }
            create()
            return dialog
        }

        private fun create() {
            // A non-empty message takes priority over a custom content view. The content view
            // replaces every child of the cl container only when the message is empty.
            if (msg != null && msg.length > 0) {
                layout2.findViewById<TextView>(R.id.tv_detail).text = msg
            } else if (contentView != null) {
                layout2.findViewById<ConstraintLayout>(R.id.cl).removeAllViews()
                layout2.findViewById<ConstraintLayout>(R.id.cl).addView(
                    contentView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // With a title, tv_title is filled and made visible. Without one, the margins are set
            // in pixels from dp2px; for example, at density 2.0 the 30dp top margin becomes 60 px.
            if (name != null && name.length > 0) {
                layout2.findViewById<TextView>(R.id.tv_title).text = name
                showTitle()
            } else {
                // No title: adjust the margins of the detail text and the divider instead
                setMargins(
                    layout2.findViewById<TextView>(R.id.tv_detail),
                    dp2px(cxt!!, 12f),
                    dp2px(cxt!!, 30f),
                    dp2px(cxt!!, 12f),
                    0
                )
                // The divider gets 12dp side margins, a 25dp top margin and a 50dp bottom margin.
                setMargins(
                    layout2.findViewById(R.id.v),
                    dp2px(cxt!!, 12f),
                    dp2px(cxt!!, 25f),
                    dp2px(cxt!!, 12f),
                    dp2px(cxt!!, 50f)
                )
            }
            dialog.setContentView(layout2)
            dialog.setCancelable(true)
            // The back key dismisses the dialog, but touches outside it do not.
            dialog.setCanceledOnTouchOutside(false)
        }

        private fun showTwoButton() {
            layout2.findViewById<View>(R.id.tv_dismiss).visibility = View.VISIBLE
            layout2.findViewById<View>(R.id.tv_submit).visibility = View.VISIBLE
        }

        private fun showSingleButton() {
            layout2.findViewById<View>(R.id.tv_dismiss).visibility = View.GONE
            layout2.findViewById<View>(R.id.tv_submit).visibility = View.VISIBLE
        }

        private fun showTitle() {
            layout2.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
        }

        fun dismiss() {
            dialog.dismiss()
        }

        fun show(context: Context) {
            dialog.show()
            val dialogWindow = dialog.window!!
            val lp = dialogWindow.attributes
            // For a 1080 by 2340 screen, the shorter side is 1080, so the dialog is 864 px wide.
            lp.width = getScreenWidth(context, false) * 8 / 10
            lp.gravity = Gravity.CENTER
            dialogWindow.attributes = lp
        }

        /**
         * Only views whose layout params carry margins are changed; any other view is left as it
         * is.
         */
        fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
            if (v.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = v.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(l, t, r, b)
                v.requestLayout()
            }
        }

        fun getScreenWidth(context: Context, isDp: Boolean): Int {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getSize(point)
            // Takes the shorter side, so the result is the same in portrait and landscape.
            val width = if (point.x > point.y) point.y else point.x
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // With isDp set, pixels are divided by density; for example, 1080 px at density 3.0
            // gives 360.
            return if (isDp) (width / metrics.density).toInt() else width
        }

        fun dp2px(context: Context, dpVal: Float): Int {
            // Adding 0.5 before truncating rounds to the nearest pixel: 30dp at density 2.625 is
            // 78.75, plus 0.5 gives 79.25, which becomes 79.
            return (dpVal * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        init {
            dialog = RoundCornerDialog(context, R.style.CustomDialog)
            cxt = context
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout is inflated with no parent and then attached to the dialog both here and
            // again in create.
            layout2 = inflater.inflate(R.layout.dialog_luck, null)
            dialog.setView(layout2)
        }

        /**
         * Callback for the edit variant. It receives the text field view and the text it held at
         * click time.
         */
        interface onPositiveEditButtonClickListener {
            fun postEditButton(editText: EditText?, string: String)
        }
    }

    /**
     * Passes theme id 0, leaving the choice of theme to AlertDialog.
     */
    constructor(context: Context) : this(context, 0) {}
}
