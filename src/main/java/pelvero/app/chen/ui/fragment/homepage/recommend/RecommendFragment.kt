package pelvero.app.chen.ui.fragment.homepage.recommend

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.window.EasyWindow
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.HomeIndexAdapter
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.LoadingDialog
import kotlin.math.abs

class RecommendFragment :
    BaseFragment<RecommendViewModel, FragmentRecommendBinding>(),
    OnRefreshLoadMoreListener,
    FollowMoreAdapter.FollowItemClickListener,
    PopHotMore.ItemClickListener , PopHotShare.ShareClickListener, VideoAdapter.ItemVideoClickListener, PopVip.onVipListener, View.OnClickListener {

    companion object {
        /**
         * The arguments bundle is always empty; no state is passed through it.
         */
        fun newInstance(): RecommendFragment {
            val bundle = Bundle()
            val fragment = RecommendFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    val viewmodel: RecommendViewModel by viewModels()
    val viewHotviewmodel: ViewHotNewViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    var morepop: PopHotMore? = null
    lateinit var sharepop: PopHotShare
    lateinit var lp: LinearLayoutManager
    lateinit var vipPop: PopVip
    lateinit var t: EasyWindow<EasyWindow<*>>

    var list = ArrayList<Any>()

    val indexadapter: HomeIndexAdapter by lazy { HomeIndexAdapter() }
    val liveadapter: VideoAdapter by lazy { VideoAdapter() }
    val hotAdapter: FollowMoreAdapter by lazy { FollowMoreAdapter() }
    val topAdapter: FollowMoreAdapter by lazy { FollowMoreAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        loading = LoadingDialog(requireActivity())
        mDatabind.data = viewmodel
        viewmodel.statemodel = statemodel
        // Color.parseColor throws IllegalArgumentException on a malformed colour string, so every
        // failure falls back to the plain transparent header.
        try {
            if (statemodel.activitie != null) {
                if (statemodel.activitie!!.word_up == 1) {
                    mDatabind.refreshFooter.setBackgroundColor(Color.WHITE)
                    mDatabind.refreshHeader.setIsWord(true)
                    mDatabind.refresh.setColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e)
                    )
                } else {
                    mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                    mDatabind.refreshHeader.setIsWord(false)
                }
            } else {
                mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
                mDatabind.refreshHeader.setIsWord(false)
            }
        } catch (e: Exception) {
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
        }
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        mDatabind.refreshHeader.setTextVis(true)
        viewmodel.refreshList = true
        viewmodel.getCache(requireContext())
        t = EasyWindow(requireActivity())
        // The full load runs only for guests or when isSee is set, with refreshIndex reset to 0
        // first.
        if (CacheUtil.getUser() == null || CacheUtil.isSee()) {
            viewmodel.refreshIndex = 0
            viewmodel.getAll()
        }
        try {
            if (CacheUtil.getUser() == null) {
                viewmodel.clickType.value = 1
            } else {
                // Accounts created more than a day ago get the second click type
                if (System.currentTimeMillis() - viewmodel.dateTimeToTimestamp(CacheUtil.getUser()!!.create_time) > 86400000L) {
                    viewmodel.clickType.value = 2
                } else {
                    viewmodel.clickType.value = 1
                }
            }
        } catch (e: Exception) {
            // A missing or unparsable create_time lands here, so the first click type is the
            // default.
            viewmodel.clickType.value = 1
        }
        (mDatabind.rlRecommend.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        liveadapter.setOnItemVideoClickListener(this)
        lp = LinearLayoutManager(activity)
        hotAdapter.setOnFollowItemClickListener(this)
        // The header built by viewHotviewmodel sits at position 0 of the top list.
        topAdapter.addHeaderView(
            viewHotviewmodel.viewInit(requireActivity(), indexadapter, statemodel, mainViewModel),
            0
        )
        viewmodel.festivalInit(viewHotviewmodel, mDatabind)
        mDatabind.rlRecommendTop.init(LinearLayoutManager(activity), topAdapter)
        mDatabind.rlRecommend.init(lp, hotAdapter)
        mainViewModel.slide.value = 0
        viewmodel.init(
            statemodel,
            mainViewModel,
            requireActivity(),
            mDatabind.rlRecommend,
            lp,
            hotAdapter,
            indexadapter,
            viewHotviewmodel
        )
        // Keep vertical drags inside this view instead of letting the parent intercept them
        mDatabind.ll.setOnTouchListener(object : View.OnTouchListener {
            private var downX = 0f
            private var downY = 0f
            private val touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop

            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) {
                    return false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        downX = event.x
                        downY = event.y
                        // Returning true on ACTION_DOWN is needed; otherwise this view would not
                        // receive the later ACTION_MOVE events.
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dx = abs(event.x - downX)
                        val dy = abs(event.y - downY)
                        // Only a drag longer than the system touch slop whose vertical distance
                        // beats the horizontal one is claimed. Horizontal or tiny moves fall
                        // through to false.
                        if (dy > touchSlop && dy > dx) {
                            v?.parent?.requestDisallowInterceptTouchEvent(true)
                            return true
                        }
                    }
                }
                return false
            }
        })
        mDatabind.tvSelected.setOnClickListener(this)
        mDatabind.tvHot.setOnClickListener(this)
        mDatabind.tvComment.setOnClickListener(this)
        mDatabind.tvEtf.setOnClickListener(this)
        mDatabind.btnLogin.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        viewmodel.testOther()
        viewmodel.homeIndexes()
        viewmodel.siteFear()
        // These three flags are re-armed on every resume.
        viewmodel.canThird = true
        viewmodel.canSixth = true
        viewmodel.canTenth = true
    }

    override fun onStop() {
        super.onStop()
        // Elapsed scroll time is sent in whole seconds by integer division: 125400 ms gives 125.
        // Both fields are then cleared so the same session is not reported again, here or in
        // activitieInit.
        if (viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
            statemodel.click(
                "9020_\u9996\u9875-\u6807\u8bb0-\u97ed\u5708\u513f\u9009\u57fa",
                (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
            )
            viewmodel.startScrollTime = 0L
            viewmodel.startScrollState = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each call passes a fresh empty lambda.
        statemodel.numberTie.removeObserver {}
        statemodel.webFollow.removeObserver {}
        statemodel.refreshBookId.removeObserver {}
        statemodel.getsearchtags.removeObserver {}
        statemodel.refreshToCircle.removeObserver {}
        // t is lateinit and is assigned in initView, so this assumes initView has run.
        t.recycle()
    }

    /**
     * Children are handled before their parent, so every view in the subtree gets requestLayout
     * and invalidate. The recursion is as deep as the view tree.
     */
    private fun recursiveRedraw(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                recursiveRedraw(childView)
            }
        }
        view.requestLayout()
        view.invalidate()
    }

    fun activitieInit() {
        try {
            // When the theme is active, the festival image and scroll timing are left untouched.
            if (statemodel.activitie != null && statemodel.activitie!!.word_up == 1) {
                mDatabind.refresh.setColor(
                    Color.parseColor(statemodel.activitie!!.color_s),
                    Color.parseColor(statemodel.activitie!!.color_e)
                )
                mDatabind.refreshFooter.setBackgroundColor(Color.WHITE)
                mDatabind.refreshHeader.setIsWord(true)
                return
            }
            viewHotviewmodel.mIvFestival.visibility = View.GONE
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
            // Hiding the festival theme also flushes any open scroll session, using the same rule
            // as onStop.
            if (viewmodel.startScrollTime != 0L && viewmodel.startScrollState) {
                statemodel.click(
                    "9020_\u9996\u9875-\u6807\u8bb0-\u97ed\u5708\u513f\u9009\u57fa",
                    (System.currentTimeMillis() - viewmodel.startScrollTime) / 1000
                )
                viewmodel.startScrollTime = 0L
                viewmodel.startScrollState = false
            }
        } catch (e: Exception) {
            mDatabind.refresh.setBackgroundColor(Color.TRANSPARENT)
            mDatabind.refreshHeader.setIsWord(false)
        }
    }
}
