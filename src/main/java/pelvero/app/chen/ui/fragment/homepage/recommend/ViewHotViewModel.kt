/*
 * Builds and fills a header view for a recommend page, and routes its clicks to other screens or
 * to shared LiveData. addViewInit must run first: it inflates the layout, binds every lateinit
 * view field, sets up the two lists and registers this object as the click listener for most of
 * the tappable views. BannerInit, ToolsInit and otherInit then fill the banner, the tool grid, the
 * video list and the money card from data passed in, and setState redraws the money card later
 * from the stored per-user, per-book show/hide choice. Clicks are reported outward through
 * bannerItemPosition, clickType, the MainActivity viewmodel's canSlide and oneKeyLogin values, and
 * StateViewModel calls.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

import pelvero.app.chen.R
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.Param
import pelvero.app.chen.model.TopLists
import pelvero.app.chen.model.zb
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.BannerItemAdapter
import pelvero.app.chen.ui.adapter.UtilsAdapter
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.RiseNumberTextView
import pelvero.app.chen.weights.SpacesItemDecoration
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData

import www.linwg.org.lib.LCardView

/**
 * Both a BaseViewModel and the View.OnClickListener for the inflated view, so onClick can reach
 * the same view fields and cached data that the init methods fill.
 */
class ViewHotViewModel : BaseViewModel(), View.OnClickListener {
    /**
     * Set to the tapped banner index by the banner listener; itemdata is written just before, so
     * an observer of this value can read the matching item.
     */
    var bannerItemPosition = IntLiveData()

    /**
     * Tracks which of the two tabs is selected: true after tv_recommend is tapped, false after
     * tv_hot; onClick reads it to ignore taps on the tab that is already selected.
     */
    var clickType = BooleanLiveData()

    /**
     * The banner item from the latest banner tap, or null until a banner is tapped.
     */
    var itemdata: TopLists? = null

    lateinit var rlBook: RelativeLayout
    lateinit var rlUtils: RecyclerView
    lateinit var rlVideo: RecyclerView
    lateinit var llMoney: LinearLayout
    lateinit var tvMoney: RiseNumberTextView
    lateinit var cardMoney: LCardView
    lateinit var cardKt: LCardView
    lateinit var tvAddMoney: RiseNumberTextView
    lateinit var tvFundname: TextView
    lateinit var tvMsg: TextView

    /**
     * Views shown only to a signed-out user and hidden by otherInit after sign-in.
     */
    lateinit var t: TextView
    lateinit var t2: TextView

