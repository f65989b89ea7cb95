/*
 * Hosts a tabbed course-column screen whose tabs are fetched from the view model and shown as one
 * ClassListFragment per tab in a ViewPager2. Launch extras, either a JSON payload or plain extras,
 * set the header text and the type string used for the tab request. A registered network receiver
 * drives loading: a connected state hides the error layout and requests tabs, and the observer in
 * createObserver rebuilds the pager from the result. The selected page's tab name is kept for
 * share titles, and page-view time is measured between onResume and onPause.
 */
package pelvero.app.chen.ui.page.classList

import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityClassListBinding
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.model.Payload
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.receiver.NetworkConnectChangedReceiver
import pelvero.app.chen.ui.adapter.tab.TabCombinationAdapter
import pelvero.app.chen.ui.fragment.classlist.ClassListFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.utils.WeChatShareUtils

import com.hjq.toast.ToastUtils

import me.hgj.jetpackmvvm.ext.parseState

class ClassListActivity: BaseActivity<ClassListViewModel, ActivityClassListBinding>(),
    PopHotShare.ShareClickListener, NetworkConnectChangedReceiver.onNetworkStateListener  {

    val viewmodel: ClassListViewModel by viewModels()
    lateinit var adapter:TabCombinationAdapter
    /**
     * Tab position requested by the launching intent, applied only once tabs arrive.
     */
    var index =0
    lateinit var receiver:NetworkConnectChangedReceiver
    lateinit var sharepop: PopHotShare
    /**
     * Name of the currently selected tab, used in the share title; it stays empty until a page is
     * selected.
     */
    var title = ""
    /**
     * Passed to getTabs on every connected network callback, so it must be set in initView.
     */
    var type = ""

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .init()
        receiver = NetworkConnectChangedReceiver()
        receiver.setOnNetworkStateListener(this)
        var filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        // Tabs are requested only from networkState, so the first load depends on this receiver
        // reporting a connected state.
        registerReceiver(receiver, filter)
        mDatabind.click = ProxyClick()
        // A JSON "extraMap" extra takes priority; otherwise the "name" and "type" extras are
        // required, and the !! calls throw if either is missing.
        if (intent.getStringExtra("extraMap")!= null) {
            var data = Gson().fromJson(intent.getStringExtra("extraMap"), Payload::class.java)
            statemodel.click("0001_App推送消息",data.push_notice_id ?: "")
            mDatabind.tvTitle.text = data.name
            type = data.type_params
        } else {
            if (intent.getStringExtra("push_notice_id") != null && intent.getStringExtra("push_notice_id")!!.length >0){
                statemodel.click("0001_App推送消息",intent.getStringExtra("push_notice_id")!!)
            }
            mDatabind.tvTitle.text = intent.getStringExtra("name")!!
            type = intent.getStringExtra("type")!!
        }

        index = intent.getIntExtra("index",0)
        mDatabind.vp.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // names is filled in vpInit in the same order as the fragments, so the page
                // position indexes it directly.
                title = viewmodel.names[position]
            }
        })

        adapter = TabCombinationAdapter(supportFragmentManager,lifecycle)
    }

    override fun onResume() {
        super.onResume()
        viewmodel.time = System.currentTimeMillis()
        statemodel.page("1000500051_直播-课程专栏")
    }

    override fun onPause() {
        super.onPause()
        // Duration is measured from the timestamp stored in onResume.
        statemodel.pageTime("1000500051_直播-课程专栏",System.currentTimeMillis()-viewmodel.time)
    }

    override fun onDestroy() {
        // Unregistered here to pair with the registration in initView.
        unregisterReceiver(receiver)
        adapter.clearAllFragment()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // When this screen is the only activity in its task, MainActivity is started so leaving
        // does not exit to the launcher.
        if (isTaskRoot()) {
            startActivity(Intent(this,MainActivity::class.java))
        }
    }

    override fun createObserver() {
        viewmodel.tabs.observe(this, Observer {
            parseState(it, {
                try {
                    // A code of 0 means the tab list is usable; any other code shows the server
                    // message instead.
                    if (
                        it.code ==0
                    ) {
                        vpInit(it.data)
                    }else {
                        ToastUtils.show(it.message)
                    }
                }catch (e:Exception) {
                    ToastUtils.show(e.message ?: e.toString())
                }

            })
        })
    }

    fun vpInit(tabs: ArrayList<ClassListTitleBean>) {
        mDatabind.vp.adapter = adapter
        mDatabind.vp.offscreenPageLimit = 1
        // Each reconnect can trigger another load, so fragments and names are cleared first to
        // avoid duplicate tabs.
        adapter.clearAllFragment()
        viewmodel.names.clear()
        tabs.forEach{
            adapter.addFragment(ClassListFragment.newInstance(it.id,it.type_params))
            viewmodel.names.add(it.name)
        }
        adapter.notifyDataSetChanged()
        mDatabind.tab.setViewPager(mDatabind.vp,viewmodel.names)
        // An out-of-range index is ignored; with 3 tabs and index 5 the pager stays on its current
        // page.
        if (index< tabs.size) {
            mDatabind.vp.setCurrentItem(index,false)
        }
    }


    /**
     * Handlers for the layout's click bindings, assigned in initView.
     */
    inner class ProxyClick {
        fun back() {
            finish()
        }

        fun search() {
            statemodel.click("2000_搜索点击", 0)
            val intent= Intent(this@ClassListActivity,SearchActivity::class.java)
            startActivity(intent)
        }

        fun more() {
            // A new popup is built on each tap, and sharepop always refers to the latest one.
            sharepop = PopHotShare(this@ClassListActivity)
            sharepop.hide = true
            sharepop.setOnShareClickListener(this@ClassListActivity)
            sharepop.showPopupWindow()
        }
    }

    override fun popshareclick(v: View, position: Int) {
        val wechat = WeChatShareUtils.getInstance()
        // The share link is chosen by comparing the displayed header text with a fixed label.
        val url = if (mDatabind.tvTitle.text == "官方出品") {
            "https://app.sharehost.example/pagesB/zb/zb_official?type_params=1"
        }else "https://app.sharehost.example/pagesB/zb/zb_course?type_params=2"
        val shareTitle = "示例APP｜视频-${title}"
        // Position 1 passes 0 and position 2 passes 1 as the share target argument; any other
        // position does nothing and leaves the popup open.
        when (position) {
            1 -> {
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.share_icon,null)
                wechat!!.shareUrl(url, shareTitle, bitmap, "示例", 0,statemodel.previous_act)
                sharepop.dismiss()
            }
            2 -> {
                val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.share_icon,null)
                wechat!!.shareUrl(url, shareTitle, bitmap, "示例", 1,statemodel.previous_act)
                sharepop.dismiss()
            }
        }
    }

    override fun networkState(b: Boolean) {
        if (b) {
            mDatabind.llError.visibility = View.GONE
            viewmodel.getTabs(type)
        }else {
            // Only the error layout is shown, and already loaded tabs are kept.
            mDatabind.llError.visibility = View.VISIBLE
        }
    }
}
