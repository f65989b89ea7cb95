/*
 * Creates a UserAdapter with an empty list and a fixed second constructor argument.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.ui.adapter.search.item.UserAdapter

internal object UserAdapterFactory : () -> UserAdapter {
    override fun invoke(): UserAdapter {
        return UserAdapter(ArrayList(), "700007016")
    }
}