    lateinit var tvZbf: RiseNumberTextView
    lateinit var tvMainLogin: TextView
    lateinit var tvMainTry: TextView
    lateinit var tvNum: RiseNumberTextView
    lateinit var tvGoBook: TextView
    lateinit var tvVideoMore: TextView
    lateinit var tvNumstate: TextView
    lateinit var tvRecommend: TextView
    lateinit var tvHot: TextView
    lateinit var ivState: ImageView
    lateinit var ivMainTry: ImageView
    lateinit var ivFestival: ImageView
    lateinit var banner: Banner<TopLists, BannerItemAdapter>
    /**
     * Data behind the money card; only otherInit's signed-in branch sets it, and setState does
     * nothing while it is null.
     */
    var bean: OtherBean? = null
    /**
     * Mirrors the stored show/hide choice for the money amounts; otherInit loads it from
     * preferences and the eye icon's click handler flips it after each tap.
     */
    var eye = true
    lateinit var indicator: CircleIndicator
    lateinit var ivMoneySee: ImageView
    /**
     * Set from otherInit's state argument; onClick uses it to post bindPhone, whereas statemodel
     * comes from addViewInit.
     */
    var sModel: StateViewModel? = null
    lateinit var context: FragmentActivity
    lateinit var statemodel: StateViewModel
    /**
     * Returns the inflated view for the caller to place; the context and statemodel given here are
     * kept because otherInit, setState and onClick all use them later.
     */
    fun addViewInit(
        context: FragmentActivity,
        toolsadapter: UtilsAdapter,
        liveadapter: VideoAdapter,
        statemodel: StateViewModel
    ): View {
        this.context = context
        this.statemodel = statemodel
        // Inflated with a null parent, so the caller is responsible for attaching the returned
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_hot, null)
        rlBook = view.findViewById(R.id.rl_book)
        rlUtils = view.findViewById(R.id.rl_utils)
        rlVideo = view.findViewById(R.id.rl_video)
        llMoney = view.findViewById(R.id.ll_money)
        tvMoney = view.findViewById(R.id.tv_money)
        cardMoney = view.findViewById(R.id.card_money)
        cardKt = view.findViewById(R.id.card_kt)
        tvAddMoney = view.findViewById(R.id.tv_add_money)
        tvFundname = view.findViewById(R.id.tv_fund_name)
        tvMsg = view.findViewById(R.id.tv_msg)
        t = view.findViewById(R.id.t)
        t2 = view.findViewById(R.id.t2)
        tvZbf = view.findViewById(R.id.tv_zbf)
        tvMainLogin = view.findViewById(R.id.tv_main_login)
        tvMainTry = view.findViewById(R.id.tv_main_try)
        tvNum = view.findViewById(R.id.tv_num)
        tvGoBook = view.findViewById(R.id.tv_go_book)
        tvVideoMore = view.findViewById(R.id.tv_video_more)
        tvNumstate = view.findViewById(R.id.tv_numstate)
        tvRecommend = view.findViewById(R.id.tv_recommend)
        tvHot = view.findViewById(R.id.tv_hot)
        ivState = view.findViewById(R.id.iv_state)
        ivMainTry = view.findViewById(R.id.iv_main_try)
        ivFestival = view.findViewById(R.id.iv_festival)
        banner = view.findViewById(R.id.banner)
        indicator = view.findViewById(R.id.indicator)
        ivMoneySee = view.findViewById(R.id.iv_money_see)
        // Both cards get the same shadow setup: a gray with alpha 10 out of 255, so the shadow is
        // faint, and a 30dp size converted to pixels for this screen.
        cardMoney.setShadowFluidShape(0)
        cardMoney.setElevationAffectShadowColor(true)
        cardMoney.setPaperSyncCorner(true)
        cardMoney.setShadowColor(Color.argb(10, 144, 144, 144))
        cardMoney.setShadowSize(AbScreenUtils.dp2px(context, 30f))


        cardKt.setShadowFluidShape(0)
        cardKt.setElevationAffectShadowColor(true)
        cardKt.setPaperSyncCorner(true)
        cardKt.setShadowColor(Color.argb(10, 144, 144, 144))
        cardKt.setShadowSize(AbScreenUtils.dp2px(context, 30f))
        // While a finger is down or moving on the banner, canSlide is set to false; on any other
        // action, such as ACTION_UP or ACTION_CANCEL, it is set back to true. Returning false
        // leaves the event unconsumed, so the banner still gets its own swipe handling. The cast
        // requires the context to be a MainActivity.
        banner.setOnTouchListener { v, event ->
            (context as MainActivity).viewmodel.canSlide.value =
                event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE
            false
        }
        // A five-column grid that never scrolls vertically, so the grid does not scroll by itself
        // inside the page; for example, 9 tools plus the appended entry from ToolsInit make 10
        // items in two rows.
        rlUtils.layoutManager = object : GridLayoutManager(context, 5) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rlUtils.adapter = toolsadapter

