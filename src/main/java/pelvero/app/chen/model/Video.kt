/*
 * Data holder for one video's course, schedule, author and status fields.
 */
package pelvero.app.chen.model

/**
 * is_collect is the only var, so collection state can change in place.
 */
data class Video(val zb_status: String?, val author: String,
                 val avg: String, val create_time: String, val course_text: String,
                 val directory_id: String, val id: Int, val position: String,
                 val state: Int, val state_msg: String, val title: String, val title_id: String,
                 val type_params: String, val week: String,val status:String,var is_collect:Int)
