/*
 * Builds a horizontal circle-tag picker when a circle list arrives and the screen was opened with
 * handle "feedback"; any other handle leaves the views untouched. It swaps the circle selection
 * views, binds rvCircle to the activity's selectAdapter with 16 spacing on each side, and fills
 * that adapter with filtered tags. Item clicks go to host.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.model.respondentDataTags
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

internal class FeedbackCircleObserver(
	private val activity: AddPortsNewActivity,
	private val host: AddPortsNewActivity
) : (CricleTBean) -> Unit {

	override fun invoke(it: CricleTBean) {
		if (activity.intent.getStringExtra("handle") == "feedback") {
			activity.mDatabind.vCircle.visibility = View.VISIBLE
			activity.mDatabind.hslCircle.visibility = View.VISIBLE
			activity.mDatabind.tvCircleSelect.visibility = View.GONE
			activity.mDatabind.tvSelectHint.setTextColor(
				activity.resources.getColor(R.color.gray_33)
			)
			activity.mDatabind.ivSelectRight.visibility = View.VISIBLE
			activity.mDatabind.ivRight.visibility = View.GONE
			activity.mDatabind.llCircle.visibility = View.VISIBLE
			activity.mDatabind.llCircleReslut.visibility = View.GONE
			// The layout manager is built from host, but the list and adapter come from activity.
			val liner = LinearLayoutManager(host)
			liner.orientation = LinearLayoutManager.HORIZONTAL
			activity.mDatabind.rvCircle.init(liner, activity.selectAdapter)
			// RecyclerViewSpacesItemDecoration reads the spacing from these map keys.
			val hashMap = hashMapOf<String, Int>()
			hashMap["left_decoration"] = 16
			hashMap["right_decoration"] = 16
			activity.mDatabind.rvCircle.addItemDecoration(
				RecyclerViewSpacesItemDecoration(hashMap)
			)
			val arrayList = arrayListOf<respondentDataTags>()
			// it.data must be non-null or the !! throws. Only tags whose parent_name is "推荐" are
			// kept, and any tag whose tag_name equals its parent_name is skipped. For example,
			// parent "推荐" with tag "推荐" is dropped, while parent "推荐" with any other tag name is
			// kept.
			for (data in it.data!!) {
				if (data.parent_name.toString() == "推荐" && data.parent_name.toString() != data.tag_name.toString()) {
					arrayList.add(
						respondentDataTags(
							data.id!!,
							data.tag_name.toString()
						)
					)
				}
			}
			activity.selectAdapter.setList(arrayList)
			activity.selectAdapter.setOnItemClickListener(host)
		}
	}
}
