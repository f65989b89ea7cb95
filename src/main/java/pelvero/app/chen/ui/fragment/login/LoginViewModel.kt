/*
 * Holds login screen state and reads and writes saved accounts in a JQDatabase. getUserList posts
 * the rows from getAll() to jqdatalist from a GlobalScope coroutine, and updateUserList rewrites
 * the rows so only the one at position is selected.
 */
package pelvero.app.chen.ui.fragment.login

import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.UserList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData

class LoginViewModel : BaseViewModel() {

    var time = 0L
    var title = StringLiveData()
    var desc = StringLiveData()
    var type = 0

    var oldOrCode = BooleanLiveData()
    var other = BooleanLiveData()
    var eye_state = BooleanLiveData()
    var select_user = BooleanLiveData()

    var jqdatalist= MutableLiveData<ArrayList<UserList>>()

    /**
     * Must be set before updateUserList runs, and the position passed there must be a valid index
     * into it.
     */
    lateinit var listUser:ArrayList<UserList>

    var uidFrom:String=""


    fun getUserList(jqDatabase:JQDatabase){
        GlobalScope.launch {
            jqdatalist.postValue(jqDatabase.userListDao()!!.getAll() as ArrayList<UserList>)
        }

    }

    fun updateUserList(jqDatabase:JQDatabase,position:Int){

        GlobalScope.launch {
            val listUser2=ArrayList<UserList>()

            for (i in 0 until listUser.size){

                val user = UserList()
                user.uid=listUser[i].uid
                user.authtoken=listUser[i].authtoken
                user.header_image=listUser[i].header_image
                user.nick_name=listUser[i].nick_name
                user.mobile=listUser[i].mobile
                // Every copy is cleared to 0 first so that, once the next step sets 1, exactly one
                // row is marked selected; for example, three users and position 2 give select
                // values 0, 0, 1.
                user.select=0
                listUser2.add(user)
            }

            listUser2[position].select=1

            jqDatabase.userListDao()!!.update(listUser2)
        }
    }


}
