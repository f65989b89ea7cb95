/*
 * Applies a recommend response to NewValueFragment. It takes the page URL from the response when
 * present and adds it to pageslist unless already covered. It then builds the fragment's url with
 * WebUrlConfig.festivalUrl and reloads the WebView. Any exception stops the rest of the steps
 * silently.
 */
package pelvero.app.chen.ui.fragment.homepage.newvalue

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.network.WebUrlConfig

internal class TabValueObserver(private val fragment: NewValueFragment) : (BaseBean<RecommendBean>) -> Unit {
    override fun invoke(it: BaseBean<RecommendBean>) {
        try {
            // A null or empty page keeps the previous tab_value_url.
            if (!it.data.plus.page.isNullOrEmpty()) {
                fragment.statemodel.tab_value_url = it.data.plus.page
            }
            if (fragment.statemodel.pageslist.isNotEmpty()) {
                var contains = false
                // This is a substring test: an entry "a/b" counts as covering "a/b?x=1", so that
                // URL is not added again.
                fragment.statemodel.pageslist.forEach { value ->
                    if (fragment.statemodel.tab_value_url.contains(value)) {
                        contains = true
                    }
                }
                if (!contains) {
                    fragment.statemodel.pageslist.add(fragment.statemodel.tab_value_url)
                }
            } else {
                fragment.statemodel.pageslist.add(fragment.statemodel.tab_value_url)
            }
            val url = fragment.statemodel.tab_value_url
            // An empty URL skips both the url update and the reload.
            if (!url.isNullOrEmpty()) {
                fragment.url = WebUrlConfig.festivalUrl(url, "11111111", fragment.requireContext())
                fragment.viewmodel.web!!.reload()
            }
        } catch (e: Exception) {

        }
    }
}
