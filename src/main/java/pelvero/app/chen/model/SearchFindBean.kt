package pelvero.app.chen.model

/**
 * 发现更多
 */
data class SearchFindBean(val list:ArrayList<FindBean>)
