/*
 * Shows a two-option picker, hot or news, where b true means hot is the current choice. The
 * constructor and setType draw the same state: the current option's text turns red_25 and its
 * marker icon shows, while the other option turns gray_33 and its icon is gone. Tapping the row
 * that is not current reports the choice to the listener, type(true) for hot or type(false) for
 * news. It then redraws the highlight and dismisses. Tapping the current row returns early and
 * leaves the popup open.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

public class SelectContentTypePop(context: Context,b: Boolean) : BasePopupWindow(context), View.OnClickListener {
    var hot: TextView
    var news: TextView
    var ivHot: ImageView
    var ivNews: ImageView
    /**
     * Records which option counts as current; onClick reads it to decide whether a tap is a
     * change.
     */
    var b:Boolean=false
    var ll1: LinearLayout
    var ll2: LinearLayout

    init {
        this.b=b
        setContentView(R.layout.pop_select_content_type)
        hot = findViewById(R.id.hot)
        news = findViewById(R.id.news)
        ivHot = findViewById(R.id.iv_hot)
        ivNews = findViewById(R.id.iv_news)
        ll1 = findViewById(R.id.ll1)
        ll2 = findViewById(R.id.ll2)
        ll1.setOnClickListener(this)
        ll2.setOnClickListener(this)
        if(b){
            hot.setTextColor(context.resources.getColor(R.color.red_25))
            news.setTextColor(context.resources.getColor(R.color.gray_33))
            ivHot.setVisibility(View.VISIBLE)
            ivNews.setVisibility(View.GONE)
        }else{
            hot.setTextColor(context.resources.getColor(R.color.gray_33))
            news.setTextColor(context.resources.getColor(R.color.red_25))
            ivHot.setVisibility(View.GONE)
            ivNews.setVisibility(View.VISIBLE)
        }
    }
    private var listener: portsTypeListener? = null

    interface portsTypeListener {
        fun type(b:Boolean)
    }

    fun setOnPortsTypeListener(listener: portsTypeListener){
        this.listener=listener
    }

    /**
     * Updates b and redraws the highlight without calling the listener.
     */
    public fun setType(b:Boolean){
        this.b=b
        if(b){
            hot.setTextColor(context.resources.getColor(R.color.red_25))
            news.setTextColor(context.resources.getColor(R.color.gray_33))
            ivHot.setVisibility(View.VISIBLE)
            ivNews.setVisibility(View.GONE)
        }else{
            hot.setTextColor(context.resources.getColor(R.color.gray_33))
            news.setTextColor(context.resources.getColor(R.color.red_25))
            ivHot.setVisibility(View.GONE)
            ivNews.setVisibility(View.VISIBLE)
        }
    }



    override fun onClick(v: View?) {
        // With b false, a tap on ll1 calls type(true) and highlights hot. With b true, it returns
        // without dismissing. The listener must already be set, as it is reached through !!.
        if (v!!.equals(ll1)){
            if (b){
                return
            }else{
                listener!!.type(true)
                hot.setTextColor(context.resources.getColor(R.color.red_25))
                news.setTextColor(context.resources.getColor(R.color.gray_33))
                ivHot.setVisibility(View.VISIBLE)
                ivNews.setVisibility(View.GONE)
            }
        }else if (v.equals(ll2)){
            if (b){
                listener!!.type(false)
                hot.setTextColor(context.resources.getColor(R.color.gray_33))
                news.setTextColor(context.resources.getColor(R.color.red_25))
                ivHot.setVisibility(View.GONE)
                ivNews.setVisibility(View.VISIBLE)
            }else{
                return
            }
        }
        // Reached only when a tap changed the selection, since both no-change branches return
        // first.
        dismiss()
    }
}
