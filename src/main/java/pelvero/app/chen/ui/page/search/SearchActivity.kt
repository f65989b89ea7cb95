/*
 * Runs the search screen. When the input is empty it shows a list of history and hot topics; when
 * text is present it shows a tabbed pager of result pages instead. Text changes arrive through two
 * listener paths. The SearchEditText callback pushes the query at once. The TextWatcher callbacks
 * go through a 500 ms Handler debounce. Both paths write the shared viewmodel.text and toggle the
 * same four views. LiveData observers on SearchViewModel feed the list adapter, move the pager to
 * a requested tab and show follow results. The Handler and the EasyWindow popup are released in
 * onDestroy.
 */
package pelvero.app.chen.ui.page.search

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.hjq.window.EasyWindow
import com.loper7.tab_expand.indicator.LinearIndicator
import com.loper7.tab_expand.text.BaseDefaultText
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivitySearchBinding
import pelvero.app.chen.model.SearchBean
import pelvero.app.chen.model.SearchTopicBean
import pelvero.app.chen.model.TopicBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.search.SearchAdapter
import pelvero.app.chen.ui.adapter.tab.TabSearchAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.weights.SearchEditText
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Acts as its own tab listener, tab-title strategy, list-adapter callback and text listener, so
 * all of these share the activity's viewmodel, statemodel and binding.
 */
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(), TabLayout.OnTabSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy, SearchAdapter.onSearchListener, SearchEditText.OnTextChangedListener,
    TextWatcher {

    /**
     * Wires the binding, status bar, pager, tab decorations and input listeners, then builds the
     * result pages with vpInit.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .init()

        // Double the inner RecyclerView's touch slop so the pager is less eager to swipe
        try {
            // Reflection reaches ViewPager2's private inner RecyclerView. With a default slop of 8
            // px it becomes 16 px. Any exception is swallowed, so if the private fields are absent
            // the pager keeps its default slop.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field[mDatabind.vpSearch] as RecyclerView
            val mTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlop.isAccessible = true
            val slop = mTouchSlop[recyclerView] as Int
            mTouchSlop[recyclerView] = slop * 2
        } catch (e: Exception) {
        }

        // Created once and reused for every follow popup in createObserver; recycled in onDestroy.
        t = EasyWindow(this)
        tabAdapter = TabSearchAdapter(supportFragmentManager, lifecycle)
        mDatabind.vpSearch.setAdapter(tabAdapter)

        // Draws the tab underline 3 dp high and 12 dp wide.
        val indicator = LinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(mDatabind.tabSearch)
        indicator.setHeight_2(AbScreenUtils.dp2px(this, 3F))
            .setWidth_2(AbScreenUtils.dp2px(this, 12F))
            .setGravity(0)
            .setColor( ContextCompat.getColor(this, R.color.gray_33))
            .bind()

        val text = BaseDefaultText::class.java.newInstance()
        text.bindTabLayout(mDatabind.tabSearch)
        text.setNormalTextBold_2(false)
            .setSelectTextBold_2(true)
            .setNormalTextSize_2(15F)
            .setSelectTextSize_2(15F)
            .bind()

        mDatabind.tabSearch.addOnTabSelectedListener(this)
        mDatabind.vpSearch.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Reports the results page with a login flag of 0 for no cached user and 1
                // otherwise. The position indexes searchTab, so searchTab must have as many
                // entries as the pager has pages.
                statemodel.pageForSearch("700007016_结果页",if (CacheUtil.getUser() == null) 0 else 1,statemodel.searchTab[position].title)
            }
        })

        viewmodel.searchHintTxt.value = statemodel.search_hint
        mDatabind.rlSearch.layoutManager = LinearLayoutManager(this)
        mDatabind.rlSearch.adapter = adapter
        adapter.setOnSearchListener(this)
        mDatabind.etSearch.setOnTextChangedListener(this)
        // Returning false leaves the IME's default handling in place. A search action on empty
        // text only hides the keyboard.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId ==  EditorInfo.IME_ACTION_SEARCH) {
                if (v.text.isNotEmpty()) {
                    viewmodel.searchTxt.value = v.text.toString()
                } else {
                    KeyBoardUtils.closeKeybord(mDatabind.etSearch, this)
                }
            }
            false
        }
        viewmodel.getHistory(this)

        // A missing or empty "search_text" extra leaves the field blank.
        if (intent.getStringExtra("search_text") != null && intent.getStringExtra("search_text").toString().isNotEmpty()) {
            mDatabind.etSearch.setText(intent.getStringExtra("search_text").toString())
        }
        mDatabind.etSearch.requestFocus()
        // vpInit runs again later in afterTextChanged if the adapter's fragment list is found
        // empty.
        viewmodel.vpInit(tabAdapter,statemodel.searchTab,mDatabind,this,this)
    }

    override fun onResume() {
        super.onResume()
        statemodel.page("700007002_搜索聚合页")
        // Start time for the duration reported in onPause. Resumed at 1000 and paused at 4500
        // gives 3500 ms.
        viewmodel.time = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("700007002_搜索聚合页",System.currentTimeMillis() - viewmodel.time)
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounced search so the runnable cannot touch views after destruction.
        handler.removeCallbacks(runnable)
        tabAdapter.clearAllFragment()
        t.recycle()
    }

    /**
     * Assigned in initView; onDestroy and the follow observer depend on that having happened.
     */
    lateinit var t: EasyWindow<EasyWindow<*>>
    lateinit var tabAdapter: TabSearchAdapter

    val viewmodel: SearchViewModel by viewModels()

    override fun createObserver() {
        // On code 0, the first data entry's lists become one type-1 topics row, added only when
        // non-empty. It is appended if the adapter already holds rows, such as the history row,
        // giving history then topics; otherwise it replaces the list.
        viewmodel.searchData.observe(this) { resultState ->
            parseState(resultState, {
                if (it.code == 0) {
                    val listTemp: MutableList<SearchBean> = mutableListOf()
                    if (it.data[0].lists.size >0)
                        listTemp.add(
                        SearchBean(
                            SearchTopicBean(it.data[0].lists),
                            null,
                            viewmodel.historyList,
                            1
                        )
                    )
                    if (adapter.data.size > 0)
                        adapter.addData(listTemp)
                    else
                        adapter.setList(listTemp)
                }
            }, {

            })
        }

        // Stores the history and, when it is non-empty, appends a type-3 history row to
        // viewmodel.list. It always requests the empty-query search data afterwards, so the topics
        // row can land after the history row.
        viewmodel.roomData.observe(this) {
            viewmodel.historyList = it
            if (viewmodel.roomData.value!!.isNotEmpty()) {
                viewmodel.list.add(
                    SearchBean(null, null, viewmodel.historyList, 3)

                )
                adapter.setList(viewmodel.list)

            }
            viewmodel.getSearchData("")
        }

        // Moves the pager to the first tab whose search_type equals the emitted value;
        // return@observe stops at that match. No match leaves the page unchanged.
        viewmodel.pageIndex.observe(this) {
            statemodel.searchTab.forEachIndexed { index, tab ->
                if (it == tab.search_type) {
                    mDatabind.vpSearch.setCurrentItem(index)
                    return@observe
                }
            }
        }

        viewmodel.insertHistory.observe(this) {
            KeyBoardUtils.closeKeybord(mDatabind.etSearch, this)
            viewmodel.handleHistory(mDatabind.etSearch,this,adapter)
        }

        viewmodel.closeKey.observe(this) {
            KeyBoardUtils.closeKeybord(mDatabind.etSearch, this)
        }

        // Dismisses the loading dialog first. A message containing "取消" gets a plain toast. Any
        // other success shows the custom window for 2000 ms, 300 px above the bottom, unless it is
        // already showing. fundCode and fundState update on every code 0.
        viewmodel.fundfollowData.observe(this) { resultState ->
            parseState(resultState, {
                loading.dismiss()
                if (it.code == 0) {
                    if (it.message.contains("取消")) {
                        ToastUtils.show(it.message)
                    } else {
                        if (!t.isShowing) {
                            val view = LayoutInflater.from(this).inflate(R.layout.toast_add_fund, null)
                            t.setContentView(view)
                            t.setDuration(2000)
                            t.setYOffset(300)
                            t.setAnimStyle(android.R.style.Animation_Toast)
                            t.setGravity(Gravity.BOTTOM)
                            // Tapping the group link flags showFundGroup, requests groups for
                            // viewmodel.code and closes the window early.
                            view.findViewById<TextView>(R.id.tv_edit_group).setOnClickListener {
                                viewmodel.showFundGroup = true
                                viewmodel.getInitgroup(viewmodel.code)
                                if (t.isShowing) t.cancel()
                            }
                            t.show()
                        }
                    }
                    viewmodel.fundCode = it.data.fund_code
                    viewmodel.fundState.value = it.data.is_follow
                }
                else {
                    ToastUtils.show(it.message)
                }
            })
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        KeyBoardUtils.closeKeybord(mDatabind.etSearch, this)
        // The position indexes searchTab, the same list used for titles and page events.
        statemodel.click("30000004_搜索",statemodel.searchTab[tab!!.position].title)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Assigns only on change, avoiding a redundant text set.
        if (tab.text != statemodel.searchTab[position].title)
            tab.text = statemodel.searchTab[position].title
    }

    /**
     * Called by the adapter, for example when a history entry is chosen. The cursor goes to the
     * end. A blank or whitespace-only string changes the text but keeps the current layout.
     */
    override fun search(v: View, str: String) {
        mDatabind.etSearch.setText(str)
        mDatabind.etSearch.setSelection(str.length)
        KeyBoardUtils.closeKeybord(mDatabind.etSearch, this)
        if (str.trim().isNotEmpty()) {
            mDatabind.ivClear.visibility = View.VISIBLE
            mDatabind.rlSearch.visibility = View.GONE
            mDatabind.tabSearch.visibility = View.VISIBLE
            mDatabind.vpSearch.visibility = View.VISIBLE
        }
    }

    override fun historyClear() {
        KeyBoardUtils.closeKeybord(mDatabind.etSearch, this)
        // The adapter is passed so the view model can update the list it shows.
        viewmodel.clearHistory(this,adapter)
    }

    override fun topicCheck(v: View) {
        statemodel.click("30000002_搜索_热门话题查看全部",0)
        // Opens the full topic page in the web activity with the page code "700007002".
        ActivityCollector.toWebActivity(this, WebUrlConfig.checkTopic("700007002",this))
    }

    override fun topicData(v: View,topic:TopicBean) {
        KeyBoardUtils.closeKeybord(mDatabind.etSearch, this)
        statemodel.click("8000004_搜索页-点击话题排行榜-每一项",topic.id)
        ActivityCollector.toWebActivity(this, WebUrlConfig.festivalUrl(topic.url,"700007002",this))
        // Moves focus off the input after leaving for the topic page.
        mDatabind.rlSearch.requestFocus()
    }

    /**
     * The no-argument constructor binds to the looper of the thread building the activity, so the
     * runnable runs on that thread.
     */
    val handler = Handler()

    /**
     * The debounced step. It posts viewmodel.text as the query only while isTyping is false, then
     * picks the result or list layout from the field's current text.
     */
    val runnable = Runnable {
        if (!viewmodel.isTyping.value!!) {
            viewmodel.searchTxt.postValue(viewmodel.text)
        }
        if (mDatabind.etSearch.text.toString().isNotEmpty()) {
            statemodel.page("700007016_结果页",if (CacheUtil.getUser() == null) 0 else 1)
            mDatabind.ivClear.visibility = View.VISIBLE
            mDatabind.rlSearch.visibility = View.GONE
            mDatabind.tabSearch.visibility = View.VISIBLE
            mDatabind.vpSearch.visibility = View.VISIBLE
        } else {
            mDatabind.ivClear.visibility = View.GONE
            mDatabind.rlSearch.visibility = View.VISIBLE
            mDatabind.tabSearch.visibility = View.GONE
            mDatabind.vpSearch.visibility = View.GONE
        }
    }

    /**
     * The SearchEditText path. Empty text clears state and shows the list. Non-empty text sets the
     * query immediately, without the debounce, and logs the results page. Exceptions are
     * swallowed.
     */
    override fun onTextChanged(it: String?) {
        try{
            if (it.toString().isEmpty()) {
                viewmodel.clearState.value = it.toString()
                viewmodel.text = ""
                mDatabind.ivClear.visibility = View.GONE
                mDatabind.rlSearch.visibility = View.VISIBLE
                mDatabind.tabSearch.visibility = View.GONE
                mDatabind.vpSearch.visibility = View.GONE
            }
            else {
                if (it.toString().isNotEmpty()) {
                    viewmodel.searchTxt.value = it.toString()
                    statemodel.page("700007016_结果页",if (CacheUtil.getUser() == null) 0 else 1)
                    mDatabind.ivClear.visibility = View.VISIBLE
                    mDatabind.rlSearch.visibility = View.GONE
                    mDatabind.tabSearch.visibility = View.VISIBLE
                    mDatabind.vpSearch.visibility = View.VISIBLE
                }
                viewmodel.text = it.toString()
            }
        }catch (e:Exception) {
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Marks typing in progress; afterTextChanged sets it back to false, which the runnable
        // checks before searching.
        viewmodel.isTyping.value = true
    }

    /**
     * The TextWatcher path. Empty text resets exactly as in the other onTextChanged. Non-empty
     * text restarts the 500 ms timer. Typing "abc" quickly cancels two pending runs, and only the
     * one posted after "c" fires.
     */
    override fun afterTextChanged(it: Editable?) {
        viewmodel.isTyping.value = false
        try{
            if (it.toString().isEmpty()) {
                viewmodel.clearState.value = it.toString()
                viewmodel.text = ""
                mDatabind.ivClear.visibility = View.GONE
                mDatabind.rlSearch.visibility = View.VISIBLE
                mDatabind.tabSearch.visibility = View.GONE
                mDatabind.vpSearch.visibility = View.GONE
            }
            else {
                // Rebuilds the result pages if their fragments were cleared.
                if (tabAdapter.getFg().size == 0) viewmodel.vpInit(tabAdapter, statemodel.searchTab, mDatabind, this, this)
                // Debounce: run the search once typing pauses for 500 ms
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 500)
                viewmodel.text = it.toString()
            }
        }catch (e:Exception) {
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    /**
     * Lazy and shared by the observers, clearHistory and handleHistory, so all of them act on the
     * same list.
     */
    val adapter by lazy { SearchAdapter() }

    /**
     * Bound to the layout as "click" in initView, and invoked from its click bindings.
     */
    inner class ProxyClick {

        fun dismiss() {
            statemodel.click("30000001_搜索_取消",0)
            finish()
        }

        fun clear() {
            statemodel.click("30000003_搜索_输入框叉号",0)
            // Resets the query state, then returns to the first tab without animation before
            // emptying the text. The empty-text branches of the listeners then restore the list
            // layout.
            viewmodel.clearState.value = ""
            mDatabind.vpSearch.setCurrentItem(0,false)
            mDatabind.etSearch.setText("")
            mDatabind.etSearch.requestFocus()
            KeyBoardUtils.openKeybord(mDatabind.etSearch, this@SearchActivity)
        }

    }
}
