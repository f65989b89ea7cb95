/*
 * Builds a rounded, centered dialog with three actions (delete, see and dismiss) from its own
 * inflated layout. The button setters write their labels into the views at once but only store
 * their listeners. createDialog shows the three buttons, binds the listeners and calls create() to
 * place the content view, apply the title and set the dialog content. show() then displays the
 * dialog and widens it to 80% of the screen width, so setters must run before createDialog, and
 * createDialog before show.
 */
package pelvero.app.chen.weights.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import pelvero.app.chen.R
import pelvero.app.chen.utils.AbScreenUtils

class RoundCornerFundDialog : AlertDialog {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    class Builder(context: Context) {
        private val layout: View
        private val dialog: RoundCornerFundDialog
        /**
         * An empty name leaves the title hidden and moves the detail text and the view v up by
         * changing their margins.
         */
        var name = ""
        private var contentView: View? = null
        private var dismissButtonClickListener: View.OnClickListener? = null
        private var deleteButtonClickListener: View.OnClickListener? = null
        private var seeButtonClickListener: View.OnClickListener? = null

        var cxt: Context? = context

        fun setTitle(title: String) : Builder{
            this.name = title
            return this
        }

        fun setContentView(v: View): Builder {
            contentView = v
            return this
        }

        /**
         * The label changes immediately, but the listener takes effect only when createDialog
         * runs, so it must be set before then.
         */
        fun setDeleteButton(
            name: String,
            listener: View.OnClickListener
        ): Builder {
            layout.findViewById<TextView>(R.id.tv_delete).text = name
            this.deleteButtonClickListener = listener
            return this
        }

        fun setSeeButton(
            name: String,
            listener: View.OnClickListener
        ): Builder {
            layout.findViewById<TextView>(R.id.tv_see).text = name
            this.seeButtonClickListener = listener
            // Only an exact match of this fixed label turns the text to the red_25 colour; any
            // other label keeps the colour set in the layout.
            if (name == "实盘组合"){
                layout.findViewById<TextView>(R.id.tv_see).setTextColor(layout.context.resources.getColor(R.color.red_25))
            }
            return this
        }

        /**
         * Stores only a listener; the dismiss button keeps the label from the layout.
         */
        fun setDismissButton(
            listener: View.OnClickListener
        ): Builder {
            this.dismissButtonClickListener = listener
            return this
        }

        /**
         * There is no message text here; the body changes only when a content view is given, and
         * then it replaces whatever cl already holds.
         */
        private fun create() {

            if (contentView != null) {
                // add the contentView to the dialog body
                layout.findViewById<ConstraintLayout>(R.id.cl).removeAllViews()
                layout.findViewById<ConstraintLayout>(R.id.cl)
                    .addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            // This uses the same margin values as the confirmation dialog: 12/30/12/0 dp for the
            // detail text and 12/25/12/50 dp for the view v.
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

            dialog.setContentView(layout)
            dialog.setCancelable(true)
            // The back key closes the dialog, but a touch outside it does not.
            dialog.setCanceledOnTouchOutside(false)
        }

        private fun showButton() {
            // show the delete, see and dismiss buttons
            layout.findViewById<View>(R.id.tv_delete).visibility = View.VISIBLE
            layout.findViewById<View>(R.id.tv_see).visibility = View.VISIBLE
            layout.findViewById<View>(R.id.tv_dismiss).visibility = View.VISIBLE
        }


        private fun showTitle() {
            layout.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
        }


        /**
         * Any listener that was never set is bound as null.
         */
        @SuppressLint("ClickableViewAccessibility")
        fun createDialog(): RoundCornerFundDialog {
            showButton()

            layout.findViewById<View>(R.id.tv_delete).setOnClickListener(deleteButtonClickListener)
            layout.findViewById<View>(R.id.tv_see).setOnClickListener(seeButtonClickListener)
            layout.findViewById<View>(R.id.tv_dismiss).setOnClickListener(dismissButtonClickListener)

            create()
            return dialog
        }


        fun dismiss() {
            dialog.dismiss()
        }

        /**
         * The window width is set after show(), at 80% of the screen width in integer arithmetic,
         * for example 1080 * 8 / 10 = 864.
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
         * Runs after the field initializers; it inflates the layout with no parent so that the
         * button setters can write into it right away.
         */
        init {
            dialog = RoundCornerFundDialog(context, R.style.CustomDialog)

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            layout = inflater.inflate(R.layout.dialog_delete_fund, null)
            dialog.setView(layout)
        }
    }
}
