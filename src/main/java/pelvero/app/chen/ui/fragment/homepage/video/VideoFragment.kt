/*
 * Shows the video home tab as a vertical list of six rows, each row built from one section of the
 * video response, and opens list or player screens from taps in those rows. VideoViewModel loads
 * the data, the video observer wraps each section in a VideoKindsBean and hands the rows to
 * VideoPageAdapter, and the adapter calls back into this fragment on clicks. Scroll and tab state
 * go to the activity-wide MainViewModel and to CacheUtil.pageState, so other pages see the same
 * slide state. initView must set lp before the windowState observer reuses it.
 */
package pelvero.app.chen.ui.fragment.homepage.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentVideoHomeBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.Category
import pelvero.app.chen.model.CourseList
import pelvero.app.chen.model.FunccourseNewList
import pelvero.app.chen.model.FundtalkList
import pelvero.app.chen.model.LivingList
import pelvero.app.chen.model.OfficialvideosList
import pelvero.app.chen.model.VideoKindsBean
import pelvero.app.chen.ui.adapter.VideoPageAdapter
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.newclassList.NewClassListActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Serves as the refresh listener for the pull-to-refresh layout and as the click listener for the
 * adapter's rows.
 */
class VideoFragment() : BaseFragment<VideoViewModel, FragmentVideoHomeBinding>() ,
    OnRefreshListener, VideoPageAdapter.VideoItemClickListener {

    companion object {
        /**
         * Attaches an empty argument bundle, so arguments is never null when the fragment reads
         * it.
         */
        fun newInstance() : VideoFragment{
            val args = Bundle()
            val fragment = VideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initView and read by the scroll listener and the windowState observer; touching
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lp: LinearLayoutManager


    /**
     * Starts empty and is filled only by setList when a load succeeds.
     */
    val adapter by lazy { VideoPageAdapter(arrayListOf()) }

    /**
     * Scoped to the host activity, so slide, canSlide, homePage and lifeFirst are shared with the
     * other home pages.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val viewModel: VideoViewModel by viewModels()
    override fun layoutId(): Int = R.layout.fragment_video_home
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hands the shared state model to the view model before the first getVideoList call.
        viewModel.stateViewModel = statemodel
        mDatabind.refresh.setOnRefreshListener(this)
        mDatabind.refreshHeader.setTextVis(true)

        viewModel.getVideoList()

        lp = LinearLayoutManager(activity)
        mDatabind.rlVideo.init(lp, adapter)

        adapter.setOnVideoItemClickListener(this)

        mDatabind.rlVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE, so newSlide is true while the
                // list is dragged or settling and false once it stops.
                statemodel.newSlide.value = newState != 0
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any scroll re-enables sliding, even after an inner row has turned it off through
                // canSlide.
                mainViewModel.canSlide.value = true
                if (dy != 0) {
                    // Only real vertical movement clears lifeFirst; a callback with dy of 0, as
                    // after a layout pass, leaves it as it was.
                    mainViewModel.lifeFirst = false
                }
                // Rows are added in a fixed order (0 category, 1 fundtalk, 2 living, 3 official, 4
                // course, 5 function course), so positions 1 and 2 are the fundtalk and living
                // rows.
                val firstVisibleItemPos = lp.findFirstVisibleItemPosition()
                // Each branch sets slide to 2 and pageState[2] to "2". The branches differ only in
                // showItem, which is updated in two cases: it becomes 2 when the living row
                // reaches the top while scrolling down (dy > 0), and it becomes 1 when the
                // fundtalk row is first while scrolling up or standing still.
                if (viewModel.showItem == firstVisibleItemPos) {
                    mainViewModel.slide.value = 2
                    CacheUtil.pageState[2] = "2"
                } else if (firstVisibleItemPos == 2 && dy > 0) {
                    viewModel.showItem = firstVisibleItemPos
                    mainViewModel.slide.value = 2
                    CacheUtil.pageState[2] = "2"
                } else if (firstVisibleItemPos == 1 && dy <= 0) {
                    viewModel.showItem = firstVisibleItemPos
                    mainViewModel.slide.value = 2
                    CacheUtil.pageState[2] = "2"
                } else {
                    mainViewModel.slide.value = 2
                    CacheUtil.pageState[2] = "2"
                }
            }
        })
    }

    override fun createObserver() {
        // Re-attaches the same layout manager and adapter when the window state changes.
        statemodel.windowState.observe(this) {
            mDatabind.rlVideo.init(lp, adapter)
        }

        // A login change scrolls back to the top and reloads, since the content may depend on the
        // user.
        statemodel.login.observe(this) {
            mDatabind.rlVideo.scrollToPosition(0)
            viewModel.getVideoList()
        }

        viewModel.video.observe(this) { resultState ->
            parseState(resultState, {
                mDatabind.refresh.finishRefresh()
                try {
                    // A non-zero code shows the server message and leaves the current rows in
                    // place.
                    if (it.code == 0) {
                        val videoList = arrayListOf<VideoKindsBean>()
                        // The TOP row carries the category list that topItemClick later indexes by
                        // position.
                        videoList.add(VideoKindsBean(it.data.category, VideoKindsBean.TOP))
                        videoList.add(VideoKindsBean(it.data.fundtalk_list, VideoKindsBean.DAY))
                        videoList.add(VideoKindsBean(it.data.living_list, VideoKindsBean.JJ))
                        videoList.add(VideoKindsBean(it.data.officialvideos_list, VideoKindsBean.CP))
                        videoList.add(VideoKindsBean(it.data.course_list, VideoKindsBean.ZL))
                        videoList.add(VideoKindsBean(it.data.funccourse_new_list, VideoKindsBean.GN))
                        adapter.setList(videoList)
                    } else {
                        ToastUtils.show(it.message)
                    }
                } catch (e: Exception){

                }
            }, {
                mDatabind.refresh.finishRefresh()
                println(it.message)
            })
        }
        mainViewModel.homePage.observe(this) {
            // The tab reset runs only when the selected tab is 2 and CacheUtil also reports page
            // 2; it then resets slide state and scrolls smoothly to the top.
            if (it == 2) {
                if (CacheUtil.getPage() == 2) {
                    mainViewModel.slide.value = 2
                    CacheUtil.pageState[2] = "2"
                    mDatabind.rlVideo.smoothScrollToPosition(0)
                }
            }
        }
    }

    /**
     * Pull-to-refresh reuses the same load, and the video observer ends the refresh animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getVideoList()
    }

    /**
     * Lets a row pass on whether sliding is allowed, writing b straight into the shared canSlide.
     */
    override fun canSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }

    /**
     * Position is the tapped index within the category row. 0, 1 and 2 open their own list
     * screens; 1 and 2 send their index as the string type ("1" or "2"), and any other index opens
     * ToolsActivity.
     */
    override fun topItemClick(v: View, item: ArrayList<Category>, position: Int) {
        when (position) {
            0 -> {
                statemodel.click("160002_直播页-直播锦集", 0)
                val intent = Intent(requireContext(), ZbListActivity::class.java)
                intent.putExtra("name", item[position].name)
                startActivity(intent)
            }
            1 -> {
                statemodel.click("160003_直播页-官方出品", 0)
                val intent = Intent(requireContext(), ClassListActivity::class.java)
                intent.putExtra("name", item[position].name)
                intent.putExtra("type", position.toString())
                startActivity(intent)
            }
            2 -> {
                statemodel.click("160004_直播页-课程专栏", 0)
                val intent = Intent(requireContext(), NewClassListActivity::class.java)
                intent.putExtra("name", item[position].name)
                intent.putExtra("type", position.toString())
                startActivity(intent)
            }
            else -> {
                statemodel.click("160005_直播页-功能教程", 0)
                val intent = Intent(requireActivity(), ToolsActivity::class.java)
                intent.putExtra("from", "video")
                startActivity(intent)
            }
        }
    }

    /**
     * Handles a row's header tap using the row's type instead of a position. DAY and JJ open the
     * same screen, CP and ZL send the same "1" and "2" types that topItemClick uses, and TOP or
     * any other type does nothing.
     */
    override fun iItemTopClick(v: View, item: VideoKindsBean, position: Int,type: Int) {
        if (type == VideoKindsBean.DAY) {
            statemodel.click("160002_直播页-直播锦集", 0)
            val intent = Intent(requireContext(), ZbListActivity::class.java)
            intent.putExtra("name", "直播集锦")
            startActivity(intent)
        } else if (type == VideoKindsBean.JJ) {
            statemodel.click("160002_直播页-直播锦集", 0)
            val intent = Intent(requireContext(), ZbListActivity::class.java)
            intent.putExtra("name", "直播集锦")
            startActivity(intent)
        } else if (type == VideoKindsBean.CP) {
            statemodel.click("160003_直播页-官方出品", 0)
            val intent = Intent(requireContext(), ClassListActivity::class.java)
            intent.putExtra("name", "官方出品")
            intent.putExtra("type", "1")
            startActivity(intent)
        } else if (type == VideoKindsBean.ZL) {
            statemodel.click("160004_直播页-课程专栏", 0)
            val intent = Intent(requireContext(), NewClassListActivity::class.java)
            intent.putExtra("name", "课程专栏")
            intent.putExtra("type", "2")
            startActivity(intent)
        } else if (type == VideoKindsBean.GN) {
            statemodel.click("160005_直播页-功能教程", 0)
            val intent = Intent(requireActivity(), ToolsActivity::class.java)
            intent.putExtra("from", "video")
            startActivity(intent)
        }
    }

    /**
     * Position indexes the tapped row's own list, and item.bean is cast to that row's element
     * type, so the type must match the list the row was built from. Each branch passes the item's
     * id as v_id and type_params as a string.
     */
    override fun videoItemClick(v: View, item: VideoKindsBean, position: Int, type: Int) {
        if (type == VideoKindsBean.DAY) {
            val intent = Intent(requireContext(), VideoActivity::class.java)
            intent.putExtra("v_id", (item.bean as ArrayList<FundtalkList>)[position].id)
            intent.putExtra("type", (item.bean as ArrayList<FundtalkList>)[position].type_params.toString())
            startActivity(intent)
        } else if (type == VideoKindsBean.JJ) {
            val intent = Intent(requireContext(), VideoActivity::class.java)
            intent.putExtra("v_id", (item.bean as ArrayList<LivingList>)[position].id)
            intent.putExtra("type", (item.bean as ArrayList<LivingList>)[position].type_params.toString())
            startActivity(intent)
        } else if (type == VideoKindsBean.CP) {
            val intent = Intent(requireContext(), VideoActivity::class.java)
            intent.putExtra("v_id", (item.bean as ArrayList<OfficialvideosList>)[position].id)
            intent.putExtra("type", (item.bean as ArrayList<OfficialvideosList>)[position].type_params.toString())
            startActivity(intent)
        } else if (type == VideoKindsBean.ZL) {
            val intent = Intent(requireContext(), VideoActivity::class.java)
            intent.putExtra("v_id", (item.bean as ArrayList<CourseList>)[position].id)
            intent.putExtra("type", (item.bean as ArrayList<CourseList>)[position].type_params.toString())
            startActivity(intent)
        } else if (type == VideoKindsBean.GN) {
            try {
                val intent = Intent(requireContext(), VideoActivity::class.java)
                // A title_id of 0 marks a course that cannot be opened yet: a toast is shown and
                // nothing starts. The function-course branch also sends video_id and dec_id, and
                // its catch block shows the same toast when reading the item fails.
                if ((item.bean as ArrayList<FunccourseNewList>)[position].title_id == 0) {
                    ToastUtils.show("正在开发中，敬请期待...")
                    return
                }
                intent.putExtra("v_id", (item.bean as ArrayList<FunccourseNewList>)[position].title_id)
                intent.putExtra("video_id", (item.bean as ArrayList<FunccourseNewList>)[position].video_id)
                intent.putExtra("dec_id", (item.bean as ArrayList<FunccourseNewList>)[position].dec_id)
                intent.putExtra("type", (item.bean as ArrayList<FunccourseNewList>)[position].type_params.toString())
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("正在开发中，敬请期待...")
            }
        }
    }

}
