/*
 * Builds a new CirclePostsAdapter on every call, starting from an empty list, false and a fixed
 * string.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import pelvero.app.chen.ui.adapter.CirclePostsAdapter

/** 圈子帖子列表 */
internal object CircleMyAdapterFactory : () -> CirclePostsAdapter {
	override fun invoke() = CirclePostsAdapter(
		ArrayList(),
		false,
		"1008000000"
	)
}
