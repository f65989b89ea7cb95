/*
 * Room access to stored accounts. The select column marks the current account, which JQDBUtils
 * sets to 1 on one row and 0 on the others.
 */
package pelvero.app.chen.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pelvero.app.chen.model.UserList

@Dao
interface UserListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: UserList)

    /**
     * Rows are matched by primary key, and the returned Int is the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(user: List<UserList>):Int

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateBean(vararg user: UserList):Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserList)

    @Query("SELECT * FROM userlist")
    fun getAll(): List<UserList>

    /**
     * Returns the first row with select 1, or null when no account is selected.
     */
    @Query("SELECT * FROM userlist WHERE `select`='1' LIMIT 1")
    fun getUserBySelect(): UserList?

    @Query("DELETE FROM userlist WHERE uid=:uid")
    fun delete(uid:String)

}
