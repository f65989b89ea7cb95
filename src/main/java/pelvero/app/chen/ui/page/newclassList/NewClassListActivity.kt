/*
 * Shows a course category screen: a tab strip over a ViewPager2 whose pages are
 * NewClassListFragment instances, one per category returned by NewClassListViewModel. A
 * connectivity receiver registered in initView drives loading. When the network is reported up,
 * the error view is hidden and getTabs is called with the type read from the launch intent; when
 * it is down, the error view is shown. The observer set in createObserver passes successful
 * responses to vpInit, which rebuilds the fragments and viewmodel.names together, because tab
 * labels and the activity title look names up by page position. onResume and onPause bracket each
 * visit to report the time spent on the page.
 */
package pelvero.app.chen.ui.page.newclassList

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.loper7.tab_expand.indicator.RedLinearIndicator
import com.loper7.tab_expand.text.BaseDefaultText
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityNewClassListBinding
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.model.Payload
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.receiver.NetworkConnectChangedReceiver
import pelvero.app.chen.ui.adapter.tab.TabCombinationAdapter
import pelvero.app.chen.ui.fragment.newclasslist.NewClassListFragment
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import me.hgj.jetpackmvvm.ext.parseState

class NewClassListActivity: BaseActivity<NewClassListViewModel, ActivityNewClassListBinding>(),TabLayout.OnTabSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy,NetworkConnectChangedReceiver.onNetworkStateListener{
    /**
     * Holds the fragments shown by the pager; it is created empty in initView and refilled by
     * vpInit on each response.
     */
    lateinit var adapter: TabCombinationAdapter
    val viewmodel: NewClassListViewModel by viewModels()

