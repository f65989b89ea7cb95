/*
 * Inflates one header view, holds its widgets in fields and fills them from several server beans:
 * a balance card, a banner, a horizontal index list, a two-panel card, a news card and a fund
 * picker card with four layouts. viewInit must run before anything else, because every widget
 * field is lateinit and is assigned only there. Each *Init method then fills one part and stores
 * the bean or URLs that onClick reads later. Clicks on all registered widgets go to the single
 * onClick, which tells them apart by identity; clicks on fund grid items go through onItemClick to
 * clickSelectFund. The shown or hidden state of the balance is kept in SharedPreferences per
 * account and book, and setState applies it again.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.FAData
import pelvero.app.chen.model.IndexBean
import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.model.SiteFearBean
import pelvero.app.chen.model.TopLists
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.BannerItemAdapter
import pelvero.app.chen.ui.adapter.FundButtonAdapter
import pelvero.app.chen.ui.adapter.FundFilter2Adapter
import pelvero.app.chen.ui.adapter.FundFilterAdapter
import pelvero.app.chen.ui.adapter.FundNLAdapter
import pelvero.app.chen.ui.adapter.FundNRAdapter
import pelvero.app.chen.ui.adapter.FundPoolAdapter
import pelvero.app.chen.ui.adapter.HomeIndexAdapter
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.FontTextView
import pelvero.app.chen.weights.RiseNumberTextView
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.callback.livedata.IntLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck

/**
 * The class is its own click and item-click listener. Each viewInit call overwrites every widget
 * field, so one instance should back only one inflated header at a time.
 */
