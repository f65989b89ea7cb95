/*
 * Bundles integers, strings, booleans, nested beans and mutable lists into one value of read-only
 * properties, with generated equals, hashCode and copy.
 */
package pelvero.app.chen.model

/**
 * Only activitie and search_hint are nullable; search_hint alone has a default, an empty string,
 * and up is typed Any.
 */
data class RecommendBean(
    val a_type:Int,
    val answer_show:Int,
    val apiv:Int,
    val comment_v:Int,
    val is_send:Int,
    val nav_list:NavList,
    val nav_list2:ArrayList<NavTab>,
    val nav_new_list:ArrayList<NavNew>,
    val search:ArrayList<Search>,
    val search_param:ArrayList<SearchParam>,
    val top_param:TopParam,
    val topic_tag:ArrayList<TopicTag>,
    val text_tags:ArrayList<TextTags>,
    val comment_tags:ArrayList<TextTags>,
    val up:Any,
    val wgt_up:String,
    val zb:ArrayList<Zbs>,
    val app_ad_obj:appAdObj,
    val app_ad_obj_alert:appAdObj,
    val force_up:forceUp,
    val pages:ArrayList<String>,
    val protocol_v:String,
    val pack:Pack,
    val activitie:Activitie?,
    val isClear:Int,
    val search_hint:String? = "",
    val up_audio:Int,
    val tabbars:ArrayList<tabBars>,
    val plus:plusModel,
    val is_vip_host:Boolean,
    val etf_pro:ArrayList<etfPro>,
)
