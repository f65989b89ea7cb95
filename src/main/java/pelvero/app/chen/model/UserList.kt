package pelvero.app.chen.model

class UserList {
    var uid = ""
    var authtoken = ""
    var header_image = ""
    var nick_name = ""
    var mobile = ""
    var select = 0
    /**
     * Only uid and nick_name are printed; authtoken and mobile never appear here.
     */
    override fun toString(): String {
        return "{uid:$uid,nick_name:$nick_name}"
    }
}