        // The video list scrolls only sideways: vertical scrolling is turned off, and the
        // orientation is set to HORIZONTAL just below.
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean {
                return true
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Spacing values for the decorations are keyed by "bottom_decoration" and given in pixels
        // converted from dp: 20dp for the tool grid and 5dp for the video list.
        val map = HashMap<String, Int>()
        map.put("bottom_decoration", AbScreenUtils.dp2px(context, 20f))
        rlUtils.addItemDecoration(SpacesItemDecoration(map))

        val map3 = HashMap<String, Int>()
        map3["bottom_decoration"] =
            AbScreenUtils.dp2px(context, 5f)

        rlVideo.addItemDecoration(
            RecyclerViewSpacesItemDecoration(
                map3
            )
        )
        rlVideo.layoutManager = linearLayoutManager
        rlVideo.adapter = liveadapter
        // Same canSlide handling as the banner, so swiping the horizontal video list also blocks
        // the outer slide until the gesture ends.
        rlVideo.setOnTouchListener { v, event ->
            (context as MainActivity).viewmodel.canSlide.value =
                event.action != MotionEvent.ACTION_DOWN && event.action != MotionEvent.ACTION_MOVE
            false
        }
        // Each of these clicks goes to onClick below, which branches on the view id; the eye icon
        // gets its own listener in otherInit instead.
        cardMoney.setOnClickListener(this)
        tvMainLogin.setOnClickListener(this)
        tvMainTry.setOnClickListener(this)
        cardKt.setOnClickListener(this)
        tvVideoMore.setOnClickListener(this)
        tvRecommend.setOnClickListener(this)
        tvHot.setOnClickListener(this)
        ivFestival.setOnClickListener(this)
        return view
    }

    /**
     * Works on the banner and indicator passed in, not the fields. An empty list hides both views
     * and sets up nothing, so no lifecycle observer or click listener is added in that case.
     */
    fun BannerInit(
        list: ArrayList<TopLists>,
        banner: Banner<TopLists, BannerItemAdapter>,
        fragment: RecommendFragment,
        ind: CircleIndicator
    ) {
        if (list.size == 0) {
            banner.visibility = View.GONE
            ind.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            ind.visibility = View.VISIBLE
            val adapter = BannerItemAdapter(list)
            // Ties the banner to the fragment's lifecycle through the banner library's observer.
            banner.addBannerLifecycleObserver(fragment)
            banner.setBannerRound(5f)
            banner.setIndicatorNormalColor(fragment.resources.getColor(R.color.gray_d9))
            banner.setIndicatorSelectedColor(fragment.resources.getColor(R.color.red_25))
            // The indicator view is attached with false, which keeps it as the separate view from
            // the layout instead of one that the banner places itself.
            banner.setIndicatorGravity(1)
            banner.setIndicator(ind, false)
            banner.setAdapter(adapter)
            // The item is stored before the position is posted, so observers of bannerItemPosition
            // can read itemdata in the same update.
            banner.setOnBannerListener { lists, i ->
                itemdata = lists
                bannerItemPosition.value = i
            }
        }
    }

    /**
     * Copies the caller's list so the source list is not changed, then appends one fixed entry at
     * the end, which keeps it in the last grid cell. For example, 4 tools give the adapter 5 items
     * in a single row.
     */
    fun ToolsInit(lists: ArrayList<Param>, toolsadapter: UtilsAdapter) {
        val list = ArrayList<Param>()
        list.addAll(lists)
        list.add(
            Param(
                true,
                999,
                "更多工具",
                R.mipmap.icon_tool_more,
                1,
                "",
                1,
                "",
                "",
                "",
                0,
                0,
                0,
                5,
                0
            )
        )
        toolsadapter.setList(list)
    }

