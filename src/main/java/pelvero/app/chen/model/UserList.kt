/*
 * Room entity stored in table userlist; every field is mutable and starts empty or zero.
 */
package pelvero.app.chen.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userlist")
class UserList {
    /**
     * Rows are keyed by uid, so each stored user needs a distinct uid.
     */
    @PrimaryKey
    var uid = ""
    var authtoken = ""
    var header_image = ""
    var nick_name = ""
    var mobile = ""
    var select = 0
    /**
     * Only uid and nick_name are printed; authtoken is left out.
     */
    override fun toString(): String {
        return "{uid:$uid,nick_name:$nick_name}"
    }
}
