/*
 * Backs the personal page by issuing the user-centre, ledger-info, ledger-list and tips requests
 * and by turning their results into view state. Each request builds a sorted parameter map holding
 * the cached auth token. It picks a service by the VIP-host flag and, for some calls, by
 * CacheUtil.getPog(), then posts the outcome into one of the ResultState LiveData fields.
 * netViewInit and netInfoInit take decoded beans, fill the StringLiveData fields and change the
 * binding's views directly. netInfoInit must run before showOrDismiss, because showOrDismiss reads
 * the ledger that netInfoInit stores.
 */
package pelvero.app.chen.ui.fragment.ownpage

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener

import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentOwnBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AccountBookListBean
import pelvero.app.chen.model.AppGetipsBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookFundBean
import pelvero.app.chen.model.BookList
import pelvero.app.chen.model.CenterUserBean
import pelvero.app.chen.model.ThemeCircle
import pelvero.app.chen.model.Title
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.network.requestFragmentNoCheck
import pelvero.app.chen.ui.adapter.OwnBottomAdapter
import pelvero.app.chen.ui.adapter.OwnMyAdapter
import pelvero.app.chen.ui.adapter.OwnUsuallyAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.CustomTypefaceSpan
import pelvero.app.chen.weights.itemdecoration.GridOwnSpaceItemDecoration

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.BooleanLiveData
import me.hgj.jetpackmvvm.callback.livedata.StringLiveData
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Mixes request state with display state. The binding methods call LiveData.setValue and touch
 * views, so they must run on the main thread.
 */
class OwnViewModel : BaseViewModel() {
    var time: Long = 0
    var tips: Title? = null
    var clubTips: Title? = null
    var bookList = ArrayList<BookList>()
    var eye = true
    var nickname = StringLiveData()
    var type = StringLiveData()
    var grade = StringLiveData()
    var madle = StringLiveData()
    var follow = StringLiveData()
    var fans = StringLiveData()
    var collect = StringLiveData()
    var circleName = StringLiveData()
    var vipNum = StringLiveData()
    var vipNum2 = StringLiveData()
    var addNum = StringLiveData()
    var addNum2 = StringLiveData()
    var incomeNum = StringLiveData()
    /**
     * Set by netViewInit from data.theme, so it holds null when the user has no circle.
     */
    var circle: ThemeCircle? = null
    var isUp = BooleanLiveData()
    var bookName = StringLiveData()
    var bookMore = BooleanLiveData()
    /**
     * Ledger last passed to netInfoInit. showOrDismiss dereferences it with !!, so it must be set
     * before the eye toggle is used.
     */
    var book: BookFundBean? = null
    /**
     * Label above the large ledger figure, chosen from is_acc, gs_status and other.
     */
    var Status = StringLiveData()
    var bookType = StringLiveData()

    var addBig = StringLiveData()//涨幅大
    var addSmall = StringLiveData()//涨幅小
    var assetsMoney = StringLiveData()//持有资产
    var assetsMoneyName = StringLiveData()//持有资产
    var rofitName = StringLiveData()//持有涨幅（元）
    var profitZbfName = StringLiveData()//持有涨幅（元）
    var profitMoney = StringLiveData()//持有涨幅（元）
    var profitZbf = StringLiveData()//持有涨幅（币/份）
    var isLogin = BooleanLiveData()
    var vipOpenName = StringLiveData()

    /**
     * Each of these four receives the ResultState of one request. getInfo_2 and getInfoBook both
     * write to info.
     */
    var user = MutableLiveData<ResultState<BaseBean<CenterUserBean>>>()
    var info = MutableLiveData<ResultState<BaseBean<BookFundBean>>>()
    var booklist = MutableLiveData<ResultState<BaseBean<AccountBookListBean>>>()
    var appGetips = MutableLiveData<ResultState<BaseBean<AppGetipsBean>>>()


