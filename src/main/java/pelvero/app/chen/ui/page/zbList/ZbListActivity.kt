/*
 * Shows a tabbed pager of list fragments whose title comes from either a JSON extraMap payload or
 * a plain name extra, and reports push-notification clicks through statemodel. A network broadcast
 * receiver is registered in initView and unregistered in onDestroy, and it toggles an error
 * layout. onResume stores a start time that onPause uses to report time spent on the page. A share
 * popup sends the page link to WeChat, and finishing a root task relaunches MainActivity.
 */
package pelvero.app.chen.ui.page.zbList

import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityZbListBinding
import pelvero.app.chen.model.Payload
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.receiver.NetworkConnectChangedReceiver
import pelvero.app.chen.ui.adapter.tab.TabCombinationAdapter
import pelvero.app.chen.ui.fragment.zblist.ZbListFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.utils.WeChatShareUtils

class ZbListActivity  : BaseActivity<ZbListViewModel, ActivityZbListBinding>(),PopHotShare.ShareClickListener,
    NetworkConnectChangedReceiver.onNetworkStateListener {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this,false).statusBarColor(R.color.white).autoDarkModeEnable(true).init()

        receiver = NetworkConnectChangedReceiver()
        //注册网络监听广播
        receiver.setOnNetworkStateListener(this)
        val filter = IntentFilter()
        // 注册监听网络变化的广播
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // 注册监听wifi状态变化的广播
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // 注册wifi连接信息变化的广播
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        registerReceiver(receiver, filter)

        mDatabind.click = ProxyClick()
        // When extraMap is present it is parsed as a Payload, and a missing push_notice_id is
        // reported as an empty string.
        if (intent.getStringExtra("extraMap") != null) {
            var payload = Gson().fromJson(
                intent.getStringExtra("extraMap"),
                Payload::class.java
            )

            statemodel.click("0001_App推送消息",payload.push_notice_id ?: "")
            mDatabind.tvTitle.text = payload.name
            name = payload.name
        } else {
            if(intent.getStringExtra("push_notice_id") != null && intent.getStringExtra("push_notice_id")!!.isNotEmpty()){
                statemodel.click("0001_App推送消息",intent.getStringExtra("push_notice_id")!!)
            }
            // Without extraMap, the name extra is required, because the !! throws if it is absent.
            mDatabind.tvTitle.text = intent.getStringExtra("name")!!
            name = intent.getStringExtra("name")!!
        }
        if ( mDatabind.tvTitle.text.toString()=="直播集锦"){
            mDatabind.ivSearch.visibility=View.VISIBLE
        }else{
            mDatabind.ivSearch.visibility=View.GONE
        }
        adapter = TabCombinationAdapter(supportFragmentManager, lifecycle)
        vpInit()

        mDatabind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The selected tab's text becomes the title that popshareclick appends to the
                // share title.
                title = viewmodel.tabs[position]


            }
        })
    }

    val viewmodel: ZbListViewModel by viewModels()
    lateinit var adapter: TabCombinationAdapter

    var name: String = ""

    // 与 Activity.getTitle() 区分
    @get:JvmName("getTitle_2")
    var title: String = ""



    override fun onResume() {
        super.onResume()
        // With a resume at 10000 ms and a pause at 25000 ms, onPause reports 15000 ms.
        viewmodel.time = System.currentTimeMillis()
        // Only these two names set ac; any other name keeps the viewmodel's existing value.
        if (name =="直播集锦"){
            viewmodel.ac = "1000500049_直播-直播锦集"
        }else if (name =="官方出品"){
            viewmodel.ac = "1000500050_直播-官方出品"
        }
        statemodel.page(viewmodel.ac)
    }

    override fun onPause() {
        super.onPause()
        // The same mapping is repeated so pageTime reports under the same key that page used.
        if (name =="直播集锦"){
            viewmodel.ac = "1000500049_直播-直播锦集"
        }else if (name =="官方出品"){
            viewmodel.ac = "1000500050_直播-官方出品"
        }
        statemodel.pageTime(viewmodel.ac, System.currentTimeMillis()-viewmodel.time)
    }
    override fun onDestroy() {

        // This must run before super.onDestroy, and it requires that initView assigned receiver.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    lateinit var receiver: NetworkConnectChangedReceiver
    fun vpInit() {
        mDatabind.vp.adapter = adapter
        // Keeping up to four offscreen pages keeps every tab's fragment alive while the user
        // swipes.
        mDatabind.vp.setOffscreenPageLimit(4)
        // Fragments are cleared before being re-added, so calling vpInit again does not duplicate
        // pages.
        adapter.clearAllFragment()
        for (page in viewmodel.tabs) {
            //根据tab中对应的值去配置需要加载的fragment
            val name = when (page) {
                viewmodel.tabs[0] -> "5"
                viewmodel.tabs[1] -> "2"
                viewmodel.tabs[2] -> "1"
                viewmodel.tabs[3] -> "3"
                else -> ""
            }
            val listFragment = ZbListFragment.newInstance(name)
            adapter.addFragment(
                listFragment
            )
        }
        adapter.notifyDataSetChanged()
        // The tab strip is bound only after the adapter holds every fragment, so tab and page
        // counts match.
        mDatabind.tab.setViewPager(mDatabind.vp, viewmodel.tabs)
    }


    inner class ProxyClick {

        fun back() {
            finish()
        }

        fun search() {
            statemodel.click("2000_搜索点击",0)
          startActivity(Intent(this@ZbListActivity,
              SearchActivity::class.java
              ))
        }

        fun more() {
            // A new popup is created on each tap, and sharepop must be set here before
            // popshareclick can use it.
            sharepop = PopHotShare(this@ZbListActivity)
            sharepop.hide = true
            sharepop.setOnShareClickListener(this@ZbListActivity)
            sharepop.showPopupWindow()


        }
    }
    override fun finish() {
        super.finish()
        // When this activity is the only one in its task, MainActivity is started so the user does
        // not leave the app.
        if (isTaskRoot) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }


    override fun popshareclick(v: View, position: Int) {
        var shareUrl =
            "https://app.sharehost.example/pagesB/zb/index_copy?id=13&type_params=5"
        val instance = WeChatShareUtils.getInstance()
        // Positions 1 and 2 differ only in the 0 or 1 passed to shareUrl, and any other position
        // leaves the popup open.
        when (position) {
            1-> {

                val shareTitle = "样例APP｜视频-" + title
                val bitmap =
                    BitmapFactory.decodeResource(resources, R.mipmap.share_icon, null)

                instance!!.shareUrl(shareUrl, shareTitle, bitmap, "样例",0,statemodel.previous_act)

                sharepop.dismiss()
            }

            2 -> {

                val shareTitle = "样例APP｜视频-" + title
                val bitmap =
                    BitmapFactory.decodeResource(resources, R.mipmap.share_icon, null)

                instance!!.shareUrl(shareUrl, shareTitle, bitmap, "样例",1,statemodel.previous_act)

                sharepop.dismiss()
            }
        }
    }

    override fun networkState(isConnect: Boolean) {
        if (isConnect) {
            mDatabind.llError.visibility=View.GONE
        } else {
            mDatabind.llError.visibility=View.VISIBLE
        }
    }
    lateinit var sharepop: PopHotShare

}
