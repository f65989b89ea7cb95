/*
 * Builds a new FollowMoreAdapter with the same fixed string per call.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter

object TopAdapterFactory : Function0<FollowMoreAdapter> {
    override fun invoke(): FollowMoreAdapter = FollowMoreAdapter("100000000")
}
