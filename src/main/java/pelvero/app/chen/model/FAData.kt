/*
 * Describes one display entry with text, colours, links, and nested stock and fund lists.
 */
package pelvero.app.chen.model

import java.util.ArrayList

/**
 * Only selected and show_type are Int, and both nested lists are java.util.ArrayList, so callers
 * can add to them even though the properties cannot be reassigned.
 */
data class FAData (
        val id: String,
        val name :String,
        val color:String,
        val color1:String,
        val bg:String,
        val selected : Int,
        val title : String,
        val desc : String,
        val content : ArrayList<String>,
        val data:String,
        val unit : String,
        val keyword : String,
        val gu_list: ArrayList<guListBean>,
        val fund_list: ArrayList<fundListBean>,
        val detail_url :String,
        val tool_url: String,
        val show_type: Int,
        val img :String,
        val link :String,
        val jump_type :String
)
