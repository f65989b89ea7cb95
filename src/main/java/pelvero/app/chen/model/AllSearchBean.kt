package pelvero.app.chen.model

/** One block of the search page's start data; lists holds its topics. */
data class AllSearchBean(
    val lists: ArrayList<TopicBean>
)
