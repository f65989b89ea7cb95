package pelvero.app.chen.model

/**
 * One group of search results: its name and search type, whether the match was precise (1), the
 * link for more results, and the items with the group's page info.
 */
data class AllItemBean(
    val name: String,
    val search_type: Int,
    val is_precise: Int,
    val more_link: String?,
    val list: ArrayList<SearchItemBean>,
    val page_info: PageInfoa
) {
    @JvmName("isPrecise")
    fun is_precise(): Int = is_precise
}
