/*
 * Lets the user pick an identity from a list and switch to it. initView styles the status bar and
 * title, requests the list and attaches the adapter. createObserver fills the list from selfs. A
 * tapped item sends its mobile to registeruser. When that call succeeds, the login flow runs, the
 * user is cached, MainActivity opens and this screen closes. Responses with a non-zero code are
 * ignored.
 */
package pelvero.app.chen.ui.page.selfuser

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivitySelfUserBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.SelBean
import pelvero.app.chen.ui.adapter.SelfUserAdapter
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.ext.parseState

//选择用户
class SelfUserActivity :
    BaseActivity<SelfUserViewModel, ActivitySelfUserBinding>(),
    OnItemClickListener {
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)    //状态栏颜色
            .autoDarkModeEnable(true)
            .init()

        // The header text comes from titleViewModel, so initHead below sets the "切换身份" title shown
        // here.
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        viewmodel.initHead("切换身份")
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        // The result arrives later through the selfs observer registered in createObserver, not
        // from this call.
        viewmodel.getSelfs_2()
        mDatabind.rvSel.init(LinearLayoutManager(this!!), adapter)
        adapter.setOnItemClickListener(this!!)
    }

    val viewmodel: SelfUserViewModel by viewModels()
    /**
     * Starts empty; setList replaces its contents when the list request returns code 0.
     */
    val adapter: SelfUserAdapter by lazy {
        SelfUserAdapter(arrayListOf())
    }

    override fun createObserver() {
        viewmodel.selfs.observe(this) {
            // Only a success callback is passed, and only code 0 updates the list, so other codes
            // leave it unchanged.
            parseState(it, { t: BaseBean<ArrayList<SelBean>> ->
                if (t.code == 0) {
                    adapter.setList(t.data)
                }
            })
        }
        viewmodel.registeruser.observe(this, {
            parseState(it, { t: BaseBean<LoginBean> ->

                if (t.code == 0) {
                    // Runs before the user is cached and MainActivity opens, using the bind flag,
                    // mobile and account from the response.
                    statemodel.relasePOW(
                        this!!,
                        t.data.is_bind_wx,
                        t.data.mobile,
                        t.data.account
                    )
                    CacheUtil.setUser(t.data)
                    startActivity(Intent(this!!, MainActivity::class.java))
                    finish()
                }
            })
        })
    }

    override fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.data[position] as SelBean).run {
            // Only the mobile is sent; the response is handled by the registeruser observer.
            viewmodel.registeruser(mobile)
        }
    }

}
