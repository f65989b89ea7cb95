/*
 * Fills the post editor from a fetched post, working directly on the activity's binding, view
 * model and adapters. A non-zero response code only shows the server message. Otherwise the first
 * tag picks the circle shown, and the text segments are rebuilt in the editor, with tags inserted
 * through the view model. Image entries go to the picture adapter, and other attachments collect
 * in the view model's file list. A post with neither gd_info nor gd_fund then sets the visibility
 * label and stops; otherwise sing mode is switched on and its panel replaces the list and state
 * rows.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.view.View

import com.hjq.toast.ToastUtils
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList
import java.util.Locale

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ResultCircleTag
import pelvero.app.chen.model.SelectFileBean
import pelvero.app.chen.model.SubmitFileBean
import pelvero.app.chen.model.getTextBean
import pelvero.app.chen.model.imageLists
import pelvero.app.chen.model.imageTextPort

internal class AddPortsNewPostLoadObserver(private val activity: AddPortsNewActivity) : (BaseBean<getTextBean>) -> Unit {
    public override fun invoke(it: BaseBean<getTextBean>) {
        // The dialog is dismissed before the code check, so it also closes when the server returns
        // an error.
        activity.load.dismiss()
        if (it.code != 0) {
            ToastUtils.show(it.message)
            return
        }
        activity.mDatabind.tvCircleSelect.setVisibility(View.GONE)
        activity.mDatabind.ivRight.setVisibility(View.GONE)
        // Only the first tag counts. With a tag, the chosen-circle row replaces the selection row;
        // with no tags, the selection prompt and arrow are shown again.
        if (it.data.text.tags != null && it.data.text.tags!!.size > 0) {
            activity.viewmodel.circletagname.value = (it.data.text.tags!!.get(0)).name
            // The tag id fills both of the first two positions of ResultCircleTag.
            activity.viewmodel.circleTag.setValue(ResultCircleTag((it.data.text.tags!!.get(0)).id, (it.data.text.tags!!.get(0)).id, (it.data.text.tags!!.get(0)).name, (it.data.text.tags!!.get(0)).is_vip,
                    (it.data.text.tags!!.get(0)).tp))
            activity.viewmodel.tag_id = ((it.data.text.tags!!.get(0)).id).toString()
            // Tag type 7 gets its own icon, and every other type gets the generic topic icon.
            if ((it.data.text.tags!!.get(0)).tp == 7) {
                activity.mDatabind.ivTag.setImageResource(R.mipmap.icon_tj)
            } else {
                activity.mDatabind.ivTag.setImageResource(R.mipmap.topic_all)
            }
            activity.mDatabind.llCircle.setBackgroundResource(R.drawable.shape_hot_pink_rv)
            activity.mDatabind.llCircleReslut.setVisibility(View.VISIBLE)
            activity.mDatabind.llCircle.setVisibility(View.GONE)
        } else {
            activity.mDatabind.tvCircleSelect.setVisibility(View.VISIBLE)
            activity.mDatabind.ivRight.setVisibility(View.VISIBLE)
            activity.mDatabind.llCircleReslut.setVisibility(View.GONE)
            activity.mDatabind.llCircle.setVisibility(View.VISIBLE)
        }
        // Plain text is appended as is; type "6" is a topic, any other type a mention.
        for (port: imageTextPort in it.data.text.image_text) {
            if (port.type == null) {
                // Untyped segments are appended at the end of the editor text, in list order.
                activity.mDatabind.etAddPorts.getText()!!.append(port.name)
            } else if (port.type == "6") {
                // First argument 0 asks for a topic with '#' stripped from its name; the mention
                // branch below passes 1 and strips '$' instead, so '$abc' is passed as 'abc'.
                activity.viewmodel.setTopic(0, port.tag_id, port.type, port.name.replace("#", ""), activity.mDatabind.etAddPorts)
                activity.mDatabind.tvTopicState.setText("#更换话题")
            } else {
                activity.viewmodel.setTopic(1, port.tag_id, port.type, port.name.replace("$", ""), activity.mDatabind.etAddPorts)
            }
        }
        activity.mDatabind.tvCircleName.setTextColor(activity.getResources().getColor(R.color.gray_33))
        val mList: MutableList<LocalMedia> = ArrayList()
        // Type 0 entries are images, the rest are attached files.
        for (lists: imageLists in it.data.text.imageList) {
            if (lists.type == 0) {
                val media: LocalMedia = LocalMedia()
                media.setPath(lists.image_url)
                media.setMimeType("image/jpeg")
                media.setWidth(lists.width)
                media.setHeight(lists.height)
                mList.add(media)
            } else {
                val fileDetailInfo: SubmitFileBean =
                        SubmitFileBean(lists.image_url, lists.enclosure_name)
                // The extension is the text after the last dot, lowercased: 'Report.PDF' gives
                // 'pdf', and a name with no dot gives an empty string.
                val fileType: String = lists.enclosure_name.substringAfterLast(".", "").lowercase(Locale.getDefault())
                val localMedia: SelectFileBean =
                        SelectFileBean(null, fileDetailInfo, null, "", fileType)
                // Files are added to the view model's circleFileList rather than a local list, so
                // entries already in it stay, and the file adapter below receives the whole list.
                activity.viewmodel.circleFileList.add(localMedia)
            }
        }
        // The images replace the picture adapter's contents outright.
        activity.rladapter.setList(mList)
        activity.rladapter.notifyDataSetChanged()
        activity.fileadapter.setList(activity.viewmodel.circleFileList)
        // The picture grid is hidden when the post has no image entries.
        if (mList.size > 0) {
            activity.mDatabind.rvAddPic.setVisibility(View.VISIBLE)
        } else {
            activity.mDatabind.rvAddPic.setVisibility(View.GONE)
        }
        // With neither gd_info nor gd_fund, the post is treated as a plain circle post: the VIP
        // flag and state label are set, and the method returns before any sing handling.
        if (it.data.text.gd_info == null && it.data.text.gd_fund == null) {
            try {
                // vip_is_can becomes true only when vip_show is exactly 1.
                activity.viewmodel.vip_is_can = it.data.text.vip_show == 1
                // With no tags, the !! or get(0) throws and the empty catch absorbs it, so
                // vip_is_can is already set but the state text and icon stay unchanged.
                if ((it.data.text.tags!!.get(0)).is_vip == 1) {
                    activity.mDatabind.tvState.setText("仅VIP")
                    activity.mDatabind.ivState.setImageResource(R.mipmap.circle_pay)
                } else {
                    activity.mDatabind.tvState.setText("圈内公开")
                    activity.mDatabind.ivState.setImageResource(R.mipmap.circle_earth)
                }
            } catch (e: Exception) {
            }
            return
        }
        // Reaching this point means gd_info or gd_fund is present. The sing flag is set and the
        // list and state rows are hidden before showSing fills its panel.
        activity.viewmodel.isSing = true
        activity.mDatabind.llList.setVisibility(View.GONE)
        activity.mDatabind.rlState.setVisibility(View.GONE)
        activity.mDatabind.ivRight.setVisibility(View.VISIBLE)
        // A missing gd_fund becomes empty strings for both its name and its fund code.
        activity.viewmodel.showSing(activity.mDatabind, activity, it.data.text.gd_info.name, if (it.data.text.gd_fund == null) "" else it.data.text.gd_fund.name, it.data.text.gd_info.gd_id,
                if (it.data.text.gd_fund == null) "" else it.data.text.gd_fund.fund_code)
    }
}
