/*
 * Mutable holder for a code, a nullable message and a nullable list of inner Data entries.
 */
package pelvero.app.chen.model

import java.util.ArrayList

class CricleTBean {
    var code: Int = 0
    /**
     * Stays null until assigned, so callers must null-check before iterating.
     */
    var data: ArrayList<Data>? = null
    var message: String? = null


    /**
     * Inner class, so each Data instance needs an enclosing CricleTBean to be created; parent_id
     * is its only constructor argument.
     */
    inner class Data(
        var parent_id: Int
    ) {
        var id: String? = null
        var parent_name: String? = null
        var tag_name: String? = null
        var is_guan: Int = 0
        var is_shen: Int = 0
        var is_index: Int = 0
        var image_url: String? = null
        var tp: Int = 0
        var f_desc: String? = null
        var vip_show: Int = 0
        var create_time: String? = null
        var sort: Int = 0

        /**
         * Reports only parent_name and tag_name, and a null field prints as the text null.
         */
        override fun toString(): String {
            return "list [name=$parent_name,child_name=$tag_name"
        }
    }
}
