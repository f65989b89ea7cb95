/*
 * Shows the follow_text list returned for the text whose id comes in as the "text_id" extra, and
 * sends follow requests for its users. initView sets up the title bar and the list, then asks the
 * view model for the text detail; the textDetail observer fills the adapter from that result.
 * Tapping a row opens that user's page in WebviewActivity. Tapping a child view stores the row
 * position in the view model before calling followUser, so the followUser observer knows which row
 * to update.
 */
package pelvero.app.chen.ui.page.allfollow

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityAllFollowBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.followTextList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.AllFollowAdapter
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class AllFollowActivity : BaseActivity<AllFollowViewModel, ActivityAllFollowBinding>(),
        OnItemClickListener, OnItemChildClickListener {
    
    val viewmodel: AllFollowViewModel by viewModels()
    /**
     * The adapter starts empty and gets its rows only from setList in the textDetail observer.
     */
    val adapter: AllFollowAdapter by lazy { AllFollowAdapter(arrayListOf()) }
    
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
            navigationBarColor(R.color.white)
        }.init()
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        viewmodel.initHead("被关注的韭友")
    
        // The activity needs a "text_id" extra; without one, the !! throws before any request is
        // sent.
        val text_id=intent.getStringExtra("text_id")!!
        viewmodel.textDetail(text_id)
        
        mDatabind.title.back.setOnClickListener { finish() }
        
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        mDatabind.rvList.init(LinearLayoutManager(this), adapter)
    }
    
    override fun createObserver() {
        viewmodel.followUser.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A code of 0 counts as success in both observers; any other code shows the
                // response message as a toast.
                if (it.code == 0) {
                    (adapter.data[viewmodel.position] as followTextList).is_follow = it.data.is_follow
                    adapter.notifyItemChanged(viewmodel.position)
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
        viewmodel.textDetail.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it.code == 0) {
                    // setList replaces all rows with the returned list.
                    adapter.setList(it.data.follow_text!!.list)
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
    }
    
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // setClass changes the activity's own intent, so the text_id extra goes along with the new
        // url extra. The row id is passed as a string to WebUrlConfig.userData.
        startActivity(intent.setClass(this, WebviewActivity::class.java)
                .putExtra("url", WebUrlConfig.userData(adapter.data[position].id.toString(), "7330",
                        this)))
    }
    
    override fun onItemChildClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A logged-out tap opens the login page instead, as the app's other follow taps do.
        if (CacheUtil.getUser() == null) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // The position has to be stored before the request, because the followUser observer reads
        // it to find the row to update.
        viewmodel.position = position
        viewmodel.followUser(adapter.data[position].id.toString())
    }
}
