/*
 * Room access to video history, where rows are looked up and deleted by the pair of user and
 * video.
 */
package pelvero.app.chen.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pelvero.app.chen.model.VideoHistory

@Dao
interface VideoHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(video: VideoHistory)


    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(video: VideoHistory):Int

    /**
     * Removes every row for the pair, not just one.
     */
    @Query("DELETE FROM videohistory WHERE user=:user and video=:video")
    fun delete(user: String, video: String)


    /**
     * Returns null when this user has no row for the video. LIMIT 1 picks a single row if there
     * are several.
     */
    @Query("SELECT * FROM videohistory WHERE user=:user and video=:video LIMIT 1")
    fun getVideoBySelect(user: String, video: String): VideoHistory?

}
