package pelvero.app.chen.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A search term in the Room table searchhistory (JQDBUtils.handleHistory, SearchHistoryDao).
 */
@Entity(tableName = "searchhistory")
class SearchHistory {
    @PrimaryKey(autoGenerate = true)
    var id = 0L
    var name = ""
    var time = 0L
}
