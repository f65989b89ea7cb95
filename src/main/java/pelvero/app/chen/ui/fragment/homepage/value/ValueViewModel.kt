/*
 * Builds and drives the header of a home-page section: it inflates the header layout, wires its
 * banner, plan images and "more" rows to click handlers, and fetches two data sets into LiveData.
 * headView must run first, since it stores the activity, the StateViewModel and the MainViewModel
 * that the later click, jump and dialog code reads. getAll resets paging and starts both requests,
 * whose results land in jzzqData and jzzqList for an observer to render. The click handlers read
 * the lateinit vb, so it has to be assigned before any header click arrives.
 */
package pelvero.app.chen.ui.fragment.homepage.value

import pelvero.app.chen.network.ApiService
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

import java.util.ArrayList
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.FundPerson
import pelvero.app.chen.model.FundTag
import pelvero.app.chen.model.GroupList
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.ImageInfo
import pelvero.app.chen.model.ImageText
import pelvero.app.chen.model.QzList
import pelvero.app.chen.model.TagInfo
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.ThemeTag
import pelvero.app.chen.model.ToolInfo
import pelvero.app.chen.model.ValueBannerBean
import pelvero.app.chen.model.ValueBean
import pelvero.app.chen.model.Video
import pelvero.app.chen.model.audioInfo
import pelvero.app.chen.model.themeInfo
import pelvero.app.chen.model.toolLink
import pelvero.app.chen.model.topIc
import pelvero.app.chen.network.ApiService.Companion.toraw
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.BannerValueAdapter
import pelvero.app.chen.ui.adapter.ValueOfficeAdapter
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class ValueViewModel : BaseViewModel(), View.OnClickListener {

    /**
     * Created lazily with an empty list; item clicks in headView index into its data, so positions
     * must match what the adapter currently holds.
     */
    val officeAdapter: ValueOfficeAdapter by lazy { ValueOfficeAdapter(arrayListOf()) }

    lateinit var head: View
    lateinit var banner: Banner<ValueBannerBean, BannerValueAdapter>

    lateinit var cardBanner: CardView
    lateinit var cardPlus: CardView
    lateinit var tvPlus: TextView
    lateinit var ivPlus1: ImageView
    lateinit var ivPlus2: ImageView
    lateinit var ivPlus3: ImageView
    lateinit var cardWelfare: CardView
    lateinit var tvWelfare: TextView
    lateinit var llWelfare: LinearLayout
    lateinit var rvWelfare: RecyclerView
    lateinit var llContent: LinearLayout
    lateinit var tvContent: TextView

    lateinit var context: FragmentActivity
    lateinit var statemodel: StateViewModel

    lateinit var mainViewModel: MainViewModel


    /**
     * Stores the three collaborators in fields before anything else, because onClick,
     * feedProDialog and the banner touch listener all read them later.
     */
    fun headView(context: FragmentActivity,statemodel: StateViewModel,mainViewModel: MainViewModel): View {
        this.statemodel = statemodel
        this.mainViewModel = mainViewModel
        this.context = context
        // Inflated without a parent, so the caller is expected to attach the returned view, for
        // example as a list header.
        head = LayoutInflater.from(context).inflate(R.layout.view_value, null)
        cardBanner = head.findViewById(R.id.card_banner)
        banner = head.findViewById(R.id.banner)
        cardPlus = head.findViewById(R.id.card_plus)
        tvPlus = head.findViewById(R.id.tv_plus)
        ivPlus1 = head.findViewById(R.id.iv_plus_1)
        ivPlus2 = head.findViewById(R.id.iv_plus_2)
        ivPlus3 = head.findViewById(R.id.iv_plus_3)
        cardWelfare = head.findViewById(R.id.card_welfare)
        tvWelfare = head.findViewById(R.id.tv_welfare)
        llWelfare = head.findViewById(R.id.ll_welfare)
        rvWelfare = head.findViewById(R.id.rv_welfare)
        llContent = head.findViewById(R.id.ll_content)
        tvContent = head.findViewById(R.id.tv_content)
        // 按下或滑动轮播图时禁止外层滑动
        banner.setOnTouchListener { _, event ->
            (context as MainActivity).viewmodel.canSlide.value =
                event!!.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE
            // Returning false leaves the event unconsumed, so the banner still swipes. canSlide
            // becomes false on down and move and true on any other action, such as up or cancel.
            // The context passed to headView must be a MainActivity for this cast to succeed.
            false
        }
        ivPlus1.setOnClickListener(this)
        ivPlus2.setOnClickListener(this)
        ivPlus3.setOnClickListener(this)
        llWelfare.setOnClickListener(this)
        llContent.setOnClickListener(this)

        // Logs the tapped item's title, then opens its url through festivalUrl with an empty
        // second argument.
        officeAdapter.setOnItemClickListener { adapter, view, position ->
            statemodel.click("9028_首页-价值专区-福利社", officeAdapter.data[position].title)
            ActivityCollector.toWebActivity(
                context,
                WebUrlConfig.festivalUrl(officeAdapter.data[position].url, "", context)
            )
        }

        return head
    }

    /**
     * Takes the banner as a parameter rather than using the field, so any banner of this type can
     * be set up. An empty list hides the banner and skips all setup.
     */
    fun bannerInit(
        list: ArrayList<ValueBannerBean>,
        banner: Banner<ValueBannerBean, BannerValueAdapter>,
        fragment: ValueFragment
    ) {
        if (list.size == 0){
            banner.visibility = View.GONE
        }else{
            banner.visibility = View.VISIBLE
            val adapter = BannerValueAdapter(list)
            // Ties banner playback to the fragment's lifecycle.
            banner.addBannerLifecycleObserver(fragment)
            banner.setIndicator(RectangleIndicator(banner.context))
            //指示器颜色，第一个是未选中时颜色，第二个是选中颜色
            banner.setIndicatorNormalColor(Color.parseColor("#26666666"))
            banner.setIndicatorSelectedColor(Color.parseColor("#cc666666"))
            //设置指示器宽度高度
            banner.setIndicatorHeight(
                AbScreenUtils.dp2px(banner.context, 6f)
            )
            // Unselected dots are 6dp wide and the selected one is 18dp, both 6dp high with a 4dp
            // corner radius.
            banner.setIndicatorNormalWidth(AbScreenUtils.dp2px(banner.context, 6f))
            banner.setIndicatorSelectedWidth(AbScreenUtils.dp2px(banner.context, 18f))
            banner.setIndicatorRadius(
                AbScreenUtils.dp2px(banner.context, 4f)
            )
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            banner.setAdapter(adapter)
            banner.setOnBannerListener { data, position ->
                statemodel.click("9024_首页-价值专区-banner", list[position].id)
                try {
                    // 跳转类型 1、3、10、21 统一按 21 跳转，类型 21 的 page_id 为 1
                    val bean = AllJumpBean()
                    // Worked cases: jump_type 3 gives type 21 with page_id 3, jump_type 21 gives
                    // type 21 with page_id 1, and jump_type 5 gives type 5 with page_id 5.
                    if (list[position].jump_type == 1 || list[position].jump_type == 3 || list[position].jump_type == 10 ||
                        list[position].jump_type == 21
                    ) {
                        bean.type = 21
                    } else {
                        bean.type = list[position].jump_type
                    }
                    bean.url = list[position].url
                    val page = AllJumpBean.Page()
                    if (list[position].jump_type == 21) {
                        page.page_id = 1
                    } else {
                        // The page id takes the raw jump_type, not the remapped type, so only 21
                        // is turned into 1.
                        page.page_id = list[position].jump_type
                    }
                    bean.page = page
                    statemodel.typeJump(bean, banner.context, "100000000")
                } catch (e: Exception) {
                    println(e)
                }
            }
        }
    }


    /**
     * Receives the ResultState of getJZZQ.
     */
    val jzzqData = MutableLiveData<ResultState<BaseBean<ValueBean>>>()

    /**
     * Receives the ResultState of getJZZQList.
     */
    val jzzqList = MutableLiveData<ResultState<BaseBean<HotBean>>>()
    /**
     * Read by onClick for the welfare, content and plan urls; it must be set before any of those
     * views can be clicked.
     */
    lateinit var vb: ValueBean

    //时间
    var s_time: String = ""

    //页数
    var page = 1

    /**
     * A TreeMap keeps the keys sorted before the map is passed to CacheUtil.getMd5. The authtoken
     * is an empty string when no user is cached.
     */
    fun getJZZQ() {
        val paramsMap = TreeMap<String, Any>()
        paramsMap["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            // CacheUtil.getVIPHost picks between the two service instances. The request body is
            // the result of getMd5 passed through toraw.
            if (CacheUtil.getVIPHost()) apiServiceGoVIP.jzzq(ApiService.toraw(CacheUtil.getMd5(paramsMap, appContext, "https://api.service.example/")))
            else apiServiceGo.jzzq(ApiService.toraw(CacheUtil.getMd5(paramsMap, appContext, "https://api.service.example/")))
        }, jzzqData)
    }

    /**
     * Sends the current page and s_time, so callers that page forward change these fields before
     * calling. A fresh load goes through getAll, which sets page back to 1.
     */
    fun getJZZQList() {
        val paramsMap = TreeMap<String, Any>()
        paramsMap["page"] = page
        paramsMap["s_time"] = s_time
        paramsMap["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) apiServiceGoVIP.jzzqText(ApiService.toraw(CacheUtil.getMd5(paramsMap, appContext, "https://api.service.example/")))
            else apiServiceGo.jzzqText(ApiService.toraw(CacheUtil.getMd5(paramsMap, appContext, "https://api.service.example/")))
        }, jzzqList)
    }

    /**
     * page is reset before getJZZQList reads it. s_time is left as it is. Both requests are
     * started one after the other without waiting for each other.
     */
    fun getAll() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                page = 1
                getJZZQ()
                getJZZQList()
            }
        }
    }

    /**
     * Builds a HotList whose fields are all empty strings, zeros, empty lists or nulls, apart from
     * the leading false and -10.
     */
    fun createEmpty(): HotList {
        return HotList(
            false, -10, 0, 0, null, "", "", "", ArrayList<themeInfo>(), "", "",
            ArrayList<topIc>(), ArrayList<ImageText>(), "", "", "", "", 0, "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", 0, "", "", "", ArrayList<String>(), "", "", "", 0, "", "", "", "",
            "", "", "", ArrayList<ThemeTag>(), ArrayList<Video>(), "", 0, ArrayList<QzList>(), 0, 0, 0,
            "", "", null, "", ArrayList<ImageText>(), ArrayList<FileInfo>(), ArrayList<ImageInfo>(),
            null, "", ArrayList<TagInfo>(), ArrayList<FundTag>(), ArrayList<FundPerson>(), "", "", "",
            "", ArrayList<GroupList>(), ArrayList<GroupList>(), ArrayList<ToolInfo>(),
            ArrayList<toolLink>(), null, "", null, 0, "", 0, "", null, "", null, ArrayList<FollowList>(),
            null, "", "", "", "", "", "", 0, "", "", 0, 0, 0, "", "", "", "", "", 0, ArrayList<TextMenu>(),
            null, ArrayList<audioInfo>(), null, "", 0, "", 0, null, null, null, null, 0
        )
    }

    /**
     * Shows a two-button dialog. Cancel only closes it, while the positive button closes it and
     * opens WebviewActivity. Needs the context stored by headView.
     */
    fun feedProDialog(from: String) {
        val builder = RoundCornerDialog.Builder(context)
        builder.setMessage("开通Pro会员查看完整内容")
        builder.setNegativeButton("取消") {
            builder.dismiss()
        }
        builder.setPositiveButton("开通") {
            builder.dismiss()
            val intent = Intent(context, WebviewActivity::class.java)
            // The from value is passed to userInfoVip, so the page it opens depends on the
            // caller's source code.
            intent.putExtra("url", (WebUrlConfig.userInfoVip(from,context)))
            context.startActivity(intent)
        }
        builder.createTwoButtonDialog()
        builder.show(context)
    }


    override fun onClick(v: View?) {
        // Only the five views registered in headView reach here; any other id falls through every
        // branch and does nothing.
        when (v!!.id) {
            R.id.ll_welfare -> {
                statemodel.click("9028_首页-价值专区-福利社", "查看更多")
                ActivityCollector.toWebActivity(
                    v.context,
                    WebUrlConfig.festivalUrl(vb.fls_info.more.url, "", v.context)
                )
            }
            R.id.ll_content -> {
                statemodel.click("9029_首页-价值专区-帖子", "查看更多")
                // A guest triggers the one-key login flag on MainViewModel. A VIP user opens the
                // text_info more url. Any other logged-in user gets the dialog.
                if (CacheUtil.getUser() == null) {
                    mainViewModel.oneKeyLogin.value = true
                } else {
                    if (CacheUtil.getUser()!!.is_vip) {
                        ActivityCollector.toWebActivity(
                            v.context,
                            WebUrlConfig.festivalUrl(vb.text_info.more.url, "100000000", v.context)
                        )
                    } else {
                        feedProDialog("100000000")
                    }
                }
            }
            R.id.iv_plus_1 -> {
                statemodel.click("9025_首页-价值专区-恐贪定投计划", 0)
                // The three plan images share one pattern: log the click with 0, show a toast when
                // the plan's url is empty, and otherwise open it through festivalUrl.
                if (vb.cl_info.list.ktdt.url.isEmpty()) {
                    ToastUtils.show("暂未开通")
                } else {
                    ActivityCollector.toWebActivity(
                        v.context,
                        WebUrlConfig.festivalUrl(vb.cl_info.list.ktdt.url, "", v.context)
                    )
                }
            }
            R.id.iv_plus_2 -> {
                statemodel.click("9026_首页-价值专区-资产配置计划", 0)
                // Same flow as the first plan image, reading the zcpz url.
                if (vb.cl_info.list.zcpz.url.isEmpty()) {
                    ToastUtils.show("暂未开通")
                } else {
                    ActivityCollector.toWebActivity(
                        v.context,
                        WebUrlConfig.festivalUrl(vb.cl_info.list.zcpz.url, "", v.context)
                    )
                }
            }
            R.id.iv_plus_3 -> {
                statemodel.click("9027_首页-价值专区-理财替代计划", 0)
                // Same flow again, reading the lctd url.
                if (vb.cl_info.list.lctd.url.isEmpty()) {
                    ToastUtils.show("暂未开通")
                } else {
                    ActivityCollector.toWebActivity(
                        v.context,
                        WebUrlConfig.festivalUrl(vb.cl_info.list.lctd.url, "", v.context)
                    )
                }
            }
        }
    }
}
