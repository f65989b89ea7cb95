/*
 * Shows a playback-speed picker with six text options, from 0.5x to 2.0x, and reports the chosen
 * speed to a registered listener. The constructor inflates the layout and binds the six views. It
 * routes their taps to this popup and highlights 1.0x as the default. A tap dismisses the popup,
 * moves the highlight to the tapped option and maps that option's view id to a speed value. The
 * highlight is held in the views' colours, so it carries over if the same instance is shown again.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

public class PopVideoMore(context: Context) : BasePopupWindow(context), View.OnClickListener {
    lateinit var tv_speed_0: TextView
    lateinit var tv_speed_1: TextView
    lateinit var tv_speed_125: TextView
    lateinit var tv_speed_15: TextView
    lateinit var tv_speed_175: TextView
    lateinit var tv_speed_2: TextView

    private var clickListener: onVideoMoreClickListener? = null
    override fun onClick(v: View?) {
        dismiss()
        // The cast holds because only the six speed views register this popup as their click
        // listener.
        var tv: TextView = v as TextView
        changeTextColor(tv)
        // A listener must be set before any tap, since every branch dereferences it with !!. For
        // example, tapping tv_speed_175 calls popVideoSpeed(v, 1.75f).
        when (tv.id) {
            //视频倍速
            R.id.tv_speed_0 -> clickListener!!.popVideoSpeed(v, 0.5f)
            R.id.tv_speed_1 -> clickListener!!.popVideoSpeed(v, 1.0f)
            R.id.tv_speed_125 -> clickListener!!.popVideoSpeed(v, 1.25f)
            R.id.tv_speed_15 -> clickListener!!.popVideoSpeed(v, 1.5f)
            R.id.tv_speed_175 -> clickListener!!.popVideoSpeed(v, 1.75f)
            R.id.tv_speed_2 -> clickListener!!.popVideoSpeed(v, 2.0f)
        }
    }

    init {
        setContentView(R.layout.pop_double_speed)
        tv_speed_0 = findViewById(R.id.tv_speed_0)
        tv_speed_1 = findViewById(R.id.tv_speed_1)
        tv_speed_125 = findViewById(R.id.tv_speed_125)
        tv_speed_15 = findViewById(R.id.tv_speed_15)
        tv_speed_175 = findViewById(R.id.tv_speed_175)
        tv_speed_2 = findViewById(R.id.tv_speed_2)

        // Marks 1.0x as the current speed before any tap happens.
        changeTextColor(tv_speed_1)
        tv_speed_0.setOnClickListener(this)
        tv_speed_1.setOnClickListener(this)
        tv_speed_125.setOnClickListener(this)
        tv_speed_15.setOnClickListener(this)
        tv_speed_175.setOnClickListener(this)
        tv_speed_2.setOnClickListener(this)
    }

    //--------------------pop监听---------------------
    interface onVideoMoreClickListener {
        fun popVideoSpeed(v: View, speed: Float)
    }

    fun setOnVideoMoreClickListener(clickListener: onVideoMoreClickListener?) {
        this.clickListener = clickListener
    }

    /**
     * Resets all six options to black, then paints the given one red_25, so exactly one option
     * stays highlighted.
     */
    private fun changeTextColor(tv: TextView) {
        tv_speed_0.setTextColor(context.resources.getColor(R.color.black))
        tv_speed_1.setTextColor(context.resources.getColor(R.color.black))
        tv_speed_125.setTextColor(context.resources.getColor(R.color.black))
        tv_speed_15.setTextColor(context.resources.getColor(R.color.black))
        tv_speed_175.setTextColor(context.resources.getColor(R.color.black))
        tv_speed_2.setTextColor(context.resources.getColor(R.color.black))
        tv.setTextColor(context.resources.getColor(R.color.red_25))
    }
}
