/*
 * Resets page to 1, then calls four RecommendViewModel loaders in a fixed order.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

internal fun RecommendViewModel.loadAll() {
    page = 1
    testOther()
    banner()
    homeIndexes()
    siteFear()
}
