package pelvero.app.chen.ui.fragment.homepage.recommend

import android.app.Activity
import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.Serializable
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.Video
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.VibrateHelp

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>(), OnRefreshLoadMoreListener,
    FollowMoreAdapter.FollowItemClickListener, PopHotMore.ItemClickListener, PopHotShare.ShareClickListener,
    VideoAdapter.ItemVideoClickListener, PopVip.onVipListener, View.OnClickListener {

    /**
     * 热门
     */
    override fun fileClick(v: View, file: FileInfo, item: HotList) {
        if (CacheUtil.user == null) {
            mainViewModel.oneKeyLogin.value = true
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()) {
            statemodel.bindPhone.postValue(true)
            statemodel.setBindPhoneTips(true)
            return
        }
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else if (!CacheUtil.user!!.is_vip) {
                statemodel.feedProDialog(
                    requireActivity(),
                    mainViewModel.oneKeyLogin,
                    "100000000"
                )
                return
            }
        }
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(
                requireActivity(),
                mainViewModel.oneKeyLogin
            )
            return
        }

        // Hidden items are gated after the login, phone, pro and zbvip checks, so those dialogs
        // take priority.
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).title != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).content != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).page != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page else "",
                    )
                } catch (e: Exception) {
                }
            } else {
                // theme_id is stored before the request so the vip result can be tied back to this
                // theme; the loading view is shown until that result arrives.
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this@RecommendFragment, item.theme_id)
            }
            return
        }

        val intent = Intent(requireContext(), PDFActivity::class.java)
        intent.putExtra("name", file.enclosure_name)
        intent.putExtra("pdf", file.image_url)
        startActivity(intent)
    }

    override fun imageLongClick(context: Activity, url: String, v: View) {
        statemodel.saveImgDialog(context, url)
    }

    /**
     * Unlike fileClick, the zbvip and hidden gates run before the login check, and the vibration
     * happens before login is known.
     */
    override fun itemCommentLike(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(
                requireActivity(),
                mainViewModel.oneKeyLogin
            )
            return
        }

        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).title != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).content != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).page != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page else "",
                    )
                } catch (e: Exception) {
                }
            } else {
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this@RecommendFragment, item.theme_id)
            }
            return
        }
        //震动反馈
        VibrateHelp.vSimple(requireActivity(), 100)
        if (CacheUtil.user == null) {
            mainViewModel.oneKeyLogin.value = true
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()) {
            statemodel.bindPhone.postValue(false)
            return
        }
        // Toggles the like state first; the counter below then follows the new state.
        if (item.comment_ar!!.is_zan == 0) {
            item.comment_ar.is_zan = 1
        }else{
            item.comment_ar.is_zan = 0
        }
        if (item.comment_ar.is_zan == 0) {
            // The count never goes below zero: unliking with zan_number 0 keeps it at 0, while
            // unliking at 5 gives 4.
            if (item.comment_ar.zan_number == 0) {
                item.comment_ar.zan_number = 0
            } else {
                item.comment_ar.zan_number -= 1
            }
        } else {
            item.comment_ar.zan_number += 1
        }
        // The row is redrawn with the new like state and count before addlike_ar is sent.
        hotAdapter.notifyItemChanged(position)
        // Stored one lower than the adapter position, unlike the other handlers in this class,
        // which store it unchanged.
        viewmodel.position = position - 1
        viewmodel.addlike_ar(this, item.comment_ar.id)
    }

    override fun canSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }

    /**
     * 分享
     */
    override fun itemShare(v: View, item: HotList, position: Int) {
        if (item.zbvip_state == 1) {
            statemodel.zbVipDialog(
                requireActivity(),
                mainViewModel.oneKeyLogin
            )
            return
        }

        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).title != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).title else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).content != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).content else "",
                        if (viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page.length > 0 && viewmodel.etfProList.get(
                                viewmodel.clickType.value!! - 1
                            ).page != null
                        ) viewmodel.etfProList.get(viewmodel.clickType.value!! - 1).page else "",
                    )
                } catch (e: Exception) {
                }
            } else {
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this@RecommendFragment, item.theme_id)
            }
            return
        }
        // Remembered so the share callback knows which row to act on.
        viewmodel.position = position
        sharepop = PopHotShare(requireActivity())
        sharepop.setOnShareClickListener(this)
        sharepop.showPopupWindow()
    }

    override fun cancelFollow(v: View, position: Int) {
        CacheUtil.followshow = false
        hotAdapter.data.removeAt(position)
        hotAdapter.notifyItemRemoved(position)
        hotAdapter.notifyDataSetChanged()
    }

    /**
     * 推荐关注
     */
    override fun itemfollow(v: View, item: HotList, position: Int) {
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            viewmodel.position = position
            // is_recommend marks a follow from the item's own author; itemRecommendfollow sets it
            // false and also stores the inner card index.
            viewmodel.is_recommend = true
            viewmodel.followUser(this, item.userInfo!!.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun itemRecommendfollow(v: View, parentposition: Int, item: FollowList, position: Int) {
        if (CacheUtil.user != null) {
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
                return
            }
            // parentposition locates the row in the list and recommend_position the user inside
            // that row, so both are needed to update the right button.
            viewmodel.position = parentposition
            viewmodel.recommend_position = position
            viewmodel.is_recommend = false
            viewmodel.followUser(this, item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun closeAvg(v: View, position: Int) {
        viewmodel.position = position
        // The adapter and hotlist are trimmed at the same index, which assumes both lists hold the
        // same items in the same order.
        hotAdapter.removeAt(viewmodel.position)
        viewmodel.hotlist.removeAt(viewmodel.position)
    }

    override fun closeFollow(v: View, position: Int) {
        viewmodel.position = position
        CacheUtil.followshow = false
        hotAdapter.removeAt(viewmodel.position)
        viewmodel.hotlist.removeAt(viewmodel.position)
    }

    override fun hotVideoLook(v: View, item: HotList, position: Int) {
        viewmodel.position = position
        val intent = Intent(requireContext(), VideoActivity::class.java)
        // String.toInt throws NumberFormatException when the id is not a plain integer.
        intent.putExtra("v_id", item.id.toInt())
        intent.putExtra("type", item.type_params.toString())
        startActivity(intent)
    }

    override fun hotVideoCollect(v: View, item: HotList, position: Int) {
        if (CacheUtil.user != null) {
            viewmodel.position = position
            viewmodel.hotcollectVideo(item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun hotCourseLook(v: View, item: HotList, position: Int) {
        viewmodel.position = position
        val intent = Intent(requireContext(), VideoActivity::class.java)
        // The cast selects the Serializable overload of putExtra; a missing course_info or id
        // stores a null extra rather than failing here.
        intent.putExtra("v_id", item.course_info?.id?.toInt() as Serializable?)
        intent.putExtra("type", "2")
        startActivity(intent)
    }

    override fun advClick(v: View, item: HotList) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        // Any link starting with "http" (including https) is opened as is; anything else is
        // treated as a path and expanded by WebUrlConfig.hotVideoLook.
        val url = if (item.jump_url.startsWith("http")) item.jump_url
        else WebUrlConfig.hotVideoLook(item.jump_url, "100000000", requireActivity())
        intent.putExtra("url", url)

        startActivity(intent)
    }

    /**
     * 公告
     */
    override fun noticeClick(v: View, item: HotList, position: Int) {
        // An empty file_info or image_text list, or a missing userInfo, throws; the catch then
        // drops the click and PDFActivity does not open.
        try {
            val intent = Intent()
            intent.setClass(requireContext(), PDFActivity::class.java)
            intent.putExtra("name", item.file_info[0].enclosure_name)
            intent.putExtra("share_name", item.userInfo!!.fund_name + item.userInfo.fund_code)
            intent.putExtra("pdf", item.file_info[0].image_url)
            intent.putExtra("id", item.id)
            // Saved so the result returned for request 10086 can be applied to this row.
            viewmodel.position = position
            // Like, share and comment counts are read from the adapter's current data, so any
            // changes made since load are passed on.
            val title = hotAdapter.data[position].image_text!![0].name
            intent.putExtra("is_Zan", hotAdapter.data[position].is_zan)
            intent.putExtra("zanNum", hotAdapter.data[position].zan_numbers.toString())
            intent.putExtra("shareNum", hotAdapter.data[position].relay_num.toString())
            intent.putExtra("msgNum", hotAdapter.data[position].comment_num)
            intent.putExtra("title", title)
            intent.putExtra("share_link", hotAdapter.data[position].share_link)
            intent.putExtra("nick_name", hotAdapter.data[position].userInfo!!.nick_name)
            startActivityForResult(intent, 10086)
        } catch (e: Exception) {
        }
    }

    override fun videoOnCollect(v: View, item: Video, position: Int) {
        viewmodel.position = position
        viewmodel.hotcollectVideo(item.id.toString())
    }

    override fun videoOnDetail(v: View, item: Video, position: Int) {
        val intent = Intent(requireContext(), VideoActivity::class.java)
        // The id is passed as it is, while hotVideoLook converts a String id to Int before passing
        // it.
        intent.putExtra("v_id", item.id)
        intent.putExtra("type", item.type_params)
        startActivity(intent)
    }

    override fun followHot(v: View, item: HotList, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        val url = if (item.url.startsWith("http")) item.url
        else WebUrlConfig.hotVideoLook(item.url, "100000000", requireActivity())
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