    /**
     * Redraws the money amounts from the stored choice without resetting the rest of the card. It
     * needs CacheUtil.user to be non-null and context to be bound by addViewInit; bean is
     * null-checked first.
     */
    fun setState() {
        if (bean == null) {
            return
        }
        // The preference key joins the account and the book id, for example "acct_42", so each
        // user keeps a separate choice for each book; a missing key reads as true, which shows the
        // amounts.
        if ((SharedPreferencesUtils.getParam(
                context,
                CacheUtil.user!!.account + "_" + bean!!.book.book_id,
                true
            ) as Boolean)
        ) {
            ivMoneySee.setImageResource(R.mipmap.eye)
            tvZbf.visibility = View.VISIBLE
            tvMoney.text = bean!!.book.money.value
            tvAddMoney.text = bean!!.book.rate.value
            // A rate of zero or above is shown in red and a negative rate in green; text that does
            // not parse as a float, such as "--", throws and falls back to green. For example,
            // "1.2" gives red and "-0.4" gives green.
            try {
                if (bean!!.book.rate.value.toFloat() >= 0) {
                    tvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                } else {
                    tvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                }
            } catch (e: Exception) {
                tvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
            }
        } else {
            ivMoneySee.setImageResource(R.mipmap.eye_close)
            tvZbf.visibility = View.GONE
            tvMoney.text = "******"
            tvAddMoney.text = "******"
            tvAddMoney.setTextColor(Color.BLACK)
        }

    }

