/*
 * Builds a rounded, centered confirmation dialog from an inflated layout and offers it in a
 * one-button or a two-button form, with an optional text-input mode. The Builder inflates the
 * layout and attaches it to a themed dialog as soon as it is constructed. Text setters and
 * listener setters only store values, while the visibility and colour setters change the views at
 * once. One of the create methods then sets up the buttons and calls create() to fill in the body,
 * title and content view. Calls must run in this order: setters first, then a create method, then
 * show().
 */
package pelvero.app.chen.weights.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import pelvero.app.chen.R
import pelvero.app.chen.utils.AbScreenUtils

/**
 * Only adds constructors to AlertDialog; the Builder uses the themed one.
 */
class RoundCornerDialog : AlertDialog {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    class Builder(context: Context) {
        private val layout: View
        private val dialog: RoundCornerDialog
        /**
         * The JvmName annotations rename the setters that Kotlin generates, so they do not clash
         * on the JVM with the setName, setMsg and setMessage functions declared below.
         */
        @set:JvmName("nameValue") var name = ""
        @set:JvmName("msgValue") var msg: CharSequence = ""
        /**
         * Has no storage of its own; it reads and writes msg.
         */
        var message: CharSequence
            get() = msg
            @JvmName("messageValue") set(message) { msg = message }
        /**
         * An empty button text means the create method puts a fixed default label on that button.
         */
        var positiveButtonText = ""
        var negativeButtonText = ""
        var singleButtonText = ""
        /**
         * Used only when msg is empty, because a non-empty message takes the body instead.
         */
        private var contentView: View? = null
        private var positiveButtonClickListener: View.OnClickListener? = null
        private var negativeButtonClickListener: View.OnClickListener? = null
        private var singleButtonClickListener: View.OnClickListener? = null
        private var positiveEditButtonClickListener: onPositiveEditButtonClickListener? = null
        /**
         * Assigning this directly changes only which submit listener createTwoButtonDialog binds,
         * not which views are visible; setEditVis does both.
         */
        var edit: Boolean = false

        /**
         * Dereferenced with !! in create() when no title is set.
         */
        var cxt: Context? = context

        fun setOnPositiveEditButtonClickListener(positiveEditButtonClickListener: onPositiveEditButtonClickListener) {
            this.positiveEditButtonClickListener = positiveEditButtonClickListener
        }

        /**
         * Declared as a fun interface so callers can pass a lambda; it receives the input field
         * and its text as read at click time.
         */
        fun interface onPositiveEditButtonClickListener {
            fun postEditButton(v: EditText, str: String)
        }

        fun setTitle(title: String) : Builder{
            this.name = title
            return this
        }
        fun setMessage(message: CharSequence): Builder {
            this.msg = message
            return this
        }
        fun setName(name: String) = setTitle(name)
        fun setMsg(msg: CharSequence) = setMessage(msg)

        /**
         * Works on the views immediately, unlike the text setters. With true, the input field
         * shows and the detail text is hidden; with false, the reverse.
         */
        fun setEditVis(b: Boolean): Builder {
            edit = b
            layout.findViewById<EditText>(R.id.et).visibility = if (edit) View.VISIBLE else View.GONE
            layout.findViewById<TextView>(R.id.tv_detail).visibility =
                if (edit) View.GONE else View.VISIBLE
            return this
        }

        fun setContentView(v: View): Builder {
            contentView = v
            return this
        }

        /**
         * Colour setters change the views directly, so their effect does not depend on when create
         * runs.
         */
        fun setContentColor(color: Int) : Builder {
            layout.findViewById<TextView>(R.id.tv_detail).setTextColor(color)
            return this
        }

        fun setNegativeButtonColor(color: Int) : Builder {
            layout.findViewById<TextView>(R.id.tv_dismiss).setTextColor(color)
            return this
        }

        fun setPositiveEditButtonColor(color: Int) : Builder {
            layout.findViewById<TextView>(R.id.tv_submit).setTextColor(color)
            return this
        }

        /**
         * Shares positiveButtonText with setPositiveEditButton; the edit flag decides which of the
         * two stored listeners the submit button gets.
         */
        fun setPositiveButton(
            positiveButtonText: String,
            listener: View.OnClickListener
        ): Builder {
            this.positiveButtonText = positiveButtonText
            positiveButtonClickListener = listener
            return this
        }

        fun setPositiveEditButton(
            positiveButtonText: String,
            listener: onPositiveEditButtonClickListener
        ): Builder {
            this.positiveButtonText = positiveButtonText
            positiveEditButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            negativeButtonText: String,
            listener: View.OnClickListener
        ): Builder {
            this.negativeButtonText = negativeButtonText
            negativeButtonClickListener = listener
            return this
        }

        fun setSingleButton(
            singleButtonText: String,
            listener: View.OnClickListener
        ): Builder {
            this.singleButtonText = singleButtonText
            singleButtonClickListener = listener
            return this
        }

