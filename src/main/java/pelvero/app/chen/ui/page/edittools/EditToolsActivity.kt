/*
 * Lets the user edit a set of tools shown in a draggable five-column grid, picking extra entries
 * from a category list below it. On start the view model loads the tool list. Its observer fills
 * the grid and then, when a cached user exists, asks for the category list, whose observer marks
 * each entry already in the grid. Taps on category entries add items to the grid, and taps on grid
 * items remove them; both paths update the selection flags, the view model's name and group maps,
 * and the counter. Submitting saves the comma-joined names of the non-fixed grid items, and a
 * successful save signals the update and closes the page.
 */
package pelvero.app.chen.ui.page.edittools

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityEditToolsBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.CateList
import pelvero.app.chen.model.Param
import pelvero.app.chen.ui.adapter.NewToolKindsAdapter
import pelvero.app.chen.ui.adapter.ToolsMergeAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration
import me.hgj.jetpackmvvm.ext.parseState

class EditToolsActivity :
    BaseActivity<EditToolsViewModel, ActivityEditToolsBinding>(),
    ToolsMergeAdapter.ImageStateClickListener,
    NewToolKindsAdapter.BottomImageStateClickListener {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .init()
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        // The drag module and ItemTouchHelper let users reorder grid items by dragging, and submit
        // saves the names in the order the grid shows.
        val module = BaseDraggableModule(adapter)
        module.isDragEnabled = true
        val itemTouchHelper = ItemTouchHelper(DragAndSwipeCallback(module))
        itemTouchHelper.attachToRecyclerView(mDatabind.rl)
        mDatabind.rl.init(GridLayoutManager(this, 5), adapter)
        val map: HashMap<String, Int> = HashMap()
        // The grid spacing is converted from 14dp to pixels, while the category list's spacing of
        // 8 is passed without conversion.
        map["top_decoration"] = AbScreenUtils.dp2px(this, 14f)
        mDatabind.rl.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        val hashMap: HashMap<String, Int> = HashMap()
        hashMap["top_decoration"] = 8
        mDatabind.rlKinds.addItemDecoration(RecyclerViewSpacesItemDecoration(hashMap))
        mDatabind.rlKinds.init(LinearLayoutManager(this), toolsadapter)
        adapter.setOnImageStateClickListener(this)
        toolsadapter.setOnBottomImageStateClickListener(this)
        // Starts the load chain: the tools observer in createObserver handles the result and may
        // then request categories.
        viewmodel.getAll()
    }

    val adapter: ToolsMergeAdapter by lazy { ToolsMergeAdapter(arrayListOf()) }
    val viewmodel: EditToolsViewModel by viewModels()


    override fun onResume() {
        super.onResume()
        // The resume time is kept in the view model so onPause can report the time spent, e.g.
        // resume at 1000 ms and pause at 61000 ms reports 60000.
        viewmodel.time = System.currentTimeMillis()
        statemodel.page("100010000_工具页")
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("100010000_工具页", System.currentTimeMillis() - viewmodel.time)

    }

    override fun createObserver() {
        viewmodel.tools.observe(this) { resultState ->
            parseState(resultState, {
                if (it.code == 0) {
                    // The first three returned items are marked selected and their names recorded,
                    // so the response must hold at least three entries.
                    it.data.list[0].select = true
                    it.data.list[1].select = true
                    it.data.list[2].select = true
                    viewmodel.name_list.add(it.data.list[0].name)
                    viewmodel.name_list.add(it.data.list[1].name)
                    viewmodel.name_list.add(it.data.list[2].name)
                    adapter.setList(it.data.list)
                    adapter.isShow(true)
                    adapter.notifyDataSetChanged()
                    viewmodel.setNum(adapter.data.size,mDatabind.tv2,this)
                    // Categories are only requested for a logged-in user, so without one the lower
                    // list stays empty.
                    if(CacheUtil.getUser()!=null){
                        viewmodel.getCate_2()
                    }
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }
        viewmodel.cate.observe(this) { resultState ->
            parseState(resultState, {
                if (it.code == 0) {
                    // Records each entry's group by name for later removal lookups, and marks an
                    // entry selected when a grid item has the same name; e.g. a grid holding "A"
                    // leaves only category entries named "A" selected.
                    for (i in it.data.cate) {
                        for (j in i.lists) {
                            viewmodel.group[j.name] = j.group_name
                            j.select = false
                            for (k in adapter.data) {
                                if (j.name == k.name)
                                    j.select = true

                            }
                        }
                    }

                    toolsadapter.setList(it.data.cate)
                    // The adapter gets the first three names and the current grid size, which it
                    // uses to decide how entries are shown.
                    toolsadapter.isShow(true, viewmodel.name_list,adapter.data.size)
                    toolsadapter.notifyDataSetChanged()
                    viewmodel.setNum(adapter.data.size,mDatabind.tv2,this)
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }
        viewmodel.save.observe(this) { resultState ->
            parseState(resultState, {
                if (it.code == 0) {
                    // Other screens observing toolsupdate are told to refresh before this page
                    // closes.
                    statemodel.toolsupdate.postValue(true)
                    finish()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back key-down goes to the leave-confirmation dialog and returns true so the default
        // finish does not happen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            ProxyClick().back()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    val toolsadapter: NewToolKindsAdapter by lazy { NewToolKindsAdapter(arrayListOf()) }


    /**
     * Bound to the layout through mDatabind.click, so layout buttons call back and submit.
     */
    inner class ProxyClick {
        fun back() {
            val builder = RoundCornerDialog.Builder(this@EditToolsActivity)
            builder.setContentColor(resources.getColor(R.color.gray_33))
            builder.setNegativeButtonColor(resources.getColor(R.color.gray_8c))
            builder.setPositiveEditButtonColor(resources.getColor(R.color.red_25))
            builder.setMessage("确定离开吗？编辑的内容不会\n被保存")
            // Leaving through the negative button discards edits, because nothing is saved before
            // finish.
            builder.setNegativeButton("直接离开") {
                builder.dismiss()
                finish()
            }
            builder.setPositiveButton("继续编辑") {
                builder.dismiss()

            }
            builder.createTwoButtonDialog()
            builder.show(this@EditToolsActivity)
        }

        fun submit() {
            // Saving is refused, with a toast, while the grid holds fewer than six items.
            if(adapter.data.size<6){
                ToastUtils.show("至少需要添加3项自定义应用")
                return
            }
            var str = ""
            var num = 0
            // Counts items flagged fixed, which submit compares with the grid size to choose a
            // branch.
            for(k in adapter.data){
                if(k.is_fixed==1){
                    num++
                }
            }


            if (adapter.data.size < num) {
                viewmodel.saveCate(str)
            } else {
                // Only the names of the non-fixed items are saved
                val list = arrayListOf<String>()
                for (i in 0 until adapter.data.size) {
                    // Items are kept by their fixed flag, so the saved order follows the grid
                    // wherever the fixed items sit.
                    if (adapter.data[i].is_fixed != 1) {
                        list.add(adapter.data[i].name)
                    }
                }
                // The list's text form "[a, b]" loses its brackets, giving "a, b" as the saved
                // string.
                str = list.toString()
                str = str.replace("[", "")
                str = str.replace("]", "")
                viewmodel.saveCate(str)
            }

        }
    }

    override fun stateClickListener(v: View?, index: Int, child: Int) {
        // Adding is refused once the grid holds ten items.
        if (adapter.data.size == 10) {
            ToastUtils.show( "您的自定义应用已达上限")
            return
        }
        toolsadapter.data[index].lists[child].select =
            !toolsadapter.data[index].lists[child].select

        // The new grid item copies id, name, picture, jump data, description and flags from the
        // tapped category entry, with the remaining fields set to constants.
        val param = Param(
            false,
            toolsadapter.data[index].lists[child].id,
            toolsadapter.data[index].lists[child].name,
            toolsadapter.data[index].lists[child].pic_url,
            1,
            "",
            toolsadapter.data[index].lists[child].jump_type,
            toolsadapter.data[index].lists[child].url,
            "",
            toolsadapter.data[index].lists[child].desc,
            0,
            toolsadapter.data[index].lists[child].is_login,
            toolsadapter.data[index].lists[child].is_new,
            toolsadapter.data[index].lists[child].index_sort,
            0
        )
        toolsadapter.isShow(true, viewmodel.name_list,adapter.data.size)
        val data = adapter.data
        data.add(param)
        toolsadapter.notifyDataSetChanged()

        // The grid is rebound with a new five-column layout and the adapter reset to the grown
        // list.
        mDatabind.rl.init(GridLayoutManager(this, 5), adapter)
        adapter.setList(data)

        viewmodel.setNum(adapter.data.size,mDatabind.tv2,this)

    }

    override fun stateClickListener(v: View, index: Int) {
        // Removal is refused at six items or fewer, so this path never takes the grid below six.
        if (adapter.data.size <= 6) {
            ToastUtils.show( "无法执行删减操作\n至少需要添加3项自定义应用")
            return
        }
        val param = adapter.data[index]
        for (j in toolsadapter.data) {
            for (k in j.lists) {
                // The category entry is matched on both name and the group stored in
                // viewmodel.group, so the removed item's name must already be in that map. The
                // break leaves only the inner loop, so at most one entry per category is
                // deselected.
                if (k.name == param.name&&k.group_name== viewmodel.group[param.name]!!) {
                    k.select = false
                    break
                }
            }
        }
        adapter.data.remove(param)
        toolsadapter.isShow(true, viewmodel.name_list,adapter.data.size)
        toolsadapter.notifyDataSetChanged()
        // notifyItemRemoved uses the index from the click, which matches the item just removed
        // from the list.
        adapter.notifyItemRemoved(index)
        viewmodel.setNum(adapter.data.size,mDatabind.tv2,this)
    }

    /**
     * Web item clicks from the category list are ignored on this page.
     */
    override fun toWebItemClick(v: View?, p: CateList?) {

    }
}