    /**
     * Category type sent to getTabs; it comes from the push payload or from the "type" extra, and
     * stays empty until initView sets it.
     */
    var type = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.white).init()

        receiver = NetworkConnectChangedReceiver()
        receiver.setOnNetworkStateListener(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)

        registerReceiver(receiver, intentFilter)

        mDatabind.click = ProxyClick()

        // A push launch sends a JSON extraMap that is parsed into Payload; any other launch needs
        // both "name" and "type" extras, because the !! calls below throw when either is missing.
        if(intent.getStringExtra("extraMap")!=null){
            val payload = Gson().fromJson(intent.getStringExtra("extraMap"), Payload::class.java)
            // A null push_notice_id is reported as an empty string.
            statemodel.click("0001_App推送消息",payload.push_notice_id?:"")
            mDatabind.tvTitle.text = payload.name
            type = payload.type_params
        }else{
            // Outside a push launch, the click is reported only when a non-empty push_notice_id
            // extra is present.
            if(intent.getStringExtra("push_notice_id")!=null&&intent.getStringExtra("push_notice_id")!!.isNotEmpty()){
                statemodel.click("0001_App推送消息",intent.getStringExtra("push_notice_id")!!)
            }
            mDatabind.tvTitle.text = intent.getStringExtra("name")!!
            type = intent.getStringExtra("type")!!
        }
        // Reads the "name" extra in both branches. Only an empty value replaces the title with the
        // default; a missing extra becomes the text "null", which is not empty.
        if(intent.getStringExtra("name").toString().isEmpty()){
            mDatabind.tvTitle.text = "课程专栏"
        }

        // Create the indicator and attach it to the tab layout before styling it
        val indicator = RedLinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(mDatabind.tab)
        indicator
            .setHeight_2(AbScreenUtils.dp2px(this, 4f)).setWidth_2(AbScreenUtils.dp2px(this, 18f)).setGravity(0).setColor(ContextCompat.getColor(this,
                R.color.red_25)).bind()
        mDatabind.tab.addOnTabSelectedListener(this)
        mDatabind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the activity title equal to the selected page's name. vpInit fills names
                // before it notifies the adapter, so every page position has a matching entry.
                title= viewmodel.names[position]
            }
        })
        // The adapter is bound here with no pages; vpInit fills it when tabs arrive.
        adapter= TabCombinationAdapter(supportFragmentManager, lifecycle)
        mDatabind.vp.adapter=adapter

    }


    override fun onResume() {
        super.onResume()
        // Start of this visit; onPause reports the elapsed time measured from this value.
        viewmodel.time = System.currentTimeMillis()
        val url= "1000500051_直播-课程专栏"
        statemodel.page(url)
    }
    lateinit var receiver: NetworkConnectChangedReceiver
    override fun onDestroy() {
        // Paired with registerReceiver in initView, so the receiver does not outlive this
        // activity.
        unregisterReceiver(receiver)

        super.onDestroy()
    }
    /**
     * Kept so that vpInit can detach the previous mediator before it attaches a replacement.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Runs on each successful tab response. Fragments and titles in viewmodel.names are cleared and
     * rebuilt; onConfigureTab and onPageSelected index the names by page position.
     */
    fun vpInit(tabs: ArrayList<ClassListTitleBean>) {
        mDatabind.vp.adapter=adapter
        // Keeps one page on each side of the current one alive.
        mDatabind.vp.offscreenPageLimit=1
        // Fragments and names are cleared and refilled together so that positions in both lists
        // stay aligned. For example, three tabs yield fragments 0..2 and names 0..2 in the same
        // order.
        adapter.clearAllFragment()
        viewmodel.names.clear()
        for (i in tabs) {
            val f=NewClassListFragment.newInstance(i.id,i.type_params)
            adapter.addFragment(f)
            viewmodel.names.add(i.name)
        }
        adapter.notifyDataSetChanged()
        // Any exception while rebinding the mediator or the text style is discarded, and the pager
        // keeps the pages filled above.
        try {
            mediator?.detach()
            // With autoRefresh set to true, the mediator repopulates the tabs when the adapter's
            // data changes. Attaching it builds one tab per page and calls onConfigureTab for each
            // one.
            mediator = TabLayoutMediator(mDatabind.tab, mDatabind.vp, true, this)
            mediator?.attach()

            // Create the tab text style and attach it to the tab layout before styling it
            val text = BaseDefaultText::class.java.newInstance()
            text.bindTabLayout(mDatabind.tab)
            text
                .setNormalTextBold_2(false).setSelectTextBold_2(true).setNormalTextSize_2(16f).setSelectTextSize_2(16f).bind()
        }catch (e:Exception){}
    }
    override fun createObserver() {
        viewmodel.tabs.observe(this, Observer {
            // parseState runs this block only for a successful request state. The server's code
            // must then be 0 for the tabs to be applied; otherwise its message is shown as a
            // toast.
            parseState(it,  {
               try {
                   if (it.code==0){
                       vpInit(it.data)
                   }else{
                       ToastUtils.show(it.message)
                   }
               }catch (e:Exception){
                   // Falls back to the exception's string form when it has no message.
                   ToastUtils.show(e.message ?: e.toString())
               }

            })

        })
    }
    override fun onPause() {
        super.onPause()
        val url= "1000500051_直播-课程专栏"
        statemodel.pageTime(url,System.currentTimeMillis()-viewmodel.time)
     }

    /**
     * Click handlers bound to the layout through mDatabind.click: classes opens the purchase page
     * in a web activity, and back closes this screen.
     */
    inner class ProxyClick{
       fun classes(){
           ActivityCollector.toWebActivity(this@NewClassListActivity, WebUrlConfig.buyClass("1000500051",this@NewClassListActivity))
       }
        fun back(){
            finish()
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Takes the label from names at the same position; the comparison skips rewriting text
        // that is already correct.
        if (tab.text != viewmodel.names[position]) {
            tab.text = viewmodel.names[position]
        }
    }

    override fun networkState(b: Boolean) {
        // Every report of a live connection requests the tabs again, so each reconnect rebuilds
        // the pager through the observer.
        if(b){
            mDatabind.llError.visibility=View.GONE
            viewmodel.getTabs(type)
        }else mDatabind.llError.visibility=View.VISIBLE

    }

}
