/*
 * Sets or clears the hide flag on the rows of loadList, clearing select on each row it changes, on
 * the calling thread, then redraws them on the UI thread.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import pelvero.app.chen.model.PositionTableData

internal suspend fun toggleListHidden(fragment: FundOrCombinationFragment, show: Boolean) {
    if (!show) {
        for (listdata in fragment.viewmodel.loadList.withIndex()) {
            // This return leaves the whole function at the first row already hidden, so only the
            // leading run of visible rows changes and the redraw is skipped. For example, flags
            // [false, false, true] hide rows 0 and 1, and nothing is redrawn.
            if (listdata.value.hide) return
            listdata.value.hide = true
            listdata.value.select = false
            fragment.viewmodel.loadList[listdata.index] = listdata.value
        }

    } else {
        // When showing, if listsize already has an entry for this id, it posts a new map holding
        // only an empty list for that id.
        if (fragment.asviewModel.listsize.value != null){
            if (fragment.asviewModel.listsize.value!![fragment.viewmodel.id] != null){
                val mapsize = HashMap<String, ArrayList<PositionTableData>>()
                mapsize[fragment.viewmodel.id] = arrayListOf()
                fragment.asviewModel.listsize.postValue(mapsize)
            }
        }

        try {
            for (listdata in fragment.viewmodel.loadList.withIndex()) {
                if (!listdata.value.hide) return
                listdata.value.hide = false
                listdata.value.select = false
                fragment.viewmodel.loadList[listdata.index] = listdata.value
            }
        } catch (e: Exception) {

        }

    }
    fragment.requireActivity().runOnUiThread {
        // Payload 0 asks the adapter for a partial rebind of every row.
        fragment.adapter.notifyItemRangeChanged(0, fragment.viewmodel.loadList.size, 0)
    }
}
