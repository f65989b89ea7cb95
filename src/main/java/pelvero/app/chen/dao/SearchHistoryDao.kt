/*
 * Room queries for search terms: replace-on-conflict insert, a read of the newest rows, delete by
 * name, and clearing the table.
 */
package pelvero.app.chen.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pelvero.app.chen.model.SearchHistory

@Dao
interface SearchHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: SearchHistory)

    /**
     * Returns at most 20 rows, newest time first. Older rows stay in the table.
     */
    @Query("SELECT * FROM searchhistory ORDER BY time DESC LIMIT 20")
    fun getAll(): List<SearchHistory>

    @Query("DELETE FROM searchhistory WHERE name=:name")
    fun delete(name: String)

    @Query("DELETE FROM searchhistory")
    fun delete()

}