    /**
     * Most views come in as parameters that shadow the same-named fields, but t, t2, tvMainLogin,
     * tvMainTry and ivMainTry are the fields bound by addViewInit. The signed-in branch fills the
     * money card and sets up the eye toggle; the signed-out branch hides the amounts and shows the
     * sign-in prompt. Both branches then fill the video list and the kt status from bean, so bean
     * must be non-null and bean.kt must have at least one entry.
     */
    fun otherInit(
        bean: OtherBean?,
        rlBook: RelativeLayout,
        llMoney: LinearLayout,
        tvFundname: TextView,
        tvMsg: TextView,
        tvMoney: RiseNumberTextView,
        tvAddMoney: RiseNumberTextView,
        tvZbf: RiseNumberTextView,
        tvGoBook: TextView,
        tvNum: RiseNumberTextView,
        tvNumstate: TextView,
        ivState: ImageView,
        ivMoneySee: ImageView,
        zblist: ArrayList<zb>,
        liveadapter: VideoAdapter,
        state: StateViewModel
    ) {
        sModel = state
        if (CacheUtil.user != null) {
            // Only this branch stores the bean, which setState later relies on.
            this.bean = bean!!
            tvFundname.visibility = View.VISIBLE
            tvMoney.visibility = View.VISIBLE
            tvMsg.visibility = View.VISIBLE
            tvAddMoney.visibility = View.VISIBLE
            tvZbf.visibility = View.VISIBLE
            tvMoney.setBold()
            tvAddMoney.setBold()
            tvZbf.setBold()
            tvNum.setBold()
            // Books with is_acc == 1 show their values as plain text together with the eye toggle
            // and the go-book button. Any other book hides those and shows the try prompt, and may
            // animate its numbers.
            if (bean!!.book.is_acc == 1) {
                ivMoneySee.visibility = View.VISIBLE
                tvGoBook.visibility = View.VISIBLE
                tvMainTry.visibility = View.GONE
                ivMainTry.visibility = View.GONE
                tvMoney.text = bean.book.money.value
                tvAddMoney.text = bean.book.rate.value
                tvZbf.text = bean.book.zdf.value
            } else {
                ivMoneySee.visibility = View.GONE
                tvGoBook.visibility = View.GONE
                tvMainTry.visibility = View.VISIBLE
                ivMainTry.visibility = View.VISIBLE
                // isShowAnim is set to false right after this block, so the rising-number
                // animation runs at most once until something else sets the flag back to true.
                if (CacheUtil.isShowAnim) {
                    tvMoney.withNumber(bean.book.money.value.toFloat())!!.start()
                    tvAddMoney.withNumber(bean.book.rate.value.toFloat())!!.start()
                    // When zdf is not "--", the "%" is removed so the text can be parsed and
                    // animated, and the end listener then puts back the original text; for
                    // example, "3.5%" counts up to 3.5 and ends showing "3.5%". When zdf is "--",
                    // it is shown as is because it cannot be parsed.
                    if (bean.book.zdf.value != "--") {
                        tvZbf.withNumber(bean.book.zdf.value.replace("%", "").toFloat())!!
                            .start()
                        tvZbf.setOnEnd(object : RiseNumberTextView.EndListener {
                            override fun onEndFinish() {
                                tvZbf.text = bean.book.zdf.value
                            }

                        })
                    } else {
                        tvZbf.text = bean.book.zdf.value
                    }
                } else {
                    tvMoney.text = bean.book.money.value
                    tvAddMoney.text = bean.book.rate.value
                    tvZbf.text = bean.book.zdf.value
                }

                CacheUtil.isShowAnim = false
            }
            t.visibility = View.GONE
            t2.visibility = View.GONE
            tvMainLogin.visibility = View.GONE
            tvFundname.text =
                bean.book.money.name


            // A suffix is added to the rate label only when gs_status is "1", chosen by is_update
            // from "0" to "2"; any other value gives an empty suffix. For example, gs_status "1"
            // with is_update "2" shows rate.name followed by "(已更新)".
            val isgs = when (bean.book.gs_status) {
                "1" -> {
                    when (bean.book.is_update) {
                        "0" -> {
                            "(估)"
                        }
                        "1" -> {
                            "(更新中)"
                        }
                        "2" -> {
                            "(已更新)"
                        }
                        else -> {
                            ""
                        }

                    }
                }
                else -> {
                    ""
                }
            }
            tvMsg.text = bean.book.rate.name + isgs
            // The sign of the rate picks the card theme: zero or above gives the pink background
            // with red text, and a negative rate gives the blue background with green and blue
            // text.
            try {
                if (bean.book.rate.value.toFloat() >= 0) {
                    rlBook.setBackgroundResource(R.drawable.pink_gradient)
                    tvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    tvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                    tvGoBook.setTextColor(appContext.resources.getColor(R.color.login_red))
                    tvGoBook.setBackgroundResource(R.drawable.shape_book_red)
                } else {
                    rlBook.setBackgroundResource(R.drawable.blue_gradient)
                    tvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                    tvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                    tvGoBook.setTextColor(appContext.resources.getColor(R.color.blue_ea))
                    tvGoBook.setBackgroundResource(R.drawable.shape_book_blue)
                }
            } catch (e: Exception) {
                rlBook.setBackgroundResource(R.drawable.blue_gradient)
                tvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                tvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                tvGoBook.setTextColor(appContext.resources.getColor(R.color.login_red))
                tvGoBook.setBackgroundResource(R.drawable.shape_book_red)
                rlBook.setBackgroundResource(R.drawable.pink_gradient)
            }
            // Read through the same account-and-book key that setState and the eye toggle use,
            // with true as the default, so all three show the same choice.
            val showMoney = SharedPreferencesUtils.getParam(
                context,
                CacheUtil.user!!.account + "_" + bean.book.book_id,
                true
            ) as Boolean
            // keep the toggle in step with the stored visibility
            eye = showMoney
            // This repeats the sign-based theme when the amounts are visible. When they are
            // hidden, the amounts are masked with asterisks, zdf is hidden, and the card turns
            // gray whatever the rate is.
            if (showMoney) {
                ivMoneySee.setImageResource(R.mipmap.eye)
                tvZbf.visibility = View.VISIBLE
                tvMoney.text = bean.book.money.value
                tvAddMoney.text = bean.book.rate.value
                try {
                    if (bean.book.rate.value.toFloat() >= 0) {
                        rlBook.setBackgroundResource(R.drawable.pink_gradient)
                        tvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                        tvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                        tvGoBook.setTextColor(appContext.resources.getColor(R.color.login_red))
                        tvGoBook.setBackgroundResource(R.drawable.shape_book_red)
                    } else {
                        rlBook.setBackgroundResource(R.drawable.blue_gradient)
                        tvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                        tvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                        tvGoBook.setTextColor(appContext.resources.getColor(R.color.blue_ea))
                        tvGoBook.setBackgroundResource(R.drawable.shape_book_blue)
                    }
                } catch (e: Exception) {
                    rlBook.setBackgroundResource(R.drawable.blue_gradient)
                    tvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    tvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                    tvGoBook.setTextColor(appContext.resources.getColor(R.color.login_red))
                    tvGoBook.setBackgroundResource(R.drawable.shape_book_red)
                    rlBook.setBackgroundResource(R.drawable.pink_gradient)
                }
            } else {
                ivMoneySee.setImageResource(R.mipmap.eye_close)
                tvZbf.visibility = View.GONE
                tvMoney.text = "******"
                tvAddMoney.text = "******"
                tvAddMoney.setTextColor(Color.BLACK)
                tvGoBook.setTextColor(context.resources.getColor(R.color.gray_666))
                tvGoBook.setBackgroundResource(R.drawable.shape_book_gray_80)
                rlBook.setBackgroundResource(R.drawable.gray_gradient)
            }

            // Each tap saves the opposite of the current eye value under the account-and-book key,
            // redraws the card to match, and then flips eye. The listener captures this call's
            // bean, so it keeps using that bean even if a later call replaces the field.
            ivMoneySee.setOnClickListener {
                if (eye) {
                    SharedPreferencesUtils.setParam(
                        context,
                        CacheUtil.user!!.account + "_" + bean.book.book_id,
                        false
                    )
                    ivMoneySee.setImageResource(R.mipmap.eye_close)
                    tvZbf.visibility = View.GONE
                    tvMoney.text = "******"
                    tvAddMoney.text = "******"
                    tvAddMoney.setTextColor(Color.BLACK)
                    tvGoBook.setTextColor(this.context.resources.getColor(R.color.gray_666))
                    tvGoBook.setBackgroundResource(R.drawable.shape_book_gray_80)
                    rlBook.setBackgroundResource(R.drawable.gray_gradient)
                } else {
                    SharedPreferencesUtils.setParam(
                        context,
                        CacheUtil.user!!.account + "_" + bean.book.book_id,
                        true
                    )
                    ivMoneySee.setImageResource(R.mipmap.eye)
                    tvZbf.visibility = View.VISIBLE
                    tvMoney.text = bean.book.money.value
                    tvAddMoney.text = bean.book.rate.value
                    try {
                        if (bean.book.rate.value.toFloat() >= 0) {
                            rlBook.setBackgroundResource(R.drawable.pink_gradient)
                            tvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                            tvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                            tvGoBook.setTextColor(appContext.resources.getColor(R.color.login_red))
                            tvGoBook.setBackgroundResource(R.drawable.shape_book_red)
                        } else {
                            rlBook.setBackgroundResource(R.drawable.blue_gradient)
                            tvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                            tvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                            tvGoBook.setTextColor(appContext.resources.getColor(R.color.blue_ea))
                            tvGoBook.setBackgroundResource(R.drawable.shape_book_blue)
                        }
                    } catch (e: Exception) {
                        rlBook.setBackgroundResource(R.drawable.blue_gradient)
                        tvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                        tvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                        tvGoBook.setTextColor(appContext.resources.getColor(R.color.login_red))
                        tvGoBook.setBackgroundResource(R.drawable.shape_book_red)
                        rlBook.setBackgroundResource(R.drawable.pink_gradient)
                    }
                }
                eye = !eye
            }
        } else {
            // Signed-out state: every value view is hidden and the sign-in prompt is shown, and
            // the card is given the red-on-pink look, the same theme a non-negative rate gets.
            tvFundname.visibility = View.GONE
            ivMoneySee.visibility = View.GONE
            tvMoney.visibility = View.GONE
            tvMsg.visibility = View.GONE
            tvAddMoney.visibility = View.GONE
            tvZbf.visibility = View.GONE
            tvGoBook.visibility = View.GONE
            tvMainTry.visibility = View.GONE
            ivMainTry.visibility = View.GONE
            t.visibility = View.VISIBLE
            t2.visibility = View.VISIBLE
            tvMainLogin.visibility = View.VISIBLE

            tvGoBook.setBackgroundResource(R.drawable.shape_book_red)
            rlBook.setBackgroundResource(R.drawable.pink_gradient)

        }
        // The video list gets zblist whatever the sign-in state is.
        liveadapter.setList(zblist)
        tvNum.text = bean!!.kt[0].num
        tvNumstate.text = bean.kt[0].desc
        var color = bean.kt[0].color
        // When kt[0].color is null or empty, the fixed fallback "#FFB619" is used for both texts;
        // Color.parseColor throws on any other text it cannot parse.
        tvNum.setTextColor(Color.parseColor(if (color.isNullOrEmpty()) "#FFB619" else color))
        tvNumstate.setTextColor(Color.parseColor(if (color.isNullOrEmpty()) "#FFB619" else color))
        GlideUtils.loadDefaultImage(ivState, bean.kt[0].img)
    }