    /**
     * 获取用户信息
     */
    fun getUser(fragment: OwnFragment) {
        // TreeMap keeps parameters in key order, so the map handed to getMd5 iterates the same way
        // on every call. A logged-out user still sends the authtoken key, with an empty value.
        val map = TreeMap<String, Any>()
        map.put("authtoken", if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.authtoken)


        // The call is tied to the fragment and its result lands in user. The VIP-host flag chooses
        // between the VIP and the normal service pair. getPog() == 1 then selects
        // postV2UserCenter, and any other value selects the Go variant.
        requestFragmentNoCheck(
            fragment,
            {
                if (CacheUtil.getVIPHost()){
                    if (CacheUtil.getPog() == 1){
                        apiServiceVIP.postV2UserCenter(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }else{
                        apiServiceGoVIP.postV2UserGoCenter(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }
                }else{
                    if (CacheUtil.getPog() == 1){
                        apiService.postV2UserCenter(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }else{
                        apiServiceGo.postV2UserGoCenter(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }
                }

            }, user
        )
    }

    /**
     * 获取账本信息
     */
    fun getInfo_2() {
        val map = TreeMap<String, Any>()
        val user = CacheUtil.getUser()
        val authtoken: String = user?.authtoken ?: ""
        map["authtoken"] = authtoken
        // Unlike getUser and getTips_2, this ignores getPog(). Only the VIP-host flag picks the
        // service.
        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()){
                    apiServiceVIP.indexInfo(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                )
                }else{
                    apiService.indexInfo(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                )
                }

            }, info
        )
    }

    //获取账本详情
    fun getInfoBook(id: String) {
        val map = TreeMap<String, Any>()
        // Uses the same indexInfo endpoint as getInfo_2, plus a book_id. Both post to info, so an
        // observer of info cannot tell which call produced a result.
        map["book_id"] = id
        map["authtoken"] = if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.authtoken
        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()){
                    apiServiceVIP.indexInfo(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext,
                                "https://api.service.example/"
                            )
                        )
                    )
                }else{
                    apiService.indexInfo(
                        ApiService.toraw(
                            CacheUtil.getMd5(
                                map,
                                appContext,
                                "https://api.service.example/"
                            )
                        )
                    )
                }

            }, info
        )
    }

    /**
     * 账本列表
     */
    fun getAccountBookList() {
        val map = TreeMap<String, Any>()
        map.put("authtoken", if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.authtoken)
        // The result goes to booklist, and only the VIP-host flag selects the service.
        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()){
                    apiServiceVIP.accountBookList(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                )
                }else{
                    apiService.accountBookList(
                    ApiService.toraw(
                        CacheUtil.getMd5(
                            map,
                            appContext,
                            "https://api.service.example/"
                        )
                    )
                )
                }
            }, booklist
        )
    }

    /**
     * 获取提示数据
     */
    fun getTips_2() {
        val map = TreeMap<String, Any>()
        map.put("authtoken", if (CacheUtil.getUser() == null) "" else CacheUtil.getUser()!!.authtoken)
        // Makes the same four-way choice as getUser, here between Getips and getipsGo, and writes
        // the result into appGetips.
        requestNoCheck(
            {
                if (CacheUtil.getVIPHost()){
                    if (CacheUtil.getPog() == 1){
                        apiServiceVIP.Getips(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }else{
                        apiServiceGoVIP.getipsGo(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }
                }else{
                    if (CacheUtil.getPog() == 1){
                        apiService.Getips(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }else{
                        apiServiceGo.getipsGo(
                            ApiService.toraw(
                                CacheUtil.getMd5(
                                    map,
                                    appContext,
                                    "https://api.service.example/"
                                )
                            )
                        )
                    }
                }
            }, appGetips
        )
    }


    /**
     * 网络初始化
     */
    fun netViewInit(
        mDatabind: FragmentOwnBinding,
        context: Context,
        data: CenterUserBean,
        adapter: OwnMyAdapter,
        bottomAdapter: OwnBottomAdapter,
        usuallyAdapter: OwnUsuallyAdapter,
        listener: OnItemClickListener
    ) {

        // The avatar loads before the first try block, so it still appears when a later field
        // throws.
        GlideUtils.loadImageOwn(mDatabind.ivHead, data.header_image)

        // An exception in this block is printed and skips the block's remaining lines, leaving the
        // medal, counts and circle card as they were. The later blocks still run.
        try {
            nickname.value = data.nick_name
            circle = data.theme

            //设置margin间距
            AbScreenUtils.setMargins(
                mDatabind.tvGrade, AbScreenUtils.dp2px(context, 6f), 0, 0, 0
            )
            // When is_show_medal is 0 the medal row is hidden. Otherwise a medal_num of 0 shows
            // the default icon with gray_99 text. A nonzero count such as 3 shows the count
            // followed by the medal word in gray_33. That case uses the default icon when is_medal
            // is 2 and the remote medal_img for any other value.
            if (data.is_show_medal == 0) {
                mDatabind.clMedal.visibility = View.GONE
            } else {
                mDatabind.clMedal.visibility = View.VISIBLE
                if (data.medal_num == 0) {
                    mDatabind.ivLeft.setImageResource(R.mipmap.icon_own_madle)
                    madle.value = "未获得勋章"
                    mDatabind.tvCenter.setTextColor(context.resources.getColor(R.color.gray_99))
                } else {
                    madle.value = data.medal_num.toString() + "勋章"
                    mDatabind.tvCenter.setTextColor(context.resources.getColor(R.color.gray_33))
                    if (data.is_medal == 2) {
                        mDatabind.ivLeft.setImageResource(R.mipmap.icon_own_madle)
                    } else {
                        GlideUtils.loadDefaultImage(mDatabind.ivLeft, data.medal_img)
                    }
                }
            }
            // is_pro_memeber decides the pro tag here, but the logged-out block below hides it
            // again.
            mDatabind.tvType.visibility = if (data.is_pro_memeber) View.VISIBLE else View.GONE
            follow.value = data.follow_count.toString()
            fans.value = data.fans_count.toString()
            collect.value = data.sc_num.toString()
            // A missing theme hides both circle views. Otherwise each ratio is split into two
            // strings: vip_num 5 and follow_num 20 give vipNum "5" and vipNum2 "/20". isUp is true
            // only when arrow is 1.
            if (data.theme == null) {
                mDatabind.cardCircle.visibility = View.GONE
                mDatabind.vCircle.visibility = View.GONE
            } else {
                mDatabind.vCircle.visibility = View.VISIBLE
                mDatabind.cardCircle.visibility = View.VISIBLE
                circleName.value = data.theme.name
                vipNum.value = data.theme.vip_num.toString()
                vipNum2.value = "/" + data.theme.follow_num.toString()
                addNum.value = data.theme.text_num_new.toString()
                addNum2.value = "/" + data.theme.text_num.toString()
                incomeNum.value = data.theme.integral_count
                isUp.value = data.theme.arrow == 1
            }
        } catch (e: Exception) {
            System.out.println(e)
        }
        try {
            // The serve grid has four columns, so more than four entries means a second row. That
            // case gets a 12dp top margin, while four or fewer entries get 14dp. Exceptions in
            // this block are dropped silently.
            if (data.serve != null && data.serve.size > 0) {
                mDatabind.cardUsually.visibility = View.VISIBLE
                mDatabind.rvUsually.init(GridLayoutManager(context, 4), usuallyAdapter)
                usuallyAdapter.setList(data.serve)
                usuallyAdapter.setOnItemClickListener(listener)
                if (usuallyAdapter.data.size > 4) {
                    //设置margin间距
                    AbScreenUtils.setMargins(
                        mDatabind.cardUsually,
                        AbScreenUtils.dp2px(context, 12f),
                        AbScreenUtils.dp2px(context, 12f),
                        AbScreenUtils.dp2px(context, 12f),
                        0
                    )
                } else {
                    //设置margin间距
                    AbScreenUtils.setMargins(
                        mDatabind.cardUsually,
                        AbScreenUtils.dp2px(context, 12f),
                        AbScreenUtils.dp2px(context, 14f),
                        AbScreenUtils.dp2px(context, 12f),
                        0
                    )
                }
            } else {
                mDatabind.cardUsually.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
        try {
            if (data.tags.size > 0) {
                mDatabind.rvMy.visibility = View.VISIBLE
                // The span count equals the tag count, so every tag sits in one row; for example,
                // 3 tags give 3 equal columns.
                mDatabind.rvMy.layoutManager = GridLayoutManager(context, data.tags.size)
                // Adding the decoration only when none exists keeps repeated calls from stacking
                // extra spacing.
                if (mDatabind.rvMy.itemDecorationCount == 0) {
                    mDatabind.rvMy.addItemDecoration(GridOwnSpaceItemDecoration(data.tags.size))
                }
                mDatabind.rvMy.adapter = adapter
                adapter.setList(data.tags)
                adapter.setOnItemClickListener(listener)
            } else {
                mDatabind.rvMy.visibility = View.GONE
            }

        } catch (e: Exception) {
            // A failure while filling the tag row hides the row instead of leaving it half set up.
            mDatabind.rvMy.visibility = View.GONE
        }

        // Runs after the blocks above, so it overrides them for a logged-out user. It sets
        // placeholder texts, turns pull-to-refresh off and hides the circle, eye icon and pro tag.
        // It also forces the tag row and banner visible.
        if (CacheUtil.getUser() == null) {
            nickname.value = "登录/注册"
            grade.value = "点击登录享受更多服务"
            mDatabind.rvMy.visibility = View.VISIBLE
            mDatabind.refresh.isEnabled = false
            mDatabind.vCircle.visibility = View.GONE
            mDatabind.cardCircle.visibility = View.GONE
            mDatabind.ivMoneySee.visibility = View.GONE
            mDatabind.tvType.visibility = View.GONE
            mDatabind.ivBanner.visibility = View.VISIBLE
        }
        // The bottom list is set up on every call, logged in or not. It sits outside any try
        // block, so an exception here reaches the caller.
        mDatabind.rvBottom.init(LinearLayoutManager(context), bottomAdapter)
        bottomAdapter.setList(data.bottom)
        bottomAdapter.setOnItemClickListener(listener)
    }


    /**
     * Fills the ledger card from a BookFundBean. It first writes the raw figures. For a logged-in
     * user it then reads the stored eye setting and lets showOrDismiss rewrite everything, either
     * masked or in the other-ledger layout. For a logged-out user only the three labels change.
     */
    fun netInfoInit(
        mDatabind: FragmentOwnBinding,
        context: Context,
        statemodel: StateViewModel,
        data: BookFundBean,
    ) {


        // Stored for showOrDismiss, which reads every figure from it.
        book = data

        // The eye icon appears only for a ledger whose is_acc is 1.
        mDatabind.ivMoneySee.visibility = if (data.index.is_acc == 1) View.VISIBLE else View.GONE
        //单个账本中显示
        bookName.value = data.index.money.name
        // When is_acc is 1 the label is rate.name, with the estimate marker appended if gs_status
        // is 1. Otherwise it is a fixed today's-estimate label.
        Status.value =
            if (data.index.is_acc == 1) data.index.rate.name + (if (data.index.gs_status == 1) "(估)" else "") else "今日收益(估)"

        // A leading sign is kept aside and only the rest is grouped. For example, "+12345" becomes
        // "+" followed by "12345".addThousandsSeparator().
        addBig.value = data.index.rate.value.let {
            return@let if (it.startsWith("-") || it.startsWith("+")) it.substring(
                0,
                1
            ) + it.substring(1).addThousandsSeparator() else it.addThousandsSeparator()
        }
        addSmall.value = data.index.zdf.value

        assetsMoney.value = data.index.money.value.addThousandsSeparator()

        //持有涨幅（元）
        profitMoney.value = data.index.all_rate.value.let {
            // Only a leading minus is split off here. A leading plus goes to addThousandsSeparator
            // together with the digits.
            return@let if (it.startsWith("-")) it.substring(
                0,
                1
            ) + it.substring(1).addThousandsSeparator() else it.addThousandsSeparator()
        }
        //持有涨幅（币/份）
        profitZbf.value = data.index.all_rate_zdf.value

        // The update notice shows only when all three conditions hold: is_update is not "0",
        // is_acc is 1 and update_desc is non-empty.
        if (data.index.is_update != "0" && data.index.is_acc == 1 && data.index.update_desc != ""
        ) {
            mDatabind.tvBookType.visibility = View.VISIBLE
            bookType.value = data.index.update_desc
        } else {
            mDatabind.tvBookType.visibility = View.GONE
        }

        // Colour follows the large figure. Text containing "--" gets red text on the pink
        // background. A leading minus gets green_09 text on the blue background. Anything else
        // gets red text on pink.
        if (addBig.value!!.contains("--")) {
            mDatabind.tvAddBig.setTextColor(appContext.resources.getColor(R.color.login_red))
            mDatabind.tvAddSmall.setTextColor(appContext.resources.getColor(R.color.login_red))
            mDatabind.clBook.setBackgroundResource(R.drawable.pink_gradient)
        } else {
            mDatabind.clBook.setBackgroundResource(
                if (addBig.value!!.startsWith("-")) R.drawable.blue_gradient else R.drawable.pink_gradient
            )
            if (addBig.value!!.startsWith("-")) {
                mDatabind.tvAddBig.setTextColor(appContext.resources.getColor(R.color.green_09))
                mDatabind.tvAddSmall.setTextColor(appContext.resources.getColor(R.color.green_09))
            } else {
                mDatabind.tvAddBig.setTextColor(appContext.resources.getColor(R.color.login_red))
                mDatabind.tvAddSmall.setTextColor(appContext.resources.getColor(R.color.login_red))
            }

        }


        // An is_acc of 1 shows the detail arrow and hides the false marker and the create prompt;
        // any other value does the reverse.
        mDatabind.ivFalse.visibility = if (data.index.is_acc == 1) View.GONE else View.VISIBLE
        mDatabind.ivBookDetail.visibility =
            if (data.index.is_acc == 1) View.VISIBLE else View.GONE
        mDatabind.tvCreate.visibility = if (data.index.is_acc == 1) View.GONE else View.VISIBLE

        // Only a ledger with is_acc 1 sets upDataBook, and nothing here resets it to false.
        if (data.index.is_acc == 1) {
            statemodel.upDataBook.value = true
        }
        if (CacheUtil.getUser() != null) {
            // The eye setting is stored per account and ledger under the key account_bookId and
            // defaults to visible. showOrDismiss writes the same value back under that key.
            val isTrue: Boolean = SharedPreferencesUtils.getParam(
                context,
                CacheUtil.getUser()!!.account + "_" + book!!.index.book_id,
                true
            ) as Boolean
            showOrDismiss(
                context, mDatabind.ivMoneySee,
                isTrue,
                mDatabind.tvAddBig,
                mDatabind.tvAddSmall,
                mDatabind.tvProfitMoney,
                mDatabind.clBook
            )
        } else {
            // A logged-out user has no stored eye setting, so the figures written above stay
            // unmasked and only the labels switch on other.
            assetsMoneyName.value = if (book!!.index.other) book!!.index.zs_rate_name else "总资产(元)"
            rofitName.value = if (book!!.index.other) book!!.index.all_rate.name else "持有收益(元)"
            profitZbfName.value =
                if (book!!.index.other) book!!.index.all_rate_zdf.name else "持有收益率"
        }


    }

    // 显示或隐藏账本金额，并记住当前账本的选择
    fun showOrDismiss(
        context: Context,
        ivMoneySee: ImageView,
        b: Boolean,
        tvAddBig: TextView,
        tvAddSmall: TextView,
        tvProfitMoney: TextView,
        clBook: ConstraintLayout
    ) {
        // Needs a cached user and a prior netInfoInit, since both are dereferenced with !!. The
        // choice b is saved first, under the same key that netInfoInit reads.
        SharedPreferencesUtils.setParam(
            context,
            CacheUtil.getUser()!!.account + "_" + book!!.index.book_id,
            b
        )
        if (b) {
            ivMoneySee.setImageResource(R.mipmap.icon_user_see)
            bookName.value = book!!.index.money.name
            // Label priority: an other ledger uses a non-empty rate.name that is not "--". Failing
            // that, an other ledger gets the fixed total-assets label. A normal ledger follows the
            // same rule as netInfoInit.
            Status.value =
                if (book!!.index.other && book!!.index.rate.name != null && book!!.index.rate.name!!.isNotEmpty() && book!!.index.rate.name != "--") book!!.index.rate.name else if (book!!.index.other) "总资产(元)" else if (book!!.index.is_acc == 1) book!!.index.rate.name + (if (book!!.index.gs_status == 1) "(估)" else "") else "今日收益(估)"


            // For an other ledger the large figure shows money while assetsMoney shows rate, the
            // reverse of the normal layout. Money is grouped whole, with no sign split.
            addBig.value =
                book!!.index.run { if (other) money.value.addThousandsSeparator() else rate.value.let {
                    if (it.startsWith("-") || it.startsWith("+")) it.substring(
                        0,
                        1
                    ) + it.substring(1).addThousandsSeparator() else it.addThousandsSeparator()
                } }
            // Other ledgers show no small change figure.
            addSmall.value = if (book!!.index.other) "" else book!!.index.zdf.value

            assetsMoney.value =
                (if (book!!.index.other) book!!.index.rate.value.addThousandsSeparator() else book!!.index.money.value.addThousandsSeparator())

            assetsMoneyName.value = if (book!!.index.other) book!!.index.zs_rate_name else "总资产(元)"
            rofitName.value =
                if (book!!.index.other) book!!.index.all_rate.name else "持有收益(元)"
            profitZbfName.value =
                if (book!!.index.other) book!!.index.all_rate_zdf.name else "持有收益率"

            //持有涨幅（元）
            profitMoney.value = if (book!!.index.other) book!!.index.all_rate.value.addThousandsSeparator() else book!!.index.all_rate.value.let {
                // Other ledgers group the whole all_rate value. Normal ones split off a leading
                // minus, as netInfoInit does.
                return@let if (it.startsWith("-")) it.substring(
                    0,
                    1
                ) + it.substring(1).addThousandsSeparator() else it.addThousandsSeparator()
            }


            // Reads the view's current text. Beyond 14 characters the size drops to 16 and the
            // text is cut to its first 11 characters plus three dots, so 15 characters become 14.
            if (tvProfitMoney.text.length > 14) {
                tvProfitMoney.textSize = 16f
                tvProfitMoney.text = tvProfitMoney.text.subSequence(0, 11).toString() + "..."
            }

            profitZbf.value = book!!.index.all_rate_zdf.value


            // Applies the same sign-based colouring as netInfoInit, to the views passed in.
            if (addBig.value!!.contains("--")) {
                tvAddBig.setTextColor(appContext.resources.getColor(R.color.login_red))
                tvAddSmall.setTextColor(appContext.resources.getColor(R.color.login_red))
                clBook.setBackgroundResource(R.drawable.pink_gradient)
            } else {
                clBook.setBackgroundResource(
                    if (addBig.value!!.startsWith("-")) R.drawable.blue_gradient else R.drawable.pink_gradient
                )
                if (addBig.value!!.startsWith("-")) {
                    tvAddBig.setTextColor(appContext.resources.getColor(R.color.green_09))
                    tvAddSmall.setTextColor(appContext.resources.getColor(R.color.green_09))
                } else {
                    tvAddBig.setTextColor(appContext.resources.getColor(R.color.login_red))
                    tvAddSmall.setTextColor(appContext.resources.getColor(R.color.login_red))
                }

            }
        } else {
            ivMoneySee.setImageResource(R.mipmap.eye_close)

            // The hidden state masks every figure with asterisks and clears the small change.
            // bookName and Status keep their values, and only tvAddBig gets gray text on the gray
            // background.
            addBig.value = "******"
            addSmall.value = ""
            assetsMoney.value = "******"
            profitMoney.value = "******"
            profitZbf.value = "******"
            tvAddBig.setTextColor(appContext.resources.getColor(R.color.gray_666))
            clBook.setBackgroundResource(R.drawable.gray_gradient)

        }
    }


    //它的样式是把第一部分设置字号“11”颜色为#999999，第二部分设置字号为“12”颜色为#666666
    fun getSpan(context: Context, type: String, it: String, tv: TextView) {
        // Styles the text "type it" with fixed offsets, so type is expected to be two characters.
        // For example, type "AB" and it "1,234" give "AB 1,234": range 0..2 is set at 11sp in
        // gray_99. Range 3..8 is set at 12sp in gray_666, in the custom typeface loaded from
        // assets.
        try {
            // 创建 Typeface 对象
            val typeface = Typeface.createFromAsset(context.assets, "font/HarmonyOS_Sans_Medium.ttf")
            // 创建 Spannable 字符串
            val spannableString = SpannableStringBuilder()

            // 添加第一段文本
            spannableString.append("$type ")
            spannableString.setSpan(
                AbsoluteSizeSpan(11, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )  // 11sp
            spannableString.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.gray_99)),
                0,
                2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )  // #999999

            // 添加第二段文本
            spannableString.append(it, CustomTypefaceSpan(typeface), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // If type has fewer than two characters, a span end falls past the text length and
            // setSpan throws. That sends control to the fallback.
            spannableString.setSpan(
                AbsoluteSizeSpan(12, true),
                3,
                it.length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )  // 12sp
            spannableString.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.gray_666)),
                3,
                it.length + 3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )  // #666666

            // 设置 TextView 文本
            tv.text = spannableString

        } catch (e: Exception) {
            // Fallback for a missing font asset or an out-of-range span. It shows plain HTML with
            // a colour tag around it instead of the styled spans.
            tv.text = Html.fromHtml("$type <font color='#666666' size='12'>$it</font>")
        }
    }

}
