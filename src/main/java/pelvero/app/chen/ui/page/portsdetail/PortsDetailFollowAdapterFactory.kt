/*
 * Each call returns a new FollowFollowAdapter backed by an empty ArrayList.
 */
package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.ui.adapter.FollowFollowAdapter

object PortsDetailFollowAdapterFactory : () -> FollowFollowAdapter {
    override fun invoke(): FollowFollowAdapter {
        return FollowFollowAdapter(ArrayList())
    }
}
