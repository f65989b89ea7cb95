/*
 * A popup menu of three clickable rows that switches the display between fund and book mode, opens
 * the selector for summary books, and shows or hides books that are not summarised. Before showing
 * it, the caller should call setFundSize, setType, setVisBook and setSelectNum so the state fields
 * match the labels. On each click, onClick closes the popup first. It then checks the guard
 * fields, flips the state through setType or setVisBook, and reports to the listener.
 */
package pelvero.app.chen.pop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import razerdp.basepopup.BasePopupWindow

class PopBookSelectType(context: Context) : BasePopupWindow(context), View.OnClickListener {
    lateinit var tvFund: TextView
    lateinit var tvSum: TextView
    lateinit var tvSee: TextView
    lateinit var ll1: LinearLayout
    lateinit var ll2: LinearLayout
    lateinit var ll3: LinearLayout
    lateinit var iv1: ImageView
    lateinit var iv3: ImageView
    /**
     * Only compared with zero in onClick; any nonzero value lets the first row switch modes.
     */
    var size = 0 //0没有基金
    var bookType = true //true 基金 false 账本
    var other = false //true 不可编辑 false 可编辑
    var bookSee = true
    /**
     * Nullable, so clicks with no listener set still update the popup's own labels and state.
     */
    private var listener:onBookSelectTypeListener? = null

    init {
        setBackgroundColor(Color.TRANSPARENT)
        setContentView(R.layout.pop_book_select_type)
        tvFund = findViewById(R.id.tv_fund)
        tvSum = findViewById(R.id.tv_sum)
        tvSee = findViewById(R.id.tv_see)
        ll1 = findViewById(R.id.ll1)
        ll2 = findViewById(R.id.ll2)
        ll3 = findViewById(R.id.ll3)
        iv1 = findViewById(R.id.iv1)
        iv3 = findViewById(R.id.iv3)
        ll1.setOnClickListener(this)
        ll2.setOnClickListener(this)
        ll3.setOnClickListener(this)
    }

    fun setOnBookSelectTypeListener(listener:onBookSelectTypeListener){
        this.listener = listener
    }

    @SuppressLint("SetTextI18n")
    fun setFundSize(s:Int,b:Boolean){ //b true 不可编辑
        size = s
        other = b
        if (s == 0){
            tvFund.setTextColor(context.resources.getColor(R.color.gray_99)) //灰色
        } else{
            tvFund.setTextColor(context.resources.getColor(R.color.gray_33))
        }
        if (b){
            tvSee.setTextColor(context.resources.getColor(R.color.gray_99)) //灰色
        } else{
            tvSee.setTextColor(context.resources.getColor(R.color.gray_33))
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSelectNum(num:Int){
        // A count of zero shows the bare label; any other count is appended in brackets, e.g. 3
        // gives "(已选3个)".
        if(num == 0)
            tvSum.text = "选择汇总账本"
        else
            tvSum.text = "选择汇总账本 (已选${num}个)"
    }

    /**
     * Sets both the label and the icon, then stores b, so the next click on the first row inverts
     * this value.
     */
    fun setType(b:Boolean){
        if (b){
            tvFund.text = "按基金展示"
            iv1.setImageResource(R.mipmap.icon_acc_fund)
        } else{
            tvFund.text = "按账本展示"
            iv1.setImageResource(R.mipmap.icon_acc_book)
        }
        bookType = b
    }

    fun setVisBook(b:Boolean){
        if (b){
            tvSee.text = "隐藏未汇总账本"
            iv3.setImageResource(R.mipmap.icon_acc_fund_close)
        } else{
            tvSee.text = "显示未汇总账本"
            iv3.setImageResource(R.mipmap.icon_acc_fund_open)
        }
        bookSee = b
    }

    override fun onClick(v: View?) {
        // Runs before the when, so the popup closes on every click, including ones then blocked
        // with a toast.
        dismiss()
        when(v){
            ll1 -> {
                if (size == 0){
                    ToastUtils.show("您的账本尚无基金")
                    return
                }
                // After this call bookType already holds the newly chosen mode.
                setType(!bookType)
                listener?.selectType(!bookType,ll1)
            }
            ll2 -> {
                listener?.selectBook(ll2)
            }
            ll3 -> {
                // When other is true the visibility toggle is refused, and bookSee and the labels
                // stay unchanged.
                if (other){
                    ToastUtils.show("暂不支持")
                    return
                }
                setVisBook(!bookSee)
                // Passes bookSee after setVisBook has flipped it, so the listener receives the new
                // visibility.
                listener?.canSee(bookSee)
            }
        }
    }

    interface onBookSelectTypeListener{
        fun selectType(b: Boolean, v: View)
        fun selectBook(v: View)
        fun canSee(b: Boolean)
    }
}
