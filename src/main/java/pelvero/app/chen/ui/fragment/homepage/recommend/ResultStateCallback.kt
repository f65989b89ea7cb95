/*
 * Takes a recommend response's result state and ignores it, handling no loading, success or error
 * case.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import me.hgj.jetpackmvvm.state.ResultState

object ResultStateCallback : Function1<ResultState<BaseBean<RecommendBean>>, Unit> {
    override fun invoke(state: ResultState<BaseBean<RecommendBean>>) {
    }
}
