/*
 * Sets up the new-post editor once theme data has loaded, working on the activity's binding, view
 * model, question popup and circle select adapter. A non-zero code only shows the message. When
 * the activity has non-empty sing and sing_id extras, only the sing panel is filled, from gd_info
 * and gd_fund. Otherwise, the matching theme becomes the circle and a respondent popup is built. A
 * supplied topic is then inserted, and it decides whether the circle is fixed from extras or
 * picked from related tags. In every branch, including errors, the editor takes focus and the
 * keyboard opens half a second later.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils

import java.util.HashMap

import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.GetThemeBean
import pelvero.app.chen.model.ResultCircleTag
import pelvero.app.chen.model.respondentData
import pelvero.app.chen.model.theme
import pelvero.app.chen.pop.PopSelectQuestion
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

/**
 * host is used only as the layout manager's context and as the related-tag click listener; all
 * other work goes through activity.
 */
internal class AddPortsNewThemeLoadObserver(
    private val activity: AddPortsNewActivity,
    private val host: AddPortsNewActivity,
) : (BaseBean<GetThemeBean>) -> Unit {
    public override fun invoke(it: BaseBean<GetThemeBean>) {
        // The dialog is dismissed before the code check, so it also closes on error.
        activity.load.dismiss()
        if (it.code != 0) {
            ToastUtils.show(it.message)
        } else if (activity.intent.getStringExtra("sing") != null && activity.intent.getStringExtra(
                "sing"
            ).toString().length > 0 && activity.intent.getStringExtra("sing_id") != null && activity.intent.getStringExtra(
                "sing_id"
            ).toString().length > 0
        ) {
            // This branch runs only when both sing and sing_id are non-empty. The theme list,
            // respondents and topic are then ignored entirely.
            activity.viewmodel.showSing(
                activity.mDatabind,
                activity,
                it.data.gd_info.name,
                if (it.data.gd_fund == null) "" else it.data.gd_fund.name,
                it.data.gd_info.gd_id,
                if (it.data.gd_fund == null) "" else it.data.gd_fund.fund_code
            )
        } else {
            // The loop looks for the theme whose theme_id equals theme_data.theme_id, skipping any
            // entry while either id is null. The break makes the first match win. With no match,
            // circleTag and tag_id keep their previous values.
            if (it.data.list != null && it.data.list.size > 0) {
                for (theme: theme in it.data.list) {
                    if (theme.theme_id == null || it.data.theme_data == null || it.data.theme_data.theme_id == null) {
                        continue
                    }
                    if (theme.theme_id == it.data.theme_data.theme_id) {
                        // Here the second position gets theme_id and the fourth gets vip_show,
                        // with tag_id taken from the theme's id.
                        activity.viewmodel.circleTag.setValue(
                            ResultCircleTag(
                                theme.id,
                                theme.theme_id,
                                theme.name,
                                theme.vip_show,
                                theme.tp
                            )
                        )
                        activity.viewmodel.tag_id = theme.id
                        break
                    }
                }
            }

            // The question row is shown only when respondents exist, and only then is the popup
            // created and the activity registered as its selection listener.
            activity.mDatabind.rlQuestion.setVisibility(if (it.data.respondent != null && it.data.respondent.size > 0) View.VISIBLE else View.GONE)
            if (it.data.respondent != null && it.data.respondent.size > 0) {
                activity.pop = PopSelectQuestion(activity, it.data.respondent)
                activity.pop.setOnSelectQuestionListener(activity)
                // The 'repondent' extra is compared with each respondent id as text, so id 12
                // matches '12'. The first match is preselected: it is stored in the view model,
                // shown by name, restyled and marked with the selected icon.
                if (activity.intent.getStringExtra("repondent") != null) {
                    for (respondentData: respondentData in it.data.respondent) {
                        if (respondentData.id.toString() == activity.intent.getStringExtra("repondent")) {
                            activity.viewmodel.bean = respondentData
                            activity.viewmodel.seluser = true
                            activity.mDatabind.tvQuestion.setText(
                                activity.viewmodel.bean!!.name
                            )
                            activity.viewmodel.changeQuestTextFont(activity.mDatabind)
                            activity.mDatabind.ivQuestion.setImageResource(R.mipmap.icon_circle_sel)
                            break
                        }
                    }
                }
            }
            // A topic from the server is inserted as a type "6" topic with '#' removed. If the
            // name ends in a space, every space is removed as well, so '#a b ' becomes 'ab'.
            if (it.data.topic != null) {
                activity.mDatabind.tvTopicState.setText("#更换话题")
                activity.viewmodel.setTopic(
                    0, it.data.topic.id.toString(), "6",
                    if (it.data.topic.name.endsWith(" ")) it.data.topic.name.replace("#", "").replace(" ", "")
                    else it.data.topic.name.replace("#", ""), activity.mDatabind.etAddPorts
                )
                // A non-empty "theme_id" extra fixes the circle from the "id", "theme_id",
                // "tag_name" and "tp" extras with is_vip 0. A missing extra fails at !!, and a
                // non-numeric "tp" throws NumberFormatException.
                if (activity.intent.getStringExtra("theme_id") != null && activity.intent.getStringExtra(
                        "theme_id"
                    )!!.length > 0
                ) {
                    // tag_id is taken from the "id" extra, matching the first position of the
                    // circle tag.
                    activity.viewmodel.circleTag.setValue(
                        ResultCircleTag(
                            activity.intent.getStringExtra("id")!!,
                            activity.intent.getStringExtra("theme_id")!!,
                            activity.intent.getStringExtra("tag_name")!!,
                            0,
                            Integer.parseInt(
                                activity.intent.getStringExtra("tp")!!
                            )
                        )
                    )
                    activity.viewmodel.tag_id = activity.intent.getStringExtra("id")!!
                } else {
                    // Without a fixed circle, the user picks one from the topic's related tags.
                    // The strip and its divider are shown, the result row is hidden, and the topic
                    // id is kept for submission.
                    activity.mDatabind.vCircle.setVisibility(View.VISIBLE)
                    activity.mDatabind.hslCircle.setVisibility(View.VISIBLE)
                    activity.mDatabind.tvCircleSelect.setVisibility(View.GONE)
                    activity.mDatabind.tvSelectHint.setTextColor(
                        activity.getResources().getColor(R.color.gray_33)
                    )
                    activity.mDatabind.ivSelectRight.setVisibility(View.VISIBLE)
                    activity.mDatabind.ivRight.setVisibility(View.GONE)
                    activity.mDatabind.llCircle.setVisibility(View.VISIBLE)
                    activity.mDatabind.llCircleReslut.setVisibility(View.GONE)
                    activity.viewmodel.topic_id = it.data.topic.id.toString()
                    // The related tags form a horizontal list sharing selectAdapter, with left and
                    // right spacing entries of 16 each.
                    val manager: LinearLayoutManager = LinearLayoutManager(host)
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    activity.mDatabind.rvCircle.init(manager, activity.selectAdapter)
                    val decoration: HashMap<String, Int> = HashMap()
                    decoration.put("left_decoration", 16)
                    decoration.put("right_decoration", 16)
                    activity.mDatabind.rvCircle.addItemDecoration(RecyclerViewSpacesItemDecoration(decoration))
                    activity.selectAdapter.setList(it.data.related_tags)
                    // Taps on a related tag are delivered to host.
                    activity.selectAdapter.setOnItemClickListener(host)
                }
            } else {
                // With no topic, the related-circle strip is hidden and the selection hint turns
                // red.
                activity.mDatabind.vCircle.setVisibility(View.GONE)
                activity.mDatabind.hslCircle.setVisibility(View.GONE)
                // The select prompt is shown unless the "handle" extra or the "from" extra equals
                // "add".
                if (activity.intent.getStringExtra("handle") != "add" && activity.intent.getStringExtra(
                        "from"
                    ) != "add"
                ) {
                    activity.mDatabind.tvCircleSelect.setVisibility(View.VISIBLE)
                } else {
                    activity.mDatabind.tvCircleSelect.setVisibility(View.GONE)
                }
                activity.mDatabind.ivRight.setVisibility(View.VISIBLE)
                activity.mDatabind.llCircle.setVisibility(View.VISIBLE)
                activity.mDatabind.llCircleReslut.setVisibility(View.VISIBLE)
                activity.mDatabind.tvSelectHint.setTextColor(
                    activity.getResources().getColor(R.color.red_25)
                )
            }
        }

        // Focus the editor and open the keyboard once the layout has settled.
        activity.mDatabind.etAddPorts.postDelayed({
            // Focus is requested before the keyboard opens, so the keyboard targets the post
            // editor.
            activity.mDatabind.etAddPorts.requestFocus()
            KeyBoardUtils.openKeybord(activity.mDatabind.etAddPorts, activity)
        }, 500)
    }
}
