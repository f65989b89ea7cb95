/*
 * Shows a fan-group card built from a PayInfoBean, with its head image, name, member count and VIP
 * count, and hands its two buttons to a listener. Outside taps and the back key are both turned
 * off. The popup therefore closes only when the listener acts on dismissVip.
 */
package pelvero.app.chen.pop

import android.app.Activity
import android.view.View
import pelvero.app.chen.R
import pelvero.app.chen.databinding.PopVipBinding
import pelvero.app.chen.model.PayInfoBean
import pelvero.app.chen.utils.GlideUtils
import razerdp.basepopup.BasePopupWindow

public class PopVip (context: Activity,b:PayInfoBean) : BasePopupWindow(context), View.OnClickListener {


    private var mDatabind: PopVipBinding

    init {
        setOutSideDismiss(false);
        setBackPressEnable(false);
        // The popup inflates the layout itself, then binds it to the view-binding class before
        // setting it as content.
        mDatabind= PopVipBinding.bind(createPopupById(R.layout.pop_vip))
        setContentView(mDatabind.root)
        GlideUtils.loadImage(mDatabind.ivHead,b.header_image)
        mDatabind.tvName.text=b.name+"的粉丝团"
        mDatabind.tvAll.text="全部成员:"+b.follow_num
        mDatabind.tvNum.text="VIP圈友:"+b.vip_num
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.tvAdd.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Both buttons need a listener registered first, because it is dereferenced with !!.
        if (v!! == mDatabind.ivClose){
            listener!!.dismissVip()
        }else if (v==mDatabind.tvAdd){
            listener!!.addVip()
        }

    }

    private var listener: pelvero.app.chen.pop.PopVip.onVipListener? = null

    interface onVipListener {
        fun dismissVip()
        fun addVip()
    }

    fun setOnPicListener(listener: pelvero.app.chen.pop.PopVip.onVipListener){
        this.listener=listener
    }
}
