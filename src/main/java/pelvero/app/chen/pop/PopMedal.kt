/*
 * Shows a medal award popup for a MedalAlertBean. It loads the bean's light image, builds a
 * three-part coloured caption and offers a go button that opens a web page, plus a close button.
 * Tapping outside does not dismiss it.
 */
package pelvero.app.chen.pop

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import pelvero.app.chen.R
import pelvero.app.chen.databinding.PopMedalBinding
import pelvero.app.chen.model.MedalAlertBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.GlideUtils

import razerdp.basepopup.BasePopupWindow

//勋章弹窗
class PopMedal(context: Activity, bean: MedalAlertBean) : BasePopupWindow(context) {

    private lateinit var mDatabind: PopMedalBinding

    init {
        setOutSideDismiss(false)
        // The layout is inflated through createPopupById and bound with view binding before it is
        // set as content, so the views are reached through mDatabind.
        mDatabind = PopMedalBinding.bind(createPopupById(R.layout.pop_medal))
        setContentView(mDatabind.root)
        GlideUtils.loadDefaultImage(mDatabind.ivMedal, bean.img_light)
        // Each segment gets a span over its full length. The fixed prefix and suffix are white at
        // E6 alpha, and the title is #FEC94D. Append adds each segment after any text the view
        // already holds.
        var desc = SpannableString("恭喜您获得")
        desc.setSpan(ForegroundColorSpan(Color.parseColor("#E6FFFFFF")), 0, desc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvMedal.append(desc);
        var descs = SpannableString(bean.title)
        descs.setSpan(ForegroundColorSpan(Color.parseColor("#FEC94D")), 0, descs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvMedal.append(descs);
        var descd = SpannableString("勋章")
        descd.setSpan(ForegroundColorSpan(Color.parseColor("#E6FFFFFF")), 0, descd.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvMedal.append(descd);
        // Starts WebviewActivity with a url extra built by WebUrlConfig.userInfoFans, then closes
        // the popup.
        mDatabind.tvGo.setOnClickListener {
            var intent2 = Intent(context, WebviewActivity::class.java)
            intent2.putExtra("url", WebUrlConfig.userInfoFans("4011", context))
            context.startActivity(intent2)
            dismiss()
        }
        mDatabind.ivClose.setOnClickListener {
            dismiss()
        }

    }
}
