/*
 * Shows a fund recommendation popup with a transparent background that closes only through its own
 * two buttons. Outside taps and the back key are turned off, and both the dismiss icon and the
 * check text just dismiss it.
 */
package pelvero.app.chen.pop

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

/**
 * 基金推荐弹窗
 */
class PopFundRecommend(context: Fragment) : BasePopupWindow(context), View.OnClickListener {
    var tvContent: TextView
    var ivDismiss: ImageView
    var tvCheck: TextView

    init {
        setOutSideDismiss(false)
        setOverlayStatusbar(false)
        setBackPressEnable(false)
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.pop_fund_recommend)

        tvContent = findViewById(R.id.tv_content)
        ivDismiss = findViewById(R.id.iv_dismiss)
        tvCheck = findViewById(R.id.tv_check)

        ivDismiss.setOnClickListener(this)
        tvCheck.setOnClickListener(this)
    }


    /**
     * Views are matched by reference, not by id; a click from any other view does nothing.
     */
    override fun onClick(v: View?) {
        if (v == ivDismiss) {
            dismiss()
        } else if (v == tvCheck) {
            dismiss()
        }
    }

}
