/*
 * Shows a full-screen ad popup that stays open on outside taps. It sizes the ad image to a
 * fraction of the width from the ad object and loads its picture with Glide. Taps on the image or
 * the close button go to one registered listener together with the ad, and then the popup
 * dismisses itself.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import pelvero.app.chen.R
import pelvero.app.chen.model.appAdObj
import razerdp.basepopup.BasePopupWindow

class PopAd(context: Context, bean: appAdObj) : BasePopupWindow(context), View.OnClickListener {

    var listener: onAdClickListener? = null
    lateinit var iv_ad: ImageView
    lateinit var iv_close: ImageView
    lateinit var clAd: ConstraintLayout
    lateinit var bean: appAdObj

    init {
        setOutSideDismiss(false)
        setBackgroundColor(Color.parseColor("#CC000000"))
        setContentView(R.layout.pop_ad)
        clAd = findViewById<ConstraintLayout>(R.id.cl_ad)
        iv_ad = findViewById(R.id.iv_ad)
        iv_close = findViewById(R.id.iv_close)
        // The image width is a percent-of-parent constraint, so rate is read as a fraction: 0.7
        // makes the image 70% of the width its constraints allow.
        var lp = iv_ad.layoutParams as ConstraintLayout.LayoutParams
        // Fall back to 70% width if the ad's rate cannot be read
        try {
            lp.matchConstraintPercentWidth = bean.rate
        } catch (e: Exception) {
            lp.matchConstraintPercentWidth = 0.7f
        }
        iv_ad.layoutParams = lp
        Glide.with(context).load(bean.c_img_url).into(iv_ad)

        this.bean = bean

        iv_ad.setOnClickListener(this)
        iv_close.setOnClickListener(this)
    }


    fun setOnAdClickListener(listener: onAdClickListener) {
        this.listener = listener
    }

    /**
     * Both buttons report to the same callback with the tapped view, so the listener tells them
     * apart by view id. A listener must be set before the first tap, or the non-null assertion
     * throws.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_ad -> {
                listener!!.adlistener(v, bean)
                dismiss()
            }

            R.id.iv_close -> {
                listener!!.adlistener(v, bean)
                dismiss()
            }

        }

    }

    interface onAdClickListener {
        fun adlistener(v: View, b: appAdObj)
    }


}