class ViewHotNewViewModel : BasePortFragmentViewModel(), View.OnClickListener,
    OnItemClickListener {
    /**
     * Used to inflate, to convert dp, to read preferences and to start activities. The banner
     * touch listener and the login click cast it to MainActivity, so those paths need a
     * MainActivity.
     */
    lateinit var context: FragmentActivity
    lateinit var statemodel: StateViewModel
    lateinit var v: View
    lateinit var mIvMoneySee: ImageView
    lateinit var mT: TextView
    lateinit var mT2: TextView
    lateinit var mTvMainLogin: TextView
    lateinit var mIvMainTry: ImageView
    lateinit var mTvMoney: RiseNumberTextView
    lateinit var mTvMsg: TextView
    lateinit var mTvAddMoney: RiseNumberTextView
    lateinit var mTvZbf: RiseNumberTextView
    lateinit var mIvFestival: ImageView
    lateinit var mCardNotes: CardView
    lateinit var mTvNotes: TextView
    lateinit var mIvNotesClose: ImageView
    lateinit var mCardIndex: CardView
    lateinit var mCardFund: CardView
    lateinit var mTvIndex: TextView
    lateinit var mTvIndexTime: TextView
    lateinit var mTvIndexDesc: TextView
    lateinit var mIvMore: ImageView
    lateinit var mRvIndex: RecyclerView
    lateinit var mCardWallet: CardView
    lateinit var mTvHot: TextView
    lateinit var mRlBook: RelativeLayout
    lateinit var mTvFundName: TextView
    lateinit var mRlHotTitle: RelativeLayout
    lateinit var mTvRecommend: TextView
    lateinit var mTvSelected: TextView
    lateinit var mTvComment: TextView
    lateinit var mTvNews: TextView
    lateinit var mIvNews: ImageView
    lateinit var mTvNewsTime: TextView
    lateinit var mCardNews: CardView
    lateinit var mTvNewsContent: TextView
    lateinit var mCardBanner: CardView
    lateinit var mBanner: Banner<TopLists, BannerItemAdapter>
    lateinit var mIndicator: CircleIndicator
    /**
     * Replaced as a whole by fundInit. clickSelectFund indexes it with positions from
     * fundButtonAdapter, which is given the same list, so an adapter position matches an index
     * here.
     */
    var fundList = arrayListOf<FAData>()
    lateinit var mTvXj: TextView
    lateinit var mVXj: View
    lateinit var mTvFundNameB: TextView
    lateinit var mClFundF: ConstraintLayout
    lateinit var mClFundT: ConstraintLayout
    lateinit var mRvFundView: RecyclerView
    lateinit var mTvFundRate: RiseNumberTextView
    lateinit var mRvFundRate: RecyclerView
    lateinit var mRvFundL: RecyclerView
    lateinit var mRvFundR: RecyclerView
    lateinit var mTvFundBottom: TextView
    lateinit var mIvFundBottom: ImageView
    lateinit var mCl: ConstraintLayout
    lateinit var mRlFundBottom: LinearLayout
    lateinit var mTvFundRateInt: TextView
    lateinit var mClFund: ConstraintLayout
    lateinit var mRlFundL: RelativeLayout
    lateinit var mRlFundR: RelativeLayout

    lateinit var mLeftHyktcl: ConstraintLayout
    lateinit var mLeftHyktclImg: ImageView
    lateinit var mLeftHyktclIcon: ImageView
    lateinit var mLeftHyktclTitle: TextView
    lateinit var mLeftHyktclCeValue: FontTextView
    lateinit var mLeftHyktclCeDesc: TextView
    lateinit var mLeftHyktclHcValue: FontTextView
    lateinit var mLeftHyktclHcDesc: TextView

    lateinit var mRightHyktcl: ConstraintLayout
    lateinit var mRightHyktclImg: ImageView
    lateinit var mRightHyktclIcon: ImageView
    lateinit var mRightHyktclTitle: TextView
    lateinit var mRightHyktclCeValue: FontTextView
    lateinit var mRightHyktclCeDesc: TextView
    lateinit var mRightHyktclHcValue: FontTextView
    lateinit var mRightHyktclHcDesc: TextView

    lateinit var mTvHyktclTime: TextView
    lateinit var mIvHyktclMore: ImageView

    /**
     * Last banner item the user tapped, set together with bannerItemPosition by the banner
     * listener.
     */
    var Itemdata: TopLists? = null

    /**
     * Set by otherInit. setState and several onClick branches read it, and setState does nothing
     * while it is null.
     */
    var bean: OtherBean? = null

    /**
     * Kept by siteFearInit so the more, left and right panel clicks can read their URLs later.
     */
    var siteFearModel: SiteFearBean? = null

    /**
     * Receives the tapped banner position, for any observer of this LiveData.
     */
    var bannerItemPosition: IntLiveData = IntLiveData()

    /**
     * When false, the next clickSelectFund skips its title click event. fundInit clears it for the
     * preselected item so that a selection made by code is not logged. The id branches "1" to "4"
     * set it back to true.
     */
    var canSelectFund: Boolean = true

    /**
     * These three fields describe the current fund selection. clickSelectFund writes them, and
     * onClick reads them for the content and "more" taps.
     */
    var fundSelectId: String = ""
    var fundSelectDetailUrl: String = ""
    var fundSelectMoreUrl: String = ""

    /**
     * Target of the more-indicators icon, stored by IndexInit.
     */
    var fundNoteMoreUrl: String = ""

    /**
     * One shared jump object that clickSelectFund updates in place. When a selected item has an
     * empty link, its url keeps the value from the previous selection.
     */
    var fundLink: AllJumpBean = AllJumpBean()


    /**
     * Must be called first. It assigns every lateinit widget from one new inflation, wires the
     * listeners and returns the root, which the caller is expected to place in its layout.
     */
    fun viewInit(
        context: FragmentActivity,
        indexadapter: HomeIndexAdapter,
        statemodel: StateViewModel,
        mainViewModel: MainViewModel
    ): View {
        this@ViewHotNewViewModel.context = context
        this@ViewHotNewViewModel.statemodel = statemodel
        // The parent is null, so the root's own layout_* attributes from the XML are not applied
        // until a container adds the view.
        v = LayoutInflater.from(context).inflate(R.layout.view_hot_new, null)
        mIvFestival = v.findViewById(R.id.iv_festival)
        mCardNotes = v.findViewById(R.id.card_notes)
        mTvNotes = v.findViewById(R.id.tv_notes)
        mIvNotesClose = v.findViewById(R.id.iv_notes_close)
        mCardIndex = v.findViewById(R.id.card_index)
        mCardFund = v.findViewById(R.id.card_fund)
        mTvIndex = v.findViewById(R.id.tv_index)
        mTvIndexTime = v.findViewById(R.id.tv_index_time)
        mTvIndexDesc = v.findViewById(R.id.tv_index_desc)
        mIvMore = v.findViewById(R.id.iv_more)
        mRvIndex = v.findViewById(R.id.rv_index)
        mCardWallet = v.findViewById(R.id.card_wallet)
        mRlBook = v.findViewById(R.id.rl_book)
        mTvFundName = v.findViewById(R.id.tv_fund_name)
        mIvMoneySee = v.findViewById(R.id.iv_money_see)
        mT = v.findViewById(R.id.t)
        mT2 = v.findViewById(R.id.t2)
        mTvMainLogin = v.findViewById(R.id.tv_main_login)
        mIvMainTry = v.findViewById(R.id.iv_main_try)
        mTvMoney = v.findViewById(R.id.tv_money)
        mTvMsg = v.findViewById(R.id.tv_msg)
        mTvAddMoney = v.findViewById(R.id.tv_add_money)
        mTvZbf = v.findViewById(R.id.tv_zbf)
        mCardNews = v.findViewById(R.id.card_news)
        mTvNews = v.findViewById(R.id.tv_news)
        mIvNews = v.findViewById(R.id.iv_news)
        mTvNewsTime = v.findViewById(R.id.tv_news_time)
        mTvNewsContent = v.findViewById(R.id.tv_news_content)
        mCardBanner = v.findViewById(R.id.card_banner)
        mBanner = v.findViewById(R.id.banner)
        mIndicator = v.findViewById(R.id.indicator)
        mTvXj = v.findViewById(R.id.tv_xj)
        mVXj = v.findViewById(R.id.v_xj)
        mClFund = v.findViewById(R.id.cl_fund)
        mCl = v.findViewById(R.id.cl)
        mTvFundNameB = v.findViewById(R.id.tv_fund_name_b)
        mClFundF = v.findViewById(R.id.cl_fund_f)
        mClFundT = v.findViewById(R.id.cl_fund_t)
        mRvFundView = v.findViewById(R.id.rv_fund_view)
        mTvFundRate = v.findViewById(R.id.tv_fund_rate)
        mTvFundRateInt = v.findViewById(R.id.tv_fund_rate_int)
        mRvFundRate = v.findViewById(R.id.rv_fund_rate)
        mRlFundL = v.findViewById(R.id.rl_fund_l)
        mRvFundL = v.findViewById(R.id.rv_fund_l)
        mRlFundR = v.findViewById(R.id.rl_fund_r)
        mRvFundR = v.findViewById(R.id.rv_fund_r)
        mRlFundBottom = v.findViewById(R.id.rl_fund_bottom)
        mTvFundBottom = v.findViewById(R.id.tv_fund_bottom)
        mIvFundBottom = v.findViewById(R.id.iv_fund_bottom)

        mTvHyktclTime = v.findViewById(R.id.tv_hyktcl_time)
        mIvHyktclMore = v.findViewById(R.id.iv_hyktcl_more)
        mLeftHyktcl = v.findViewById(R.id.left_hyktcl)
        mLeftHyktclImg = v.findViewById(R.id.left_hyktcl_img)
        mLeftHyktclIcon = v.findViewById(R.id.left_hyktcl_icon)
        mLeftHyktclTitle = v.findViewById(R.id.left_hyktcl_title)
        mLeftHyktclCeValue = v.findViewById(R.id.left_hyktcl_ce_value)
        mLeftHyktclCeDesc = v.findViewById(R.id.left_hyktcl_ce_desc)
        mLeftHyktclHcValue = v.findViewById(R.id.left_hyktcl_hc_value)
        mLeftHyktclHcDesc = v.findViewById(R.id.left_hyktcl_hc_desc)

        mRightHyktcl = v.findViewById(R.id.right_hyktcl)
        mRightHyktclImg = v.findViewById(R.id.right_hyktcl_img)
        mRightHyktclIcon = v.findViewById(R.id.right_hyktcl_icon)
        mRightHyktclTitle = v.findViewById(R.id.right_hyktcl_title)
        mRightHyktclCeValue = v.findViewById(R.id.right_hyktcl_ce_value)
        mRightHyktclCeDesc = v.findViewById(R.id.right_hyktcl_ce_desc)
        mRightHyktclHcValue = v.findViewById(R.id.right_hyktcl_hc_value)
        mRightHyktclHcDesc = v.findViewById(R.id.right_hyktcl_hc_desc)
        // Block the outer pager from sliding while the banner is being touched or dragged
        mBanner.setOnTouchListener { _, motionEvent ->
            (context as MainActivity).viewmodel.canSlide.value = !(
                    motionEvent?.action == MotionEvent.ACTION_DOWN ||
                    motionEvent?.action == MotionEvent.ACTION_MOVE
                    )
            // Returning false leaves the event unconsumed, so the banner still gets it and can
            // scroll.
            false
        }

        // The index list gets a horizontal layout with 4dp spacing on the left and right of each
        // item. The keys in this map are the ones RecyclerViewSpacesItemDecoration is given.
        rvInit(indexadapter)
        var map = HashMap<String, Int>()
        map["left_decoration"] = AbScreenUtils.dp2px(context, 4.0f)
        map["right_decoration"] = AbScreenUtils.dp2px(context, 4.0f)
        mRvIndex.addItemDecoration(RecyclerViewSpacesItemDecoration(map))
        // All of these go to onClick below, which compares the view against each field to pick the
        // action.
        mCardNotes.setOnClickListener(this)
        mVXj.setOnClickListener(this)
        mIvMore.setOnClickListener(this)
        mIvNotesClose.setOnClickListener(this)
        mCardNews.setOnClickListener(this)
        mCardWallet.setOnClickListener(this)
        mTvMainLogin.setOnClickListener(this)
        mRlFundBottom.setOnClickListener(this)
        mCl.setOnClickListener(this)
        mIvFestival.setOnClickListener(this)
        mIvHyktclMore.setOnClickListener(this)
        mLeftHyktcl.setOnClickListener(this)
        mRightHyktcl.setOnClickListener(this)
        return v
    }

    /**
     * Attaches the index adapter through the project's init extension, using a horizontal,
     * non-reversed LinearLayoutManager.
     */
    fun rvInit(indexadapter: HomeIndexAdapter) {
        mRvIndex.init(
            LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            ),
            indexadapter
        )
    }

    /**
     * Shows the fund buttons in a 4-column grid, then selects the first item whose selected flag
     * is 1. If no item has it, nothing is selected and the detail area keeps its previous content.
     */
    fun fundInit(list: ArrayList<FAData>) {
        fundList = list
        mRvFundView.init(
            GridLayoutManager(context, 4),
            fundButtonAdapter
        )
        fundButtonAdapter.setOnItemClickListener(this)
        fundButtonAdapter.setList(list)
        for (x: IndexedValue<FAData> in list.withIndex()) {
            if (x.value.selected == 1) {
                try {
                    // Clearing the flag here makes clickSelectFund skip its title click event for
                    // this automatic selection. Any exception from the background or the selection
                    // is dropped, and the loop still stops at this first match.
                    canSelectFund = false
                    GlideUtils.setBackGround(x.value.bg, mClFund)
                    clickSelectFund(x.index)
                } catch (e: Exception) {

                }
                break
            }
        }
    }

    /**
     * An empty list hides both the banner and the indicator field (mIndicator, not ind) and leaves
     * the banner without an adapter. Otherwise the banner is tied to the fragment's lifecycle,
     * styled, given a new adapter, and its taps are reported through Itemdata and
     * bannerItemPosition.
     */
    fun BannerInit(
        list: ArrayList<TopLists>,
        banner: Banner<TopLists, BannerItemAdapter>,
        fragment: RecommendFragment,
        ind: CircleIndicator,
    ) {
        if (list.size == 0) {
            banner.visibility = View.GONE
            mIndicator.visibility = View.GONE
        } else {
            banner.visibility = View.VISIBLE
            mIndicator.visibility = View.VISIBLE
            val adapter = BannerItemAdapter(list)
            banner.addBannerLifecycleObserver(fragment)
            banner.setBannerRound(5f)
            banner.setIndicator(ind, false)
            banner.setIndicatorNormalColor(fragment.resources.getColor(R.color.gray_d9))
            banner.setIndicatorSelectedColor(fragment.resources.getColor(R.color.red_25))
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            banner.setAdapter(adapter)
            // The tapped item and its position are stored before the LiveData is set, so an
            // observer that reacts to the position can already read Itemdata.
            banner.setOnBannerListener { data, position ->
                Itemdata = data
                bannerItemPosition.value = position
            }
        }

    }

    /**
     * Fills the index list and keeps url for the more icon. Nothing else uses url, so calling this
     * again replaces both.
     */
    fun IndexInit(list: ArrayList<IndexBean>, indexadapter: HomeIndexAdapter, url: String) {
        indexadapter.setList(list)
        fundNoteMoreUrl = url
    }


    /**
     * Fills both panels from res.info1 (left) and res.info2 (right), and keeps the bean for the
     * panel clicks. A null bean or null field gives null text and a null image source instead of
     * an exception.
     */
    fun siteFearInit(bean: SiteFearBean?) {
        siteFearModel = bean
        // Color.parseColor throws on a colour string it cannot read. The catch then stops the fill
        // at that point, so any fields after the failing colour keep their old values.
        try {
            mTvHyktclTime.text = bean?.res?.update_date

            GlideUtils.loadDefaultImage(mLeftHyktclImg, bean?.res?.info1?.bg_img)
            GlideUtils.loadDefaultImage(mLeftHyktclIcon, bean?.res?.info1?.icon)
            mLeftHyktclTitle.text = bean?.res?.info1?.title
            mLeftHyktclCeValue.text = bean?.res?.info1?.rate1?.value
            mLeftHyktclCeDesc.text = bean?.res?.info1?.rate1?.desc
            // A colour is applied only when the string is non-empty, so an empty colour leaves the
            // value at its current text colour.
            if(bean?.res?.info1?.rate1?.color?.isNotEmpty()==true){
                mLeftHyktclCeValue.setTextColor(Color.parseColor(bean?.res?.info1?.rate1?.color))
            }
            mLeftHyktclCeValue.setBold()
            mLeftHyktclHcValue.text = bean?.res?.info1?.rate2?.value
            mLeftHyktclHcDesc.text = bean?.res?.info1?.rate2?.desc
            if(bean?.res?.info1?.rate2?.color?.isNotEmpty()==true){
                mLeftHyktclHcValue.setTextColor(Color.parseColor(bean?.res?.info1?.rate2?.color))
            }
            mLeftHyktclHcValue.setBold()

            GlideUtils.loadDefaultImage(mRightHyktclImg, bean?.res?.info2?.bg_img)
            GlideUtils.loadDefaultImage(mRightHyktclIcon, bean?.res?.info2?.icon)
            mRightHyktclTitle.text = bean?.res?.info2?.title
            mRightHyktclCeValue.text = bean?.res?.info2?.rate1?.value
            mRightHyktclCeDesc.text = bean?.res?.info2?.rate1?.desc
            if(bean?.res?.info2?.rate1?.color?.isNotEmpty()==true){
                mRightHyktclCeValue.setTextColor(Color.parseColor(bean?.res?.info2?.rate1?.color))
            }
            mRightHyktclCeValue.setBold()
            mRightHyktclHcValue.text = bean?.res?.info2?.rate2?.value
            mRightHyktclHcDesc.text = bean?.res?.info2?.rate2?.desc
            if(bean?.res?.info2?.rate2?.color?.isNotEmpty()==true){
                mRightHyktclHcValue.setTextColor(Color.parseColor(bean?.res?.info2?.rate2?.color))
            }
            mRightHyktclHcValue.setBold()
        } catch (e: Exception) {

        }


    }

    /**
     * bean must not be null: the !! throws before any widget changes. With a user cached, the
     * layout depends on is_acc and on the per-book eye preference. Without one, the card always
     * shows the numbers. After either path the notes card and the text sizes are set at the end.
     */
    fun otherInit(bean: OtherBean?) {
        this@ViewHotNewViewModel.bean = bean!!
        // The news texts are filled inside their own try, so a missing fund_event leaves them as
        // they were while the rest of the method still runs.
        try {
            mTvNewsTime.text = bean.fund_event.date
            mTvNewsContent.text = bean.fund_event.content
        } catch (e: Exception) {

        }
        if (CacheUtil.getUser() != null) {
            mTvFundName.visibility = View.VISIBLE
            mTvMoney.visibility = View.VISIBLE
            mTvMsg.visibility = View.VISIBLE
            mTvAddMoney.visibility = View.VISIBLE
            mTvZbf.visibility = View.VISIBLE
            mTvMoney.setBold()
            mTvAddMoney.setBold()
            mTvZbf.setHeavy()
            // is_acc == 1 shows the eye toggle and the real values without animation. Any other
            // value shows the try image and may animate.
            if (bean.book.is_acc == 1) {
                mIvMoneySee.visibility = View.VISIBLE
                mIvMainTry.visibility = View.GONE
                // The sign is split off before grouping, so only the digits reach
                // addThousandsSeparator. For example, "+1234.56" becomes "+" plus the result for
                // "1234.56". When the other flag is set, all_rate is shown unchanged in meaning,
                // with no sign split.
                mTvMoney.setTextSeparator(bean.book.money.value)
                mTvAddMoney.text = if (bean.book.other) addThousandsSeparator(bean.book.all_rate.value)
                else if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+")) {
                    val ss = bean.book.rate.value.substring(0, 1)
                    val sss = bean.book.rate.value.substring(1)
                    ss + addThousandsSeparator(sss)
                } else addThousandsSeparator(bean.book.rate.value)
                mTvZbf.text = if (bean.book.other) bean.book.all_rate_zdf.value else bean.book.zdf.value
            } else {
                mIvMoneySee.visibility = View.GONE
                mIvMainTry.visibility = View.VISIBLE
                // The animated path calls toFloat on money and rate with no surrounding try, so
                // both must be numeric here, or the exception leaves otherInit. zdf is animated
                // only when it is not "--", with "%" removed first, for example "3.2%" becomes
                // 3.2.
                if (CacheUtil.isShowAnim()) {
                    mTvMoney.withNumber(bean.book.money.value.toFloat()).start()
                    mTvAddMoney.withNumber(bean.book.rate.value.toFloat()).start()
                    if (bean.book.zdf.value != "--") {
                        mTvZbf.withNumber(bean.book.zdf.value.replace("%", "").toFloat()).start()
                        mTvZbf.setOnEnd(object : RiseNumberTextView.EndListener {
                            override fun onEndFinish() {
                                // Only reads the values; the animated number stays on screen
                                if (bean.book.other) {
                                    if (bean.book.all_rate_zdf.value != "--") {
                                        bean.book.all_rate_zdf.value
                                    }
                                } else {
                                    bean.book.zdf.value
                                }
                            }
                        })
                    } else {
                        if (bean.book.other) {
                            if (bean.book.all_rate_zdf.value != "--") {
                                bean.book.all_rate_zdf.value
                            }
                        } else {
                            bean.book.zdf.value
                        }
                    }
                } else {
                    mTvMoney.setTextSeparator(bean.book.money.value)
                    mTvAddMoney.text = if (bean.book.other) addThousandsSeparator(bean.book.all_rate.value)
                    else if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+")) {
                        val ss = bean.book.rate.value.substring(0, 1)
                        val sss = bean.book.rate.value.substring(1)
                        ss + addThousandsSeparator(sss)
                    } else addThousandsSeparator(bean.book.rate.value)
                    mTvZbf.text = if (bean.book.other) {
                        if (bean.book.all_rate_zdf.value != "--") {
                            bean.book.all_rate_zdf.value
                        } else {
                            ""
                        }
                    } else {
                        bean.book.zdf.value
                    }
                }
                // The animation flag is cleared after either branch here, but only on the is_acc
                // != 1 path. The logged-out path clears it on its own further down.
                CacheUtil.setShowAnim(false)
            }

            // This is a first trim of the add-money text before the eye preference rewrites it. A
            // 15-character value becomes its first 11 characters plus "...", 14 in all.
            if (mTvAddMoney.text.length > 11) {
                mTvAddMoney.text = "${mTvAddMoney.text.substring(0, 11)}..."

            }
            // Money text of 13 characters or fewer gets 21sp, 14 gets 20sp, and 15 or more gets
            // 20sp and is cut to 12 characters plus "...". The same rule runs again near the end
            // of otherInit on the final text.
            if (mTvMoney.text.length <= 13) mTvMoney.setTextSize(21f)
            else if (14 <= mTvMoney.text.length && mTvMoney.text.length < 15) {
                mTvMoney.setTextSize(20f)
            } else {
                mTvMoney.setTextSize(20f)
                mTvMoney.text = "${mTvMoney.text.substring(0, 12)}..."
            }
            mT.visibility = View.GONE
            mT2.visibility = View.GONE
            mTvMainLogin.visibility = View.GONE
            mTvFundName.text = bean.book.money.name
            // The suffix is added only when gs_status is "1", picked by is_update "0", "1" or "2";
            // any other value gives no suffix. When the other flag is set, all_rate.name is shown
            // without the suffix.
            var extr = if (bean.book.gs_status == "1"){
                when (bean.book.is_update) {
                    "0" -> "(估)"
                    "1" -> "(更新中)"
                    "2" -> "(已更新)"
                    else -> ""
                }
            }else{
                ""
            }
            mTvMsg.text = if (bean.book.other) bean.book.all_rate.name else  "${bean.book.rate.name}$extr"
            // The colour comes from book.rate even when the other flag shows all_rate. Zero or
            // above gives the pink background with login_red, below zero gives blue with green_09,
            // for example "-0.5". A rate that does not parse, such as "--", goes to the catch.
            try {
                if (bean.book.rate.value.toFloat() >= 0) {
                    mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                } else {
                    mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                }
            }catch (e:Exception){
                mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
            }
            // The key is "<account>_<book_id>" and defaults to true, so a book never toggled shows
            // its values. The eye icon, the listener below and setState all use this same key.
            if (SharedPreferencesUtils.getParam(context, "${CacheUtil.getUser()!!.account}_${bean.book.book_id}", true) as Boolean) {
                mIvMoneySee.setImageResource(R.mipmap.eye)
                mTvZbf.visibility = View.VISIBLE
                mTvMoney.setTextSeparator(bean.book.money.value)
                mTvAddMoney.text = if (bean.book.other) addThousandsSeparator(bean.book.all_rate.value)
                else if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+")) {
                    val ss = bean.book.rate.value.substring(0, 1)
                    val sss = bean.book.rate.value.substring(1)
                    ss + addThousandsSeparator(sss)
                } else addThousandsSeparator(bean.book.rate.value)
                mTvZbf.text = if (bean.book.other) {
                    if (bean.book.all_rate_zdf.value != "--") {
                        bean.book.all_rate_zdf.value
                    } else {
                        ""
                    }
                } else {
                    bean.book.zdf.value
                }
                try {
                    if (bean.book.rate.value.toFloat() >= 0) {
                        mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                        mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                        mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                    } else {
                        mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                        mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                        mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                    }
                }catch (e:Exception){
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                }
            } else {
                // The hidden state masks both numbers with six asterisks, blacks out the add-money
                // colour, uses the gray background and hides the change text.
                mIvMoneySee.setImageResource(R.mipmap.eye_close)
                mTvZbf.visibility = View.GONE
                mTvMoney.text = "******"
                mTvAddMoney.text = "******"
                mTvAddMoney.setTextColor(
                    Color.BLACK
                )
                mRlBook.setBackgroundResource(R.drawable.gray_gradient_home)
            }
            // Toggles on the state read at each click; the new state is stored under the same
            // "<account>_<book_id>" key that otherInit and setState read.
            mIvMoneySee.setOnClickListener {
                eye = SharedPreferencesUtils.getParam(context, "${CacheUtil.getUser()!!.account}_${bean.book.book_id}", true) as Boolean
                if (eye) {
                    SharedPreferencesUtils.setParam(context, "${CacheUtil.getUser()!!.account}_${bean.book.book_id}", false)
                    mIvMoneySee.setImageResource(R.mipmap.eye_close)
                    mTvZbf.visibility = View.GONE
                    mTvMoney.text = "******"
                    mTvAddMoney.text = "******"
                    mTvAddMoney.setTextColor(
                        Color.BLACK
                    )
                    mRlBook.setBackgroundResource(R.drawable.gray_gradient_home)
                } else {
                    SharedPreferencesUtils.setParam(context, "${CacheUtil.getUser()!!.account}_${bean.book.book_id}", true)
                    mIvMoneySee.setImageResource(R.mipmap.eye)
                    mTvZbf.visibility = View.VISIBLE
                    mTvMoney.setTextSeparator(bean.book.money.value)
                    mTvAddMoney.text = if (bean.book.other) addThousandsSeparator(bean.book.all_rate.value)
                    else if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+")) {
                        val ss = bean.book.rate.value.substring(0, 1)
                        val sss = bean.book.rate.value.substring(1)
                        ss + addThousandsSeparator(sss)
                    } else addThousandsSeparator(bean.book.rate.value)
                    mTvZbf.text = if (bean.book.other) {
                        if (bean.book.all_rate_zdf.value != "--") {
                            bean.book.all_rate_zdf.value
                        } else {
                            ""
                        }
                    } else {
                        bean.book.zdf.value
                    }
                    try {
                        if (bean.book.rate.value.toFloat() >= 0) {
                            mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                            mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                            mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                        } else {
                            mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                            mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                            mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                        }
                    }catch (e:Exception){
                        mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                        mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                        mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                    }
                }
                // The field ends up holding the new state, but the next click reads the preference
                // again, so the stored value decides what happens.
                eye = !eye
            }
        } else {
            // With no cached user, the card always shows the numbers with the try image. Nothing
            // here reads the eye preference, because that key needs an account.
            mIvMoneySee.visibility = View.GONE
            mIvMainTry.visibility = View.VISIBLE
            mTvFundName.visibility = View.VISIBLE
            mTvMoney.visibility = View.VISIBLE
            mTvMsg.visibility = View.VISIBLE
            mTvAddMoney.visibility = View.VISIBLE
            mTvZbf.visibility = View.VISIBLE
            mTvMoney.setBold()
            mTvAddMoney.setBold()
            mTvZbf.setHeavy()
            // The same rules as the logged-in animated path apply. Here the end listener does
            // write the change text, choosing all_rate_zdf (empty when "--") or zdf.
            if (CacheUtil.isShowAnim()) {
                mTvMoney.withNumber(bean.book.money.value.toFloat()).start()
                mTvAddMoney.withNumber(bean.book.rate.value.toFloat()).start()
                if (bean.book.zdf.value != "--") {
                    mTvZbf.withNumber(bean.book.zdf.value.replace("%", "").toFloat()).start()
                    mTvZbf.setOnEnd(object : RiseNumberTextView.EndListener {
                        override fun onEndFinish() {
                            mTvZbf.text = if (bean.book.other) {
                                if (bean.book.all_rate_zdf.value != "--") {
                                    bean.book.all_rate_zdf.value
                                } else {
                                    ""
                                }
                            } else {
                                bean.book.zdf.value
                            }
                        }
                    })
                } else {
                    mTvZbf.text = if (bean.book.other) {
                        if (bean.book.all_rate_zdf.value != "--") {
                            bean.book.all_rate_zdf.value
                        } else {
                            ""
                        }
                    } else {
                        bean.book.zdf.value
                    }
                }
            } else {
                mTvMoney.setTextSeparator(bean.book.money.value)
                mTvAddMoney.text = if (bean.book.other) addThousandsSeparator(bean.book.all_rate.value)
                else if (bean.book.rate.value.startsWith("-") || bean.book.rate.value.startsWith("+")) {
                    val ss = bean.book.rate.value.substring(0, 1)
                    val sss = bean.book.rate.value.substring(1)
                    ss + addThousandsSeparator(sss)
                } else addThousandsSeparator(bean.book.rate.value)
                mTvZbf.text = if (bean.book.other) {
                    if (bean.book.all_rate_zdf.value != "--") {
                        bean.book.all_rate_zdf.value
                    } else {
                        ""
                    }
                } else {
                    bean.book.zdf.value
                }
            }
            // Cleared on every logged-out pass, whichever branch ran.
            CacheUtil.setShowAnim(false)
            mTvFundName.text = bean.book.money.name
            var extr = ""
            if (bean.book.gs_status == "1"){
                extr = when (bean.book.is_update) {
                    "0" -> "(估)"
                    "1" -> "(更新中)"
                    "2" -> "(已更新)"
                    else -> ""
                }
            }
            mTvMsg.text =
                if (bean.book.other) bean.book.all_rate.name else "${bean.book.rate.name}${extr}"
            // This uses the same colour rule as the logged-in path: the sign of book.rate picks
            // pink/red or blue/green.
            try {
                if (bean.book.rate.value.toFloat() >= 0) {
                    mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                } else {
                    mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                    mTvZbf.setTextColor(appContext.resources.getColor(R.color.green_09))
                }
            }catch (e:Exception){
                mRlBook.setBackgroundResource(R.drawable.blue_gradient_home)
                mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                mTvZbf.setTextColor(appContext.resources.getColor(R.color.login_red))
                mRlBook.setBackgroundResource(R.drawable.pink_gradient_home)
            }

        }
        // Runs for both user states. A non-null gg shows the notes card with its content; any
        // exception in this block, including from the size rules, hides the notes card.
        try {
            if (bean.gg != null) {
                mCardNotes.visibility = View.VISIBLE
                mTvNotes.text = bean.gg.content
            } else {
                mCardNotes.visibility = View.GONE
            }
            if (mTvMoney.text.length <= 13) mTvMoney.setTextSize(21f)
            else if (14 <= mTvMoney.text.length && mTvMoney.text.length < 15) {
                mTvMoney.setTextSize(20f)
            } else {
                mTvMoney.setTextSize(20f)
                mTvMoney.text = "${mTvMoney.text.substring(0, 12)}..."
            }
            // Add-money text of 11 characters or fewer gets 16sp, 12 or 13 get 15sp, and 14 gets
            // 14sp. At 15 or more it gets 14sp and is cut to 11 characters plus "...". A value
            // already trimmed to 14 characters by the earlier rule therefore ends at 14sp without
            // a second cut.
            if (mTvAddMoney.text.length <= 11) mTvAddMoney.setTextSize(16f)
            else if (11 <= mTvAddMoney.text.length && mTvAddMoney.text.length < 14) mTvAddMoney.setTextSize(
                15f
            )
            else if (13 <= mTvAddMoney.text.length && mTvAddMoney.text.length < 15) mTvAddMoney.setTextSize(
                14f
            )
            else {
                mTvAddMoney.setTextSize(14f)
                mTvAddMoney.text = "${mTvAddMoney.text.substring(0, 11)}..."
            }
        } catch (e: Exception) {
            mCardNotes.visibility = View.GONE
        }
    }

    /**
     * Applies the stored eye state again to the numbers for the current bean. It needs a cached
     * user, because of the !! on getUser, once bean is set. Unlike otherInit, it leaves the card
     * background and the change-text colour unchanged.
     */
    fun setState() {
        if (bean == null) return
        var eye = SharedPreferencesUtils.getParam(
            context,
            "${CacheUtil.getUser()!!.account}_${bean!!.book.book_id}",
            true
        ) as Boolean
        if (eye) {
            mIvMoneySee.setImageResource(R.mipmap.eye)
            mTvZbf.visibility = View.VISIBLE
            mTvMoney.setTextSeparator(bean!!.book.money.value)
            mTvAddMoney.text = if (bean!!.book.other) addThousandsSeparator(bean!!.book.all_rate.value)
            else if (bean!!.book.rate.value.startsWith("-") || bean!!.book.rate.value.startsWith("+")) {
                val ss = bean!!.book.rate.value.substring(0, 1)
                val sss = bean!!.book.rate.value.substring(1)
                ss + addThousandsSeparator(sss)
            } else addThousandsSeparator(bean!!.book.rate.value)
            mTvZbf.text = if (bean!!.book.other) {
                if (bean!!.book.all_rate_zdf.value != "--") {
                    bean!!.book.all_rate_zdf.value
                } else {
                    ""
                }
            } else {
                bean!!.book.zdf.value
            }
            // Only the add-money colour follows the rate sign here. A rate that does not parse
            // gives green_09, not the login_red that otherInit uses in that case.
            try {
                if (bean!!.book.rate.value.toFloat() >= 0) {
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.login_red))
                } else {
                    mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
                }
            }catch (e:Exception){
                mTvAddMoney.setTextColor(appContext.resources.getColor(R.color.green_09))
            }

        } else {
            mIvMoneySee.setImageResource(R.mipmap.eye_close)
            mTvZbf.visibility = View.GONE
            mTvMoney.text = "******"
            mTvAddMoney.text = "******"
            mTvAddMoney.setTextColor(
                Color.BLACK
            )
        }
    }


    /**
     * ltrb picks the slot for the drawable: 1 left, 2 top, 3 right, 4 bottom. Any other value
     * clears all four. padding is in dp and is converted to pixels for the gap.
     */
    fun setDrawableText(
        ltrb: Int,
        src: Int,
        tv: TextView,
        padding: Float,
    ) {
        var drawable = context.resources.getDrawable(src)
        // setCompoundDrawables does not size drawables itself, so the bounds are set to the
        // drawable's minimum size before it is attached.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tv.setCompoundDrawables(
            if (ltrb == 1) drawable else null,
            if (ltrb == 2) drawable else null,
            if (ltrb == 3) drawable else null,
            if (ltrb == 4) drawable else null
        )
        tv.compoundDrawablePadding = AbScreenUtils.dp2px(context, padding)
    }

    /**
     * Shows data followed by unit, with the unit at 60% size. For data "12.3" and unit "%", the
     * spans cover [0,4) at 1.0 and [4,5) at 0.6. Any exception, including one from the background
     * load, empties the rate text.
     */
    fun setFundData(bean: FAData) {
        try {
            GlideUtils.setBackGround(bean.bg, mClFund)
            val spanTextNum = SpannableString(bean.data + bean.unit)
            spanTextNum.setSpan(
                RelativeSizeSpan(1.0f), 0, bean.data.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanTextNum.setSpan(
                RelativeSizeSpan(0.6f), bean.data.length, (bean.data + bean.unit).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mTvFundRate.text = spanTextNum
        } catch (e: Exception) {
            mTvFundRate.text = ""
        }
    }

    /**
     * Each branch handles one registered widget. Most wrap their target URL with
     * WebUrlConfig.festivalUrl and open it in a web activity. Exceptions in the wrapped branches
     * are dropped, so a missing bean or URL makes the tap do nothing.
     */
    override fun onClick(v: View?) {
        var intent = Intent()
        if (v == mIvMore) {
            try {
                statemodel.click("101009_择时指标-查看更多指标", 0)
                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(fundNoteMoreUrl, "100000000", context)
                )
            } catch (e: Exception) {

            }
        } else if (v == mCardNotes) {
            try {
                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(bean!!.gg.url, "100000000", context)
                )
            } catch (e: Exception) {
            }
        } else if (v == mIvNotesClose) {
            // The card is hidden before the request, so it disappears even when the request cannot
            // be built. The token is empty when no user is cached, and the TreeMap keeps the
            // parameters in key order. requestGgState's result goes into a fresh MutableLiveData
            // that nothing here observes.
            mCardNotes.visibility = View.GONE
            try {
                var map = TreeMap<String, Any>()
                map["g_id"] = bean!!.gg.g_id
                var token = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
                map["authtoken"] = token
                requestNoCheck({ requestGgState(map) }, MutableLiveData())
            } catch (e: Exception) {
            }
        } else if (v == mCardWallet) {
            // When the book password state is off and the user has an account password, the tap
            // goes to fingerprint or face entry if the device supports it and has_acc_zhiw is set,
            // otherwise to password entry. With no bean the tap is ignored.
            if (!CacheUtil.getBookPassWordState()) {
                if (CacheUtil.getUser()?.has_acc_pass == true) {
                    if (bean == null) return
                    if (DevicesUtils().supportFingerprint(context) && CacheUtil.getUser()?.has_acc_zhiw == true) {
                        intent.putExtra("id", bean!!.book.book_id)
                        intent.setClass(context, BookFaceOrTouchActivity::class.java)
                        context.startActivity(intent)
                        return
                    }
                    intent.putExtra("id", bean!!.book.book_id)
                    intent.setClass(context, BookPassWordActivity::class.java)
                    context.startActivity(intent)
                    return
                }
            }
            // The visible try image picks which click event is logged. A null bean makes the !!
            // throw, and the catch drops the tap after the event has been logged.
            try {
                if (mIvMainTry.visibility == View.VISIBLE) statemodel.click("9013_首页-未建帐本", 0)
                else statemodel.click("8000005_首页-账本页面", 0)
                intent.putExtra("id", bean!!.book.book_id)
                intent.setClass(context, BookActivity::class.java)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        } else if (v == mTvMainLogin) {
            (context as MainActivity).viewmodel.oneKeyLogin.value = true
        } else if (v == mIvFestival) {
            try {
                // Fast repeated taps are ignored. The jump uses type 0 with the wrapped activitie
                // URL.
                if (Utils.isFastClick()) return
                var bean = AllJumpBean()
                bean.type = 0
                bean.url = WebUrlConfig.festivalUrl(statemodel.activitie!!.url, "100000000", context)
                statemodel.typeJump(bean, context, "100000000")
            } catch (e: Exception) {
            }
        } else if (v == mCardNews) {
            try {
                statemodel.click("9014_首页-基金事件", 0)
                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(bean!!.fund_event.url, "100000000", context)
                )
            } catch (e: Exception) {
            }
        } else if (v == mVXj || v == mCl) {
            // Both views hidden means the selected item has a show_type other than 0, so the tap
            // follows fundLink through typeJump. Otherwise it opens the detail URL. After that,
            // the click event is logged by fundSelectId for either path.
            if (mVXj.visibility != View.VISIBLE && mTvFundNameB.visibility != View.VISIBLE) {
                statemodel.typeJump(fundLink, context, "100000000")
            } else {
                ActivityCollector.toWebActivity(
                    context,
                    WebUrlConfig.festivalUrl(fundSelectDetailUrl, "100000000", context)
                )
            }
            when (fundSelectId) {
                "1" -> statemodel.click("9016_首页-韭圈儿选基-内容", "灵感基金池")
                "2" -> statemodel.click("9016_首页-韭圈儿选基-内容", "基金筛选器")
                "3" -> statemodel.click("9016_首页-韭圈儿选基-内容", "牛股选基")
                "4" -> statemodel.click("9016_首页-韭圈儿选基-内容", "基金投顾")
            }
        } else if (v == mRlFundBottom) {

            // This opens the "more" page of the current selection without any try. When no item
            // has been selected yet, fundSelectMoreUrl is still its empty default.
            ActivityCollector.toWebActivity(
                context,
                WebUrlConfig.festivalUrl(fundSelectMoreUrl, "100000000", context)
            )
            when (fundSelectId) {
                "1" -> statemodel.click("9017_首页-韭圈儿选基-更多", "灵感基金池")
                "2" -> statemodel.click("9017_首页-韭圈儿选基-更多", "基金筛选器")
                "3" -> statemodel.click("9017_首页-韭圈儿选基-更多", "牛股选基")
                "4" -> statemodel.click("9017_首页-韭圈儿选基-更多", "基金投顾")
            }
        } else if (v == mIvHyktclMore) {
            try {
                // These three branches open a page only when their URL is non-empty, so a blank
                // URL makes the tap do nothing.
                if (siteFearModel?.res?.url?.isNotEmpty() == true) {
                    ActivityCollector.toWebActivity(
                        context,
                        WebUrlConfig.festivalUrl(siteFearModel?.res?.url!!, "100000000", context)
                    )
                }
            } catch (e: Exception) {
            }
        } else if (v == mLeftHyktcl) {
            try {
                if (siteFearModel?.res?.info1?.url?.isNotEmpty() == true) {
                    ActivityCollector.toWebActivity(
                        context,
                        WebUrlConfig.festivalUrl(siteFearModel?.res?.info1?.url!!, "100000000", context)
                    )
                }
            } catch (e: Exception) {
            }
        } else if (v == mRightHyktcl) {
            try {
                if (siteFearModel?.res?.info2?.url?.isNotEmpty() == true) {
                    ActivityCollector.toWebActivity(
                        context,
                        WebUrlConfig.festivalUrl(siteFearModel?.res?.info2?.url!!, "100000000", context)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * These are created on first use and then reused for every selection. clickSelectFund attaches
     * the same instance to its list again each time.
     */
    val fundPoolAdapter: FundPoolAdapter by lazy(FundPoolAdapterFactory)
    val fundFilerAdapter: FundFilterAdapter by lazy(FundFilterAdapterFactory)
    val fundFiler2Adapter: FundFilter2Adapter by lazy(FundFilter2AdapterFactory)
    val fundButtonAdapter: FundButtonAdapter by lazy(FundButtonAdapterFactory)
    val fundNLAdapter: FundNLAdapter by lazy(FundNLAdapterFactory)
    val fundNRAdapter: FundNRAdapter by lazy(FundNRAdapterFactory)
    /**
     * Written by the eye toggle listener in otherInit. setState uses its own local copy and does
     * not touch this field.
     */
    var eye: Boolean = true


    /**
     * position is the grid adapter's index, which fundInit keeps aligned with fundList.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        clickSelectFund(position)
    }

    /**
     * position must be a valid index into fundList. The method stores the selection's id and URLs,
     * fills the shared rate and title views, updates fundLink, and then uses the id ("1" to "4")
     * to pick the card height, the layout and the adapter. For any other id, only the shared part
     * changes.
     */
    fun clickSelectFund(position: Int) {
        fundSelectId = fundList[position].id
        fundSelectDetailUrl = fundList[position].detail_url
        fundSelectMoreUrl = fundList[position].tool_url

        setFundData(fundList[position])
        mTvFundNameB.text = fundList[position].title
        mTvFundRateInt.text = fundList[position].desc
        // jump_type is parsed as an Int without a try, so a non-numeric value throws out of this
        // method. Empty or null gives type 0.
        if (fundList[position].jump_type != null && fundList[position].jump_type.length > 0) {
            fundLink.type = fundList[position].jump_type.toInt()
        } else {
            fundLink.type = 0
        }
        // Type 5 keeps the raw link; every other type stores it wrapped by festivalUrl. An empty
        // link leaves fundLink.url unchanged.
        if (fundList[position].link != null && fundList[position].link.length > 0) {
            if (fundLink.type == 5) {
                fundLink.url = fundList[position].link
            } else {
                fundLink.url = WebUrlConfig.festivalUrl(fundList[position].link, "100000000", context)
            }
        }
        // In each branch, show_type 0 shows the full layout. Any other value makes the title,
        // bottom row, tap area and both content areas INVISIBLE, so they keep their space in the
        // card.
        when (fundList[position].id) {
            "1" -> {
                // The event is skipped once after fundInit clears the flag, and the flag is then
                // reset so later user taps are logged.
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "灵感基金池")
                canSelectFund = true
                // The card's existing layout params are changed and assigned back so the new
                // height takes effect.
                var height = mCardFund.layoutParams
                height.height = AbScreenUtils.dp2px(context, 180f)
                mCardFund.layoutParams = height
                if (fundList[position].show_type == 0) {
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.VISIBLE
                    mClFundT.visibility = View.GONE
                    mTvFundRate.setTextColor(Color.parseColor("#FF2525"))
                    setDrawableText(1, R.mipmap.icon_fund_f, mTvFundNameB, 7f)
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_b)
                    mTvFundBottom.text = "更多选基新思路"
                    mTvFundBottom.setTextColor(Color.parseColor("#80DF1212"))
                    mRvFundRate.init(
                        LinearLayoutManager(context),
                        fundPoolAdapter
                    )
                    // This changes the item's own content list in place. For example, [a,b,c,d]
                    // becomes [a,b] and then [a,b,label]. Selecting it again cuts back to [a,b]
                    // and adds the label once, so it never repeats. content must not be empty,
                    // because last() throws on an empty list.
                    if (fundList[position].content.size > 2) fundList[position].content.subList(
                        2,
                        fundList[position].content.size
                    ).clear()
                    // The label is added only when it is not already last, which keeps it to one
                    // copy.
                    if (fundList[position].content.last() != "更多同类基金…") fundList[position].content.add(
                        "更多同类基金…"
                    )
                    try {
                        fundPoolAdapter.setList(fundList[position].content)
                    } catch (e: Exception) {

                    }
                } else {
                    // Only the card height, 180dp, is shared with the full layout in this branch.
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }

            }
            "2" -> {
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "基金筛选器")
                canSelectFund = true
                var height = mCardFund.layoutParams
                // With more than one content entry the card is 201dp, otherwise 180dp.
                height.height =
                    if (fundList[position].content.size > 1) AbScreenUtils.dp2px(context, 201f)
                    else AbScreenUtils.dp2px(context, 180f)
                mCardFund.layoutParams = height
                if (fundList[position].show_type == 0) {
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.VISIBLE
                    mClFundT.visibility = View.GONE
                    mTvFundRate.setTextColor(Color.parseColor("#2E58FF"))
                    setDrawableText(1, R.mipmap.icon_fund_s, mTvFundNameB, 7f)
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_s)
                    mTvFundBottom.text = "50+选基条件由你来组合"
                    mTvFundBottom.setTextColor(Color.parseColor("#802844B5"))
                    mRvFundRate.init(
                        LinearLayoutManager(context),
                        fundFilerAdapter
                    )
                    // Unlike branch "1", this copies at most the first two entries into a new
                    // list, so the item's content is not changed. For example, [a] becomes
                    // [a,label]. An empty content gives an empty copy, and last() then throws.
                    var List = arrayListOf<String>()
                    if (fundList[position].content.size > 2) List.addAll(
                        fundList[position].content.subList(
                            0,
                            2
                        )
                    )
                    else List.addAll(fundList[position].content)
                    if (List.last() != "更多筛选条件…") List.add("更多筛选条件…")
                    fundFilerAdapter.setList(List)
                } else {
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }

            }
            "3" -> {
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "牛股选基")
                canSelectFund = true
                var height = mCardFund.layoutParams
                // This branch is always 226dp and swaps in the second content area, with the
                // gu_list on the left and the fund_list on the right. mTvFundRate's colour is left
                // as the previous selection set it.
                height.height = AbScreenUtils.dp2px(context, 226f)
                mCardFund.layoutParams = height
                if (fundList[position].show_type == 0) {
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.GONE
                    mClFundT.visibility = View.VISIBLE
                    setDrawableText(1, R.mipmap.icon_fund_n, mTvFundNameB, 7f)
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_n)
                    mTvFundBottom.text = "更多牛股好基"
                    mTvFundBottom.setTextColor(Color.parseColor("#80B67700"))
                    // Each side gets a new vertical LinearLayoutManager on every selection while
                    // reusing its lazy adapter.
                    mRvFundL.init(
                        LinearLayoutManager(context),
                        fundNLAdapter
                    )
                    fundNLAdapter.setList(fundList[position].gu_list)
                    mRvFundR.init(
                        LinearLayoutManager(context),
                        fundNRAdapter
                    )
                    fundNRAdapter.setList(fundList[position].fund_list)
                } else {
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }


            }
            "4" -> {
                if (canSelectFund)
                    statemodel.click("9015_首页-韭圈儿选基-标题", "基金投顾")
                canSelectFund = true
                var height = mCardFund.layoutParams
                // Here the height depends on show_type, 180dp for the full layout, and is assigned
                // only after the branch has run.
                if (fundList[position].show_type == 0) {
                    height.height = AbScreenUtils.dp2px(context, 180f)
                    mTvFundNameB.visibility = View.VISIBLE
                    mRlFundBottom.visibility = View.VISIBLE
                    mVXj.visibility = View.VISIBLE
                    mClFundF.visibility = View.VISIBLE
                    mClFundT.visibility = View.GONE
                    setDrawableText(1, R.mipmap.icon_fund_t, mTvFundNameB, 7f)
                    mTvFundRate.setTextColor(Color.parseColor("#FF2525"))
                    mIvFundBottom.setImageResource(R.mipmap.icon_fund_f_d)
                    mTvFundBottom.text = "更多投顾组合"
                    mTvFundBottom.setTextColor(Color.parseColor("#80ED6624"))
                    mRvFundRate.init(
                        LinearLayoutManager(context),
                        fundFiler2Adapter
                    )
                    var List = arrayListOf<String>()
                    if (fundList[position].content.size > 2) List.addAll(
                        fundList[position].content.subList(
                            0,
                            2
                        )
                    )
                    else List.addAll(fundList[position].content)
                    if (List.last() != "更多持仓基金…") List.add("更多持仓基金…")
                    fundFiler2Adapter.setList(List)
                } else {
                    // The hidden layout makes the card shorter, at 153dp, which is the only branch
                    // where show_type changes the height.
                    height.height = AbScreenUtils.dp2px(context, 153f)
                    mTvFundNameB.visibility = View.INVISIBLE
                    mRlFundBottom.visibility = View.INVISIBLE
                    mVXj.visibility = View.INVISIBLE
                    mClFundF.visibility = View.INVISIBLE
                    mClFundT.visibility = View.INVISIBLE
                }
                mCardFund.layoutParams = height


            }
        }
    }
}
