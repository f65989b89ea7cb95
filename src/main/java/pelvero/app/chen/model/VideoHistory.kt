package pelvero.app.chen.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * How far a user watched a video, in the Room table videohistory (VideoHistoryDao).
 */
@Entity(tableName = "videohistory")
class VideoHistory {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var user = ""
    var time = 0L
    var video = ""
}
