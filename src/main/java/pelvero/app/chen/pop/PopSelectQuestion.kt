/*
 * Shows a list of respondentData entries in a popup and reports the one the user picks. The
 * constructor wires a dismiss button, gives the RecyclerView a linear layout and a
 * popSelectQuestionAdapter filled with data, and registers the popup as the adapter's item-click
 * listener. A tap looks up the item at its position, hands it to selectQuestionListener and closes
 * the popup. The listener must be set beforehand because it is read with a non-null assertion.
 */
package pelvero.app.chen.pop

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import pelvero.app.chen.R
import pelvero.app.chen.model.respondentData
import pelvero.app.chen.ui.adapter.popSelectQuestionAdapter

import razerdp.basepopup.BasePopupWindow

class PopSelectQuestion(context: Context,data :ArrayList<respondentData>) : BasePopupWindow(context), OnItemClickListener{
    var listener: selectQuestionListener? = null
    lateinit var tv_dismiss : TextView
    lateinit var rv_question : RecyclerView
    lateinit var adapter : popSelectQuestionAdapter

    init {
        setContentView(R.layout.pop_select_question)
        tv_dismiss =findViewById(R.id.tv_dismiss)
        rv_question = findViewById(R.id.rv_question)
        tv_dismiss.setOnClickListener {
            dismiss()
        }
        adapter = popSelectQuestionAdapter(data)
        rv_question.layoutManager= LinearLayoutManager(context)
        rv_question.adapter = adapter
        adapter.setList(data)
        adapter.setOnItemClickListener(this)

    }
    interface selectQuestionListener{
        fun onSelectQuestion(b: respondentData)
    }
    fun setOnSelectQuestionListener(listener: selectQuestionListener) {
        this.listener = listener
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The entry is read from the adapter at the tapped position.
        listener!!.onSelectQuestion(adapter.getItem(position))
        dismiss()
    }
}
