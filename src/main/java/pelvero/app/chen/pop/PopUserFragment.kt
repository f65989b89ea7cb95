/*
 * Works like the activity-based user popup, but is tied to a Fragment and inflates its own layout.
 * It shows UserList rows through PopUserAdapter and sends a tapped row's view and position to the
 * registered onitemClickListener. It then dismisses, and dismissing always calls popdismiss first.
 * A listener must therefore be set before any tap or close, since both paths dereference it with
 * !!.
 */
package pelvero.app.chen.pop

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.UserList
import pelvero.app.chen.ui.adapter.PopUserAdapter

import razerdp.basepopup.BasePopupWindow

class PopUserFragment(context: Fragment?, list:ArrayList<UserList>): BasePopupWindow(context), OnItemClickListener{

   private val rl_user : RecyclerView
   private var clickListener : onitemClickListener? = null
    lateinit var adapter : PopUserAdapter
    init {
        setPriority(Priority.HIGH)
        setBackground(0)
        setContentView(R.layout.pop_user_fragment)
        rl_user = findViewById(R.id.rl_user)
        // Uses the popup's own context, because the constructor parameter named context is a
        // Fragment.
        rl_user.layoutManager = LinearLayoutManager(this.context)
        adapter = PopUserAdapter(list)
        // The list reaches the adapter both through its constructor and through setList.
        adapter.setList(list)
        rl_user.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    /**
     * Taps call popitem and then dismiss, so the listener sees popitem followed by popdismiss.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickListener!!.popitem(view,position)
        dismiss()
    }

    fun setOnItemClickListener(listener: onitemClickListener?){
        this.clickListener = listener
    }

    interface onitemClickListener{
        fun popitem(v: View?,position:Int)
        fun popdismiss()
    }

    /**
     * Show errors are only printed.
     */
    override fun onShowError(e: java.lang.Exception?) {
        println(e.toString())
    }

    /**
     * Every close, whatever triggers it, goes through the listener's popdismiss before the popup's
     * own dismiss(true).
     */
    override fun dismiss() {
        clickListener!!.popdismiss()
        dismiss(true)
    }
}
