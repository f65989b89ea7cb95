/*
 * Holds one course's read-only fields; even numeric values such as rating and reads are strings.
 */
package pelvero.app.chen.model

import java.util.ArrayList

data class CourseInfo(
    val author: String,
    val avg: String, //"4.2985"
    val company: String, //"殿堂级"
    val id: String, //6147
    val read_num: String, //59
    val title: String, //课程标题
    val avatar: ArrayList<String>
)
