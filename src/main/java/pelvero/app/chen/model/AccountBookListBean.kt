package pelvero.app.chen.model

/** The user's account books. */
data class AccountBookListBean(
    val list: ArrayList<BookList>
)