    /**
     * The intent starts out aimed at WebviewActivity, and branches that open a different screen
     * change its target with setClass. Branches that need a signed-in user send the sign-in
     * request through MainActivity's viewmodel, so the context must be a MainActivity.
     */
    override fun onClick(v: View?) {
        val intent = Intent()
        intent.setClass(context, WebviewActivity::class.java)
        when (v!!.id) {
            R.id.tv_main_login -> {
                (context as MainActivity).viewmodel.oneKeyLogin.value = true
            }
            R.id.tv_video_more -> {
                intent.setClass(context, ClassListActivity::class.java)
                intent.putExtra("name", "官方出品")
                intent.putExtra("type", "1")
                context.startActivity(intent)
            }
            R.id.card_kt -> {
                intent.putExtra("url", WebUrlConfig.ktClick("100000000", context))
                context.startActivity(intent)
            }
            // Tapping the already selected tab returns at once, so clickType changes and the tab
            // colors swap only when the selection actually moves.
            R.id.tv_recommend -> {
                if (clickType.value) {
                    return
                }
                clickType.value = true
                tvRecommend.setTextColor(context.resources.getColor(R.color.login_red))
                tvHot.setTextColor(context.resources.getColor(R.color.gray_99))
            }
            R.id.tv_hot -> {
                if (!clickType.value) {
                    return
                }
                clickType.value = false
                tvRecommend.setTextColor(context.resources.getColor(R.color.gray_99))
                tvHot.setTextColor(context.resources.getColor(R.color.login_red))
            }
            // isFastClick drops repeated taps. Any exception here, including one from a null
            // statemodel.activitie, is caught and ignored, so the tap then does nothing.
            R.id.iv_festival -> {
                try {
                    if (Utils.isFastClick()) {
                        return
                    }
                    val jumpBean = AllJumpBean()
                    jumpBean.type = 0
                    jumpBean.url = WebUrlConfig.festivalUrl(
                        statemodel.activitie!!.url,
                        "100000000",
                        context
                    )
                    statemodel.typeJump(jumpBean, context, "100000000")
                } catch (e: Exception) {
                }
            }
            // Opening the book page is gated in order: with no user, the sign-in request is
            // posted; a user with an empty mobile gets bindPhone posted through sModel, which
            // otherInit must already have set; otherwise the click is reported and BookActivity
            // opens with the book id.
            R.id.tv_main_try, R.id.card_money -> {
                if (CacheUtil.user == null) {
                    (context as MainActivity).viewmodel.oneKeyLogin.value = true
                    return
                }else if (CacheUtil.user!!.mobile.isEmpty()) {
                    sModel!!.bindPhone.postValue(true)
                    return
                }
                try {
                    statemodel.click(
                        "8000005_首页-账本页面", 0
                    )
                    // If bean is null here, the exception is caught and the tap does nothing.
                    intent.putExtra("id", bean!!.book.book_id)
                    intent.setClass(context, BookActivity::class.java)
                    context.startActivity(intent)
                } catch (e: Exception) {

                }
            }
        }
    }
}
