/*
 * Builds a new FollowMoreAdapter with a fixed string argument each time it is invoked.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter

object FollowMoreAdapterFactory : () -> FollowMoreAdapter {
    override fun invoke() = FollowMoreAdapter("100000000")
}
