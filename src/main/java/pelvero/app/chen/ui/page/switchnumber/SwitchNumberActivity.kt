/*
 * Shows the account-switch list, merging locally stored users with the server's user list, and
 * sends a tapped account to a code or number login screen. initView binds the title and click
 * proxy, reads the local list through the database and starts the server request. The local and
 * server observers each bump a shared counter in the view model, and once both results are in, the
 * count observer appends server accounts missing locally and refreshes the adapter. Tapping an
 * unselected row saves its uid and requests that account's phone, and the reply picks the next
 * screen.
 */
package pelvero.app.chen.ui.page.switchnumber

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivitySwitchNumberBinding
import pelvero.app.chen.model.UserList
import pelvero.app.chen.ui.adapter.SwitchNumberAdapter
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.ext.parseState

class SwitchNumberActivity :
    BaseActivity<SwitchNumberViewModel, ActivitySwitchNumberBinding>(), OnItemClickListener {
    val viewmodel: SwitchNumberViewModel by viewModels()
    lateinit var adapter: SwitchNumberAdapter
    /**
     * The database must be set on the view model before getUserList, which is handed it. The
     * adapter then wraps whatever listUser holds at that moment, and later merges reach the screen
     * through setList.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        mDatabind.setData(viewmodel)
        mDatabind.click=ProxyClick()
        mDatabind.title.viewmodel=viewmodel.titleViewModel
        viewmodel.initHead("账号切换")
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        viewmodel.jqDatabase = JQDatabase.getInstance(this)!!
        viewmodel.getUserList(viewmodel.jqDatabase)
        adapter = SwitchNumberAdapter(viewmodel.listUser)
        mDatabind.rlUser.layoutManager=LinearLayoutManager(this)
        mDatabind.rlUser.adapter=adapter
        adapter.setOnItemClickListener(this)
        viewmodel.users()
    }
    inner class ProxyClick{
        /**
         * Opens code login for a new account with only the switch origin and no phone, unlike the
         * path taken after tapping a listed account.
         */
        fun add(){
            val intent = Intent(this@SwitchNumberActivity, CodeActivity::class.java).apply {
                putExtra("from","switch")
            }
            startActivity(intent)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun createObserver() {
        viewmodel.jqdatalist.observe(this){
            viewmodel.listUser.clear()
            viewmodel.listUser=it
            // Counted once the list is stored: the count's observer merges at once. After a
            // merge the next arrival starts a new pair, so a recreated screen merges again.
            viewmodel.num.value = (viewmodel.num.value % 2).plus(1)
        }
        viewmodel.users.observe(this){
            parseState(it,{
                if (it.code==0){
                    // Any response or failure counts toward the two arrivals; only a code 0
                    // response updates the server list.
                    if (it.data!=null){
                        viewmodel.listUsers = it.data!!.users
                    }
                }
                viewmodel.num.value = (viewmodel.num.value % 2).plus(1)
            },{
                viewmodel.num.value = (viewmodel.num.value % 2).plus(1)
            })
        }
        // Worked count: from 0, the first arrival gives 0%2+1=1 and the second gives 1%2+1=2,
        // which fires the merge; a third arrival gives 2%2+1=1 again.
        viewmodel.num.observe(this){
            // both the local and the server user lists have arrived
            if (it!=null&&it==2){
                var list: MutableList<UserList> = mutableListOf()
                // A server account is added only when no local entry has a uid equal to its
                // account, so accounts already stored keep their local data and selection.
                for (net in viewmodel.listUsers){
                        if (viewmodel.listUser.any { local -> net.account==local.uid }){
                            continue
                        }
                        val forLocal=UserList()
                        forLocal.uid=net.account
                        forLocal.header_image=if (net.header_image!=null){net.header_image.toString()}else{""}
                        forLocal.nick_name=net.nick_name
                        forLocal.select=0
                        list.add(forLocal)
                }
                var count:Int=0
                for (i in list){
                    if (i.select==1){
                        count++
                    }
                }
                if (count>1){
                    for (i in list){
                        if (i.select==1&&CacheUtil.getUser()!=null&&i.uid!=CacheUtil.getUser()!!.account){
                            i.select=0
                        }
                    }
                }
                // New server accounts go after the local ones, so the local entries stay at the
                // top in their own order.
                viewmodel.listUser.addAll(list)
                adapter.setList(viewmodel.listUser)
            }
        }
        // Reacts to the phone lookup started by a tap; viewmodel.uid, saved before that request,
        // is what the no-phone branch passes on.
        viewmodel.forget.observe(this){
            parseState(it,{
                if (it.code==0){
                    // A code 0 reply with a mobile opens code login prefilled with it; without
                    // one, the number screen opens in change state for the tapped account.
                    val num=it.data!!.user.mobile
                    if (num!=null){
                        val intent = Intent(this@SwitchNumberActivity, CodeActivity::class.java).apply {
                            putExtra("from","switch")
                            putExtra("phone",it.data!!.user.mobile.toString())
                        }
                        startActivity(intent)
                    }else{
                        val intent = Intent(this@SwitchNumberActivity, NumberActivity::class.java).apply {
                            putExtra("from","switch")
                            putExtra("state","change")
                            putExtra("id",viewmodel.uid)
                        }
                        startActivity(intent)
                    }
                }else{
                    val intent = Intent(this@SwitchNumberActivity, NumberActivity::class.java).apply {
                        putExtra("from","switch")
                    }
                    startActivity(intent)
                }
            },{
                ToastUtils.show(it.errorMsg)
            })
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A row with select 1 is ignored on tap, so the account marked selected never starts a
        // lookup.
        if (viewmodel.listUser[position].select==1){
            return
        }
        // The uid is stored first because the forget observer reads it later when the reply has no
        // mobile.
        viewmodel.uid=viewmodel.listUser[position].uid
        viewmodel.forgetPwdGetPhone(viewmodel.listUser[position].uid)
    }

}
