/*
 * Builds a new FollowMoreAdapter with a fixed string argument per call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter

object HotAdapterFactory : Function0<FollowMoreAdapter> {
    override fun invoke(): FollowMoreAdapter = FollowMoreAdapter("100000000")
}
