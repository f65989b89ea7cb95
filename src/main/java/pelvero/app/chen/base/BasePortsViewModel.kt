/*
 * Shared base view model for screens that insert mentions into a MentionEditText. It holds circle
 * tag data, lists of users, funds, combinations and tools, and one LiveData per kind for the
 * chosen Label. setTopic turns a picked item into a Tag or Label and inserts it into the editor.
 */
package pelvero.app.chen.base

import androidx.lifecycle.MutableLiveData
import pelvero.app.chen.model.CombinationList
import pelvero.app.chen.model.ResultFund
import pelvero.app.chen.model.ResultCircleTag
import pelvero.app.chen.model.ResultList
import pelvero.app.chen.model.ToolList
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.Tag
import pelvero.app.chen.weights.mention.edit.MentionEditText
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData

open class BasePortsViewModel : BaseViewModel() {

    var circleTag: MutableLiveData<ResultCircleTag> = MutableLiveData()
    var circleUserNameList: ArrayList<ResultList> = arrayListOf()
    var circleFundList: ArrayList<ResultFund> = arrayListOf()
    var circleCombinationList: ArrayList<CombinationList> = arrayListOf()
    var circleToolList: ArrayList<ToolList> = arrayListOf()
    var selectUser: MutableLiveData<Label> = MutableLiveData()
    var selectFund: MutableLiveData<Label> = MutableLiveData()
    var selectCombination: MutableLiveData<Label> = MutableLiveData()
    var selectTool: MutableLiveData<Label> = MutableLiveData()
    /**
     * Untyped store keyed by Int, so callers must cast values when they read them.
     */
    var map: HashMap<Int, Any> = hashMapOf()
    var circleUserName: BooleanLiveData = BooleanLiveData()

    /**
     * Passes status on to insert unchanged. Any status other than 0 or 1 inserts nothing.
     */
    fun setTopic(status: Int, id: String, type: String, name: String, et: MentionEditText) {
        when (status) {
            //0 插入 Tag，1 插入 Label
            0 -> {
                val mentionTag = Tag(name, id, type)
                et.insert(mentionTag, status)
            }
            1 -> {
                val mentionLabel = Label(name, id, type)
                et.insert(mentionLabel, status)
            }
        }
    }
}
