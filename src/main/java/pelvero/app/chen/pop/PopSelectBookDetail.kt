/*
 * Shows a popup on a transparent background that lists actions for a book entry, and picks one of
 * two layouts by type. Each tapped row is forwarded to an onTypeClick callback, then the popup
 * closes. The constructor inflates the layout, binds its rows and registers this class as their
 * click listener. For type 1 it also dims some rows and leaves them unwired, depending on the
 * passed listNew. setOnTypeClick must be called before any tap reaches onClick.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import pelvero.app.chen.R
import pelvero.app.chen.model.listNew

import razerdp.basepopup.BasePopupWindow

class PopSelectBookDetail(context: Context, type: Int, b: listNew? = null) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Only the fields of the layout picked by type are assigned; reading a field of the other
     * layout throws UninitializedPropertyAccessException.
     */
    lateinit var ab_other_mairumaichu: LinearLayout
    lateinit var ab_other_shetixing: LinearLayout
    lateinit var ab_other_shedingtou: LinearLayout
    lateinit var ab_other_shefenhong: LinearLayout
    lateinit var ab_other_xiugaichicang: LinearLayout
    lateinit var ab_other_fuzhidao: LinearLayout
    lateinit var ab_other_zhuanyidao: LinearLayout
    lateinit var ab_other_shanchu: LinearLayout
    lateinit var ab_equity_touruquchu: LinearLayout
    lateinit var ab_equity_gengxinjine: LinearLayout
    lateinit var ab_equity_shanchu: LinearLayout
    /**
     * Mode for the type 1 rows: 1 wires every row, while 2 and 3 dim some of them; it is only read
     * inside init.
     */
    private var noneClick = 1
    var typeClick: onTypeClick? = null

    fun setOnTypeClick(typeClick: onTypeClick) {
        this.typeClick = typeClick
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        // Any type other than 1, including 0 or negative values, falls through to the equity
        // layout.
        if (type == 1) {
            setContentView(R.layout.pop_book_other_select_detail)
            ab_other_mairumaichu = findViewById(R.id.ab_other_mairumaichu)
            ab_other_shetixing = findViewById(R.id.ab_other_shetixing)
            ab_other_shedingtou = findViewById(R.id.ab_other_shedingtou)
            ab_other_shefenhong = findViewById(R.id.ab_other_shefenhong)
            ab_other_xiugaichicang = findViewById(R.id.ab_other_xiugaichicang)
            ab_other_fuzhidao = findViewById(R.id.ab_other_fuzhidao)
            ab_other_zhuanyidao = findViewById(R.id.ab_other_zhuanyidao)
            ab_other_shanchu = findViewById(R.id.ab_other_shanchu)
            noneClick = 1
            // 2: only buy/sell stays clickable; 3: buy/sell, fixed investment and dividend are disabled
            if (b?.code?.contains("JD") == true) {
                noneClick = 2
            }
            // Checked after the JD test, so it overrides it: a code containing JD with is_cn equal
            // to 1 ends at 3. A null b makes both tests false and leaves noneClick at 1.
            if (b?.is_cn == 1 || (b?.is_currency == 1)) {
                noneClick = 3
            }
            // Dimmed rows get alpha 0.35 and no listener, so tapping them neither calls back nor
            // dismisses the popup.
            when (noneClick) {
                2 -> {
                    ab_other_mairumaichu.setOnClickListener(this)
                    ab_other_shedingtou.alpha = 0.35f
                    ab_other_shefenhong.alpha = 0.35f
                }
                3 -> {
                    ab_other_mairumaichu.alpha = 0.35f
                    ab_other_shedingtou.alpha = 0.35f
                    ab_other_shefenhong.alpha = 0.35f
                }
                else -> {
                    ab_other_mairumaichu.setOnClickListener(this)
                    ab_other_shedingtou.setOnClickListener(this)
                    ab_other_shefenhong.setOnClickListener(this)

                }

            }
            // These five rows stay clickable in every mode.
            ab_other_shetixing.setOnClickListener(this)
            ab_other_xiugaichicang.setOnClickListener(this)
            ab_other_fuzhidao.setOnClickListener(this)
            ab_other_zhuanyidao.setOnClickListener(this)
            ab_other_shanchu.setOnClickListener(this)
        } else {
            setContentView(R.layout.pop_book_equity_select_detail)
            ab_equity_touruquchu = findViewById(R.id.ab_equity_touruquchu)
            ab_equity_gengxinjine = findViewById(R.id.ab_equity_gengxinjine)
            ab_equity_shanchu = findViewById(R.id.ab_equity_shanchu)
            ab_equity_touruquchu.setOnClickListener(this)
            ab_equity_gengxinjine.setOnClickListener(this)
            ab_equity_shanchu.setOnClickListener(this)
        }

    }

    override fun onClick(v: View?) {
        // Rows of both layouts share this dispatch: both delete ids go to deleteClick, and the
        // equity in/out row goes to saleClick just like ab_other_mairumaichu.
        when (v!!.id) {
            R.id.ab_other_mairumaichu, R.id.ab_equity_touruquchu -> typeClick!!.saleClick(v)
            R.id.ab_other_shetixing -> typeClick!!.remindClick(v)
            R.id.ab_other_shedingtou -> typeClick!!.buckClick(v)
            R.id.ab_other_shefenhong -> typeClick!!.bonusClick(v)
            R.id.ab_other_xiugaichicang -> typeClick!!.positionClick(v)
            R.id.ab_other_fuzhidao -> typeClick!!.copyClick(v)
            R.id.ab_other_zhuanyidao -> typeClick!!.moveClick(v)
            R.id.ab_other_shanchu, R.id.ab_equity_shanchu -> typeClick!!.deleteClick(v)
            R.id.ab_equity_gengxinjine -> typeClick!!.upDataClick(v)
        }
        // Runs after every routed click, so each tap on a wired row closes the popup.
        dismiss()
    }

    /**
     * Every method has an empty default body, so a listener overrides only the actions it handles.
     */
    interface onTypeClick {
        fun saleClick(v: View) {}
        fun remindClick(v: View) {}
        fun buckClick(v: View) {}
        fun bonusClick(v: View) {}
        fun positionClick(v: View) {}
        fun copyClick(v: View) {}
        fun moveClick(v: View) {}
        fun deleteClick(v: View) {}
        fun upDataClick(v: View) {}
    }

}
