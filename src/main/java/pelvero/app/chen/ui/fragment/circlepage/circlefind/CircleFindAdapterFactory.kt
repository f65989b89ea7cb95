package pelvero.app.chen.ui.fragment.circlepage.circlefind

import pelvero.app.chen.ui.adapter.CirclePostsAdapter

object CircleFindAdapterFactory : () -> CirclePostsAdapter {
    override fun invoke(): CirclePostsAdapter {
        // Each call builds a new adapter with an empty list; CreateOrderResultObserver passes the same
        // fixed id string.
        return CirclePostsAdapter(arrayListOf(), true, "1008000000")
    }
}
