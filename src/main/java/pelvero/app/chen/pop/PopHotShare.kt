/*
 * Shows a share sheet of four targets and reports which one was tapped to a ShareClickListener as
 * a code from 0 to 3. Outside taps do not close it; only tv_dismiss does, and share taps leave it
 * open for the listener to handle. The hide property shows or hides rl_cy and rl_link together,
 * leaving rl_wechat and rl_wechat_c visible either way.
 */
package pelvero.app.chen.pop

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

/**
 * 分享弹窗
 */
class PopHotShare(context: Activity) : BasePopupWindow(context), View.OnClickListener {
    lateinit var tv_dismiss: TextView
    lateinit var rl_cy: RelativeLayout
    lateinit var rl_wechat: RelativeLayout
    lateinit var rl_wechat_c: RelativeLayout
    lateinit var rl_link: RelativeLayout

    init {
        setOutSideDismiss(false)
        setContentView(R.layout.pop_hot_share)
        initView(contentView)
    }

    /**
     * The getter checks only rl_cy and returns true whenever it is not VISIBLE, whether GONE or
     * INVISIBLE. The setter puts rl_cy and rl_link in the same state.
     */
    var hide: Boolean
        get() = if (rl_cy.getVisibility() == View.VISIBLE) false else true
        set(b) {
            if (b) {
                rl_cy.setVisibility(View.GONE)
                rl_link.setVisibility(View.GONE)
            } else {
                rl_cy.setVisibility(View.VISIBLE)
                rl_link.setVisibility(View.VISIBLE)
            }
        }

    /**
     * Slides up from 75% of the height in 300 ms, while the dismiss animator slides down by the
     * full height.
     */
    override fun onCreateShowAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(
            getDisplayAnimateView(),
            View.TRANSLATION_Y,
            this.height * 0.75f, 0f
        )

        animator.duration = 300
        return animator
    }

    override fun onCreateDismissAnimator(): Animator {
        val animator = ObjectAnimator.ofFloat(
            getDisplayAnimateView(), View.TRANSLATION_Y, 0f,
            this.height.toFloat()
        )
        animator.duration = 300
        return animator
    }


    fun initView(v: View) {
        tv_dismiss = v.findViewById(R.id.tv_dismiss)
        rl_cy = v.findViewById(R.id.rl_cy)
        rl_wechat = v.findViewById(R.id.rl_wechat)
        rl_wechat_c = v.findViewById(R.id.rl_wechat_c)
        rl_link = v.findViewById(R.id.rl_link)
        tv_dismiss.setOnClickListener(this)
        rl_cy.setOnClickListener(this)
        rl_wechat.setOnClickListener(this)
        rl_wechat_c.setOnClickListener(this)
        rl_link.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Codes follow the row: rl_cy gives 0, rl_wechat 1, rl_wechat_c 2 and rl_link 3. The
        // listener must be set before any of these rows is tapped.
        when (v!!.id) {
            R.id.tv_dismiss -> dismiss()
            R.id.rl_cy -> {
                listener!!.popshareclick(v, 0)
            }

            R.id.rl_wechat -> {
                listener!!.popshareclick(v, 1)
            }

            R.id.rl_wechat_c -> {
                listener!!.popshareclick(v, 2)
            }

            R.id.rl_link -> {
                listener!!.popshareclick(v, 3)
            }
        }
    }

    private var listener: ShareClickListener? = null

    public fun setOnShareClickListener(listener: ShareClickListener) {
        this.listener = listener
    }

    public interface ShareClickListener {
        public fun popshareclick(v: View, position: Int)
    }
}
