/*
 * Runs database writes on background threads: iouSql makes the logged-in account the selected row
 * of the user list, and handleHistory stores a search term after removing stored rows with the
 * same name. Each call starts its own thread and locks the companion object, so calls made through
 * this class run one after another. Callers get no result or completion signal.
 */
package pelvero.app.chen.dao

import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.SearchHistory
import pelvero.app.chen.model.UserList

class JQDBUtils {
    companion object {
        fun iouSql(jqDatabase: JQDatabase, it: LoginBean) {
            Thread {
                synchronized(this) {
                    // First pass sets every stored row to select = 0 and keeps its other fields,
                    // so after the write below only the new login row has select 1, which
                    // getUserBySelect relies on.
                    jqDatabase.userListDao().getAll()?.let { all ->
                        if (all.isNotEmpty()) {
                            val ulist = arrayListOf<UserList>()
                            all.forEach {
                                val ul = UserList()
                                ul.uid = it.uid
                                ul.authtoken = it.authtoken
                                ul.header_image = it.header_image
                                ul.nick_name = it.nick_name
                                ul.mobile = it.mobile
                                ul.select = 0
                                ulist.add(ul)
                            }
                            jqDatabase.userListDao().update(ulist)
                        }
                    }
                    val user = UserList()
                    // The stored uid is taken from the account field, and the match below compares
                    // rows against that value.
                    user.uid = it.account
                    user.authtoken = it.authtoken
                    user.header_image = it.header_image
                    user.nick_name = it.nick_name
                    user.mobile = it.mobile
                    user.select = 1
                    var isExits: UserList? = null
                    // Looks for a row with the same mobile and uid. With stored rows A (select 1)
                    // and B, logging in as B again sets A to 0 and updates B to 1. A login with no
                    // match is inserted instead.
                    jqDatabase.userListDao().getAll()?.let { all ->
                        all.forEach {
                            if (it.mobile == user.mobile && it.uid == user.uid) {
                                isExits = it
                            }
                        }

                    }
                    try {
                        isExits?.let {
                            jqDatabase.userListDao().updateBean(user)
                        } ?: jqDatabase.userListDao().insert(user)
                    } catch (e: Exception) {
                        // A failed write is only printed, and the thread ends without telling the
                        // caller.
                        e.printStackTrace()
                    }

                }
            }.start()

        }
        fun handleHistory(jqDatabase: JQDatabase, history: SearchHistory) {
            Thread {
                synchronized(this) {
                    // Deletes stored rows with the same name. getAll returns only the 20 newest
                    // rows, so this scan sees no older rows.
                    jqDatabase.historyDao().getAll().let {
                        it.forEach {
                            if (it.name == history.name) {
                                //删除重复项
                                jqDatabase.historyDao().delete(history.name)
                            }
                        }
                    }
                    // Inserting after the delete gives the term its new time, which moves it to
                    // the top of the time-ordered list.
                    jqDatabase.historyDao().insertAll(history)
                }

            }.start()

        }
    }

}
