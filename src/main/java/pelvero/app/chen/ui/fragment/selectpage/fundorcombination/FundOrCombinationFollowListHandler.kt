/*
 * Applies a follow-list response to the fragment. On code 0 it loads the header row into
 * topAdapter and copies the rows into viewmodel.loadList with numeric sort keys. It then either
 * passes the saved sort state to sortState, or redraws the list and restores the horizontal
 * scroll. Code -1 clears the cached user, and any other code shows the message as a toast. An
 * exception anywhere in the success path stops the remaining updates, but the loading dialog is
 * still dismissed.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import android.view.View

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.FollowListBean
import pelvero.app.chen.model.PositionTableData
import pelvero.app.chen.utils.CacheUtil

internal class FundOrCombinationFollowListHandler(private val fragment: FundOrCombinationFragment) :
    (BaseBean<FollowListBean>) -> Unit {
    override fun invoke(it: BaseBean<FollowListBean>) {
        if (it.code == 0) {
            try {
                var positionTh = it.data.position_th
                // Drops the first header cell; an empty position_th throws here, and the whole
                // success path is skipped.
                positionTh.removeAt(0)
                if (positionTh.size > 1) {
                    for (th in positionTh) {
                        th.state = 0
                    }
                    // Only one header can carry a sort state: all are reset to 0, then the saved
                    // state goes to the header at topPosition, which must be a valid index in the
                    // trimmed list.
                    positionTh[fragment.viewmodel.topPosition].state = fragment.viewmodel.state
                    fragment.topAdapter.setList(positionTh)
                } else {
                    fragment.topAdapter.setList(positionTh)
                }
                val list = arrayListOf<PositionTableData>()
                // The "-1_my" id takes its rows from list and other ids from position_table_data;
                // fundListSize records the row count in both cases.
                if (fragment.viewmodel.id == "-1_my") {
                    fragment.asviewModel.fundListSize = it.data.list.size
                    list.addAll(it.data.list)
                } else {
                    it.data.position_table_data?.let { position_table_data ->
                        fragment.asviewModel.fundListSize =
                            position_table_data.size
                    }
                    list.addAll(it.data.position_table_data)
                }
                // Each row gets its position as index and a numeric sort string derived from its
                // display value; for example, "12.5%" becomes "12.5".
                list.withIndex().forEach { listdata ->
                    listdata.value.index = listdata.index
                    if (fragment.viewmodel.id == "-1_my") {
                        // For "-1_my", only cells click[1][0] and click[0][1] get keys. A null
                        // value, or one containing "--" (or "+-" for click[1][0]), gets the
                        // sentinel "-999999999", which the descending comparator puts last.
                        if (listdata.value.click[1][0].`val` != null && !listdata.value.click[1][0].`val`.contains(
                                "--"
                            ) && !listdata.value.click[1][0].`val`.contains("+-")
                        ) {
                            if (listdata.value.click[1][0].`val`.contains("%")) {
                                listdata.value.click[1][0].sort =
                                    listdata.value.click[1][0].`val`.replace("%", "")
                            } else {
                                listdata.value.click[1][0].sort = listdata.value.click[1][0].`val`
                            }
                        } else {
                            listdata.value.click[1][0].sort = "-999999999"
                        }

                        if (listdata.value.click[0][1].`val` != null && !listdata.value.click[0][1].`val`.contains(
                                "--"
                            )
                        ) {
                            if (listdata.value.click[0][1].`val`.contains("%")) {
                                listdata.value.click[0][1].sort =
                                    listdata.value.click[0][1].`val`.replace("%", "")
                            } else {
                                listdata.value.click[0][1].sort = listdata.value.click[0][1].`val`
                            }
                        } else {
                            listdata.value.click[0][1].sort = "-999999999"
                        }
                    } else {
                        // Other ids give a key to cell 1 of every click row, using the same
                        // sentinel rule.
                        listdata.value.click.forEach {
                            if (it[1].`val` != null && !it[1].`val`.contains("--") && !it[1].`val`.contains(
                                    "+-"
                                )
                            ) {
                                if (it[1].`val`.contains("%")) {
                                    it[1].sort = it[1].`val`.replace("%", "")
                                } else {
                                    it[1].sort = it[1].`val`
                                }
                            } else {
                                it[1].sort = "-999999999"
                            }
                        }
                    }
                }
                // loadList is replaced rather than merged, so a reload drops the rows of the
                // previous response.
                fragment.viewmodel.loadList.clear()

                fragment.viewmodel.loadList.addAll(list)

                fragment.asviewModel.hide.value = true
                fragment.mDatabind.ivPk.setImageResource(
                    pelvero.app.chen.R.mipmap.icon_pk
                )

                fragment.adapter.setDate(it.data.new_date)
                // A non-zero saved state goes to sortState instead of a plain redraw; with state
                // 0, the rows keep the response order.
                if (fragment.viewmodel.state != 0) {
                    fragment.viewmodel.sortState.value = fragment.viewmodel.state
                } else {
                    fragment.adapter.notifyDataSetChanged()
                    if (fragment.adapter.itemCount != 0) {
                        // The scroll is restored once the list has been laid out, on hsl and on
                        // the hsl of every held row holder, so all of them share scorllx; any
                        // failure is ignored.
                        fragment.mDatabind.rcName.post {
                            try {
                                fragment.mDatabind.hsl.scrollX =
                                    fragment.viewmodel.scorllx

                                fragment.adapter.recyclerViewHolder?.let {
                                    for (rv in it) {
                                        rv.hsl.scrollTo(fragment.viewmodel.scorllx, 0)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // An empty result swaps the refresh layout for the empty-state view.
                if (fragment.viewmodel.loadList.size ==0){
                    fragment.mDatabind.layoutEmptyFund.nsv.visibility =View.VISIBLE
                    fragment.mDatabind.refresh.visibility =View.GONE
                }else{
                    fragment.mDatabind.layoutEmptyFund.nsv.visibility =View.GONE
                    fragment.mDatabind.refresh.visibility =View.VISIBLE
                    // Keeps sortState equal to the saved state; sortState must already hold a
                    // value, or the !! throws and the catch ends the handler.
                    if (fragment.viewmodel.sortState.value!!.toInt() != fragment.viewmodel.state) {
                        fragment.viewmodel.sortState.value = fragment.viewmodel.state
                    }
                }
            } catch (e: Exception) {

            }
        } else if (it.code == -1) {
            // Code -1 clears the cached user and shows no toast.
            CacheUtil.setUser(null)
        } else {
            ToastUtils.show(it.message)
        }

        fragment.loadfunding.dismiss()
    }
}