        /**
         * Fills the body with the message or, if the message is empty, with contentView; if both
         * are empty, the layout's own body stays.
         */
        private fun create() {
            if (msg.isNotEmpty()) {
                layout.findViewById<TextView>(R.id.tv_detail).text = msg
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                layout.findViewById<ConstraintLayout>(R.id.cl).removeAllViews()
                layout.findViewById<ConstraintLayout>(R.id.cl)
                    .addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            // A non-empty title is shown. Without one, the detail text gets 12/30/12/0 dp margins
            // and the view v gets 12/25/12/50 dp, so the body takes the title's place.
            if (name.isNotEmpty()) {
                layout.findViewById<TextView>(R.id.tv_title).text = name
                showTitle()
            } else {
                // if no title is set, adjust the detail text like a title
                AbScreenUtils.setMargins(
                    layout.findViewById<TextView>(R.id.tv_detail),
                    AbScreenUtils.dp2px(cxt!!, 12F),
                    AbScreenUtils.dp2px(cxt!!, 30F),
                    AbScreenUtils.dp2px(cxt!!, 12F),
                    0
                )
                AbScreenUtils.setMargins(
                    layout.findViewById<View>(R.id.v),
                    AbScreenUtils.dp2px(cxt!!, 12F),
                    AbScreenUtils.dp2px(cxt!!, 25F),
                    AbScreenUtils.dp2px(cxt!!, 12F),
                    AbScreenUtils.dp2px(cxt!!, 50F)
                )
            }

            // The inflated layout becomes the dialog content, as it was already passed to setView
            // in init.
            dialog.setContentView(layout)
            dialog.setCancelable(true)
            // The back key closes the dialog, but a touch outside it does not.
            dialog.setCanceledOnTouchOutside(false)
        }

        private fun showTwoButton() {
            // show the confirm and cancel buttons
            layout.findViewById<View>(R.id.tv_dismiss).visibility = View.VISIBLE
            layout.findViewById<View>(R.id.tv_submit).visibility = View.VISIBLE
        }

        /**
         * Hides both paired buttons and the view v2, leaving only tv_single.
         */
        private fun showSingleButton() {
            // set the single button
            layout.findViewById<View>(R.id.tv_single).visibility = View.VISIBLE
            layout.findViewById<View>(R.id.tv_submit).visibility = View.GONE
            layout.findViewById<View>(R.id.tv_dismiss).visibility = View.GONE
            layout.findViewById<View>(R.id.v2).visibility = View.GONE
        }

        private fun showTitle() {
            // show the title
            layout.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
        }


        /**
         * Steps: set visibility, bind the stored listener, set the label, then fill the body
         * through create().
         */
        @SuppressLint("ClickableViewAccessibility")
        fun createSingleButtonDialog(): RoundCornerDialog {
            showSingleButton()

            layout.findViewById<View>(R.id.tv_single)
                .setOnClickListener(singleButtonClickListener)
            // An empty text falls back to a fixed default label.
            if (singleButtonText.isNotEmpty()) {
                layout.findViewById<TextView>(R.id.tv_single).text = singleButtonText
            } else
                layout.findViewById<TextView>(R.id.tv_single).text = "知道了"
            create()
            return dialog
        }

        @SuppressLint("ClickableViewAccessibility")
        fun createTwoButtonDialog(): RoundCornerDialog {
            showTwoButton()

            layout.findViewById<View>(R.id.tv_dismiss)
                .setOnClickListener(negativeButtonClickListener)

            // In edit mode the click reads the input field's text when it happens and passes both
            // to the edit listener; if no edit listener was set, the click does nothing.
            if (edit)
            layout.findViewById<View>(R.id.tv_submit)
                .setOnClickListener{
                    positiveEditButtonClickListener?.let{
                        it.postEditButton(layout.findViewById(R.id.et), layout.findViewById<EditText>(R.id.et).text.toString())
                    }
                } //设置点击事件
            else
                layout.findViewById<View>(R.id.tv_submit)
                    .setOnClickListener(positiveButtonClickListener)

            // Each empty label falls back to its own fixed default text.
            if (positiveButtonText.isNotEmpty()) {
                layout.findViewById<TextView>(R.id.tv_submit).text =
                    positiveButtonText
            } else
                layout.findViewById<TextView>(R.id.tv_submit).text = "确定"

            if (negativeButtonText.isNotEmpty()) {
                layout.findViewById<TextView>(R.id.tv_dismiss).text =
                    negativeButtonText
            } else
                layout.findViewById<TextView>(R.id.tv_dismiss).text = "取消"

            create()
            return dialog
        }


        fun dismiss() {
            dialog.dismiss()
        }

        /**
         * Shows the dialog first, then sets the window to 80% of the screen width. Multiplying
         * before dividing keeps integer precision, for example 1080 * 8 / 10 = 864.
         */
        @SuppressLint("WrongConstant")
        fun show(context: Context) {
            dialog.show()
            val lp: WindowManager.LayoutParams = dialog.window!!.attributes
            lp.width =
                (AbScreenUtils.getScreenWidth((context), false) * 8 / 10) //设置宽度
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp

        }

        /**
         * Runs after the field initializers; it creates the themed dialog and inflates the layout
         * with no parent, so every setter can use layout right after construction.
         */
        init {
            dialog = RoundCornerDialog(context, R.style.CustomDialog)

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layout = inflater.inflate(R.layout.dialog_delete_fog, null)
            dialog.setView(layout)
        }
    }
}
