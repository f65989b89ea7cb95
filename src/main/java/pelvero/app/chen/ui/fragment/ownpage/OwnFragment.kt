/*
 * Drives the user's own page: it shows a logged-out placeholder or asks the view models for the
 * user, tips, asset info and account book list, and turns their results into view updates.
 * initView sets up the binding and the first state. createObserver connects LiveData from
 * OwnViewModel, the activity-scoped MainViewModel and statemodel to handlers, so network results,
 * login changes and book selections all come back through those observers. ProxyClick and
 * onItemClick handle taps, and most of them check CacheUtil.user for null and then an empty mobile
 * before opening web pages or book screens. The observers and click handlers share the state in
 * CacheUtil.user, viewModel.book, viewModel.eye and statemodel.refreshBookId.
 */
package pelvero.app.chen.ui.fragment.ownpage

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentOwnBinding
import pelvero.app.chen.model.BookList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopSelectBook
import pelvero.app.chen.ui.adapter.OwnBottomAdapter
import pelvero.app.chen.ui.adapter.OwnMyAdapter
import pelvero.app.chen.ui.adapter.OwnUsuallyAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity
import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.setting.SettingActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DevicesUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.weights.LoadingDialog

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 描述　:我的
 */
class OwnFragment : BaseFragment<OwnViewModel, FragmentOwnBinding>() ,OnRefreshListener,
    PopSelectBook.onSelectBookListener,OnItemClickListener{
    /**
     * Scoped to this fragment. mainviewmodel below is scoped to the host activity, so values
     * written to it, such as oneKeyLogin, reach whatever else observes that activity's
     * MainViewModel.
     */
    val viewModel: OwnViewModel by viewModels()
    val mainviewmodel: MainViewModel by activityViewModels()
    /**
     * Lazy delegates build each adapter once and then return that same instance. onItemClick
     * depends on this: it compares the adapter it receives with these properties to decide which
     * branch handles the click.
     */
    val adapter by lazy {OwnMyAdapterFactory()}
    val bottomAdapter by lazy {
        OwnBottomAdapterFactory()
    }
    val usuallyAdapter by lazy {
        OwnUsuallyAdapterFactory()
    }

    /**
     * lateinit with no default, so it must be assigned before ProxyClick.more() reaches
     * showPopupWindow; otherwise that call throws UninitializedPropertyAccessException.
     */
    lateinit var popSelectBook: PopSelectBook


    companion object {
        /**
         * Attaches an empty Bundle, so arguments is non-null but holds no keys.
         */
        fun newInstance(): OwnFragment{
            val args = Bundle()
            val fragment = OwnFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun layoutId(): Int = R.layout.fragment_own

    override fun initView(savedInstanceState: Bundle?) {
        //初始化 databinding
        mDatabind.click = ProxyClick()
        // tv_msg is looked up by id rather than through a binding field, and its click is
        // forwarded to cmv.performClick(), so both views run whatever click handling cmv has.
        mDatabind.root.findViewById<View>(R.id.tv_msg).setOnClickListener { mDatabind.cmv.performClick() }
        mDatabind.data = viewModel
        //绑定loadingview
        loading = LoadingDialog(requireActivity())
        mDatabind.refresh.setOnRefreshListener(this)
        mDatabind.tvAddBig.setBold()
        mDatabind.tvAddSmall.setBold()
        mDatabind.tvAssetsMoney.setBold()
        mDatabind.tvProfitMoney.setBold()
        mDatabind.tvProfitZbf.setBold()


        //解决刷新闪烁问题
        try {
            (mDatabind.rvMy.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Clearing the animator removes every item animation, which already includes the
            // change animation switched off above. If the cast throws, this line is skipped and
            // the existing animator stays in place.
            mDatabind.rvMy.itemAnimator = null
        }catch (e:Exception){

        }

        viewModel.getUser(this)
        viewModel.getTips_2()
        // Logged-out start: show the default head image and the login/register prompt, disable
        // pull-to-refresh, hide the money eye toggle and type label, show the banner, and give
        // vBook three 12dp margins and one of zero.
        if(CacheUtil.user==null){
            viewModel.isLogin.value = false
            GlideUtils.loadImage(mDatabind.ivHead, R.mipmap.icon_head)
            viewModel.nickname.value = "登录/注册"
            viewModel.grade.value = "点击登录享受更多服务"
            mDatabind.rvMy.visibility = View.VISIBLE
            mDatabind.refresh.isEnabled = false
            mDatabind.ivMoneySee.visibility = View.GONE
            mDatabind.tvType.visibility = View.GONE
            mDatabind.ivBanner.visibility = View.VISIBLE
            AbScreenUtils.setMargins(mDatabind.vBook,AbScreenUtils.dp2px(requireActivity(),12f),AbScreenUtils.dp2px(requireActivity(),12f),AbScreenUtils.dp2px(requireActivity(),12f),0)
        }else{
            // Logged-in start: turn refresh back on and request the account book list.
            mDatabind.refresh.isEnabled = true
            viewModel.getAccountBookList()
            viewModel.getTips_2()
        }



        // Runs whether or not a user is cached, so the info request is sent in both start states.
        viewModel.getInfo_2()
    }

    override fun onResume() {
        super.onResume()
        // Marks when the page became visible. onPause subtracts it to report time on page, e.g.
        // resumed at 10000 ms and paused at 25000 ms reports 15000.
        viewModel.time = System.currentTimeMillis()
        statemodel.page("100020000_用户页")
        // Reloads user, info, book list and tips on every resume, but only while logged in. A
        // logged-out resume reloads nothing.
        if(CacheUtil.user!=null) {
            mDatabind.refresh.isEnabled = true
            viewModel.getUser(this)
            viewModel.getInfo_2()
            viewModel.getAccountBookList()
            viewModel.getTips_2()
        }
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("100020000_用户页",System.currentTimeMillis() - viewModel.time)
    }

    override fun onDestroy() {
        super.onDestroy()
        statemodel.refreshBook.removeObserver { }
    }

    override fun createObserver() {
        // Results from the activity-scoped message request are unpacked by parseState and passed
        // to OwnHotStatesHandler.
        mainviewmodel.getMsg.observe(this,Observer{ resultState ->
            parseState(resultState, OwnHotStatesHandler(this))
        })

        viewModel.user.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                if(it.code==0) {
                    // A successful user response goes to netViewInit with all three adapters. A
                    // non-zero code leaves the views as they are.
                    viewModel.netViewInit(mDatabind, requireContext(),it.data,adapter,bottomAdapter,usuallyAdapter,this)
                }
            })
        })

        // Unlike the user observer, this one gives parseState both a success handler and an error
        // handler.
        viewModel.info.observe(this, Observer { resultState ->
            parseState(resultState, OwnBookFundHandler(this), OwnBookFundErrorHandler)
        })


        // statemodel.login reports login changes. Info is refetched in both cases before branching
        // on the flag.
        statemodel.login.observe(this, Observer { result ->
            viewModel.getInfo_2()
              // Just logged in: refresh tips and the book list. The user itself is not requested
              // in this branch.
              if(result){
                  viewModel.getTips_2()
                  viewModel.getAccountBookList()
              }else{
                  // Logged out: reset to the same placeholder as a logged-out start. This branch
                  // also hides the circle views and sets clBook back to the pink gradient.
                  viewModel.getUser(this)
                  viewModel.getTips_2()
                  viewModel.isLogin.value = false

                  GlideUtils.loadImage(mDatabind.ivHead, R.mipmap.icon_head)
                  viewModel.nickname.value = "登录/注册"
                  viewModel.grade.value = "点击登录享受更多服务"
                  mDatabind.rvMy.visibility = View.VISIBLE
                  mDatabind.refresh.isEnabled = false
                  mDatabind.vCircle.visibility = View.GONE
                  mDatabind.cardCircle.visibility = View.GONE
                  mDatabind.ivMoneySee.visibility = View.GONE
                  mDatabind.tvType.visibility = View.GONE
                  mDatabind.ivBanner.visibility = View.VISIBLE

                  AbScreenUtils.setMargins(mDatabind.vBook,AbScreenUtils.dp2px(requireActivity(),12f),AbScreenUtils.dp2px(requireActivity(),12f),AbScreenUtils.dp2px(requireActivity(),12f),0)

                  mDatabind.clBook.setBackgroundResource(R.drawable.pink_gradient)
              }

            // result==true : 登陆
            // result==false : 没登陆
        })

        //更新当前指定账本
        try {
            // Only the values 1 and 2 make this refetch the book whose id is in refreshBookId and
            // reload the list. Other values are ignored.
            statemodel.refreshBook.observe(this, Observer {
                if (it == 1 || it == 2 ) {
                    viewModel.getInfoBook(statemodel.refreshBookId.value)
                    viewModel.getAccountBookList()
                }
            })
        }catch (e:Exception){
            println(e)
        }
        statemodel.refreshBookState.observe(this, Observer {
            try {
                // Acts only when the displayed book is the one named in refreshBookId. The
                // visibility preference key is account + "_" + book_id (account "abc", book 7
                // gives "abc_7") and defaults to true. A null book or user throws, and the catch
                // below swallows it.
                if (viewModel.book!!.index.book_id == statemodel.refreshBookId.value){
                    viewModel.showOrDismiss(requireActivity(),mDatabind.ivMoneySee,SharedPreferencesUtils.getParam(requireContext(),CacheUtil.user!!.account+"_"+viewModel.book!!.index.book_id,true) as Boolean,mDatabind.tvAddBig,mDatabind.tvAddSmall,mDatabind.tvProfitMoney,mDatabind.clBook)
                }
            }catch (e:Exception){

            }
        })

        statemodel.getInfo.observe(this, Observer {
            // A null value is skipped, so parseState only ever gets a real result state.
            if(it ==null) return@Observer
            parseState(it, OwnLoginHandler(this))
        })

        // Tip and banner results go through parseState to OwnBannerHandler.
        viewModel.appGetips.observe(this, Observer { resultState ->
            parseState(resultState, OwnBannerHandler(this))
        })

        // Book list results go through parseState to OwnBookListHandler.
        viewModel.booklist.observe(this, Observer { resultState ->
            parseState(resultState, OwnBookListHandler(this))
        })


        // Follow, fans and collect counts are each formatted by getSpan with their own label into
        // the matching TextView.
        viewModel.follow.observe(this, Observer {result->
            viewModel.getSpan(requireContext(),"关注",result,mDatabind.tvFollow)
        })

        viewModel.fans.observe(this, Observer {result->
            viewModel.getSpan(requireContext(),"粉丝",result,mDatabind.tvFans)
        })

        viewModel.collect.observe(this, Observer {result->
            viewModel.getSpan(requireContext(),"收藏",result,mDatabind.tvCollect)
        })
    }

    /**
     * Does nothing when logged out. Refresh is disabled in that state, so this is normally reached
     * only with a user. statemodel.getInfo() returns its result through the statemodel.getInfo
     * observer.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if(CacheUtil.user!=null) {
            statemodel.getInfo()
            viewModel.getInfo_2()
            viewModel.getUser(this)
            viewModel.getTips_2()
        }
    }

    /**
     * Called when a book is picked in PopSelectBook. The book is fetched by id, and postValue
     * delivers the new refreshBookId to observers later on the main thread, not during this call.
     */
    override fun selectBook(v: View, item: BookList) {
        loading.show()
        viewModel.getInfoBook(item.id)
        statemodel.refreshBookId.postValue(item.id)
    }

    /**
     * Empty overrides, so the base class's loading hooks do nothing here. The LoadingDialog is
     * shown directly, as in selectBook.
     */
    override fun dismissLoading() {}

    override fun showLoading(message: String) {}

    /**
     * Assigned to the binding's click variable in initView, so the layout binds to its methods.
     * Most of them first handle a missing user by setting mainviewmodel.oneKeyLogin, and some also
     * require a bound mobile number.
     */
    inner class ProxyClick {
        /**
         * With no cached user, the host activity is asked for one-key login through the shared
         * view model, and no page opens.
         */
        fun msg(){
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            startActivity(Intent(requireContext(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.msg("4024",requireActivity())))
        }
        /**
         * Unlike the other handlers, a logged-out tap opens LoginActivity directly and tags it
         * with from = "own".
         */
        fun nickName (){
            if(CacheUtil.user==null){
                val intent = Intent(requireActivity(), LoginActivity::class.java)
                intent.putExtra("from","own")
                startActivity(intent)
            }else{
                startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.userInfo("4022",requireActivity())))
            }
        }

        fun more(){
            // The picker only opens when there are at least two books. With zero or one book, the
            // tap does nothing.
            if (viewModel.bookList!=null&&viewModel.bookList.size>=2){
                popSelectBook.showPopupWindow()
            }
        }

        fun tips() {
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            // An empty mobile posts bindPhone = true and also sets bindPhoneTips. The classes and
            // money handlers post false and leave bindPhoneTips alone.
            if (CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = true
                return
            }
            // If viewModel.tips is still null, the !! throws and the catch turns the tap into a
            // no-op.
            try {
                ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.festivalUrl(viewModel.tips!!.url,"100020000",requireActivity()))
            }catch (e:Exception){

            }
        }

        /**
         * Same gates as tips(), but it opens the URL from viewModel.clubTips.
         */
        fun clubTips() {
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            if (CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = true
                return
            }
            try {
                ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.festivalUrl(viewModel.clubTips!!.url,"100020000",requireActivity()))
            }catch (e:Exception){

            }
        }


        /**
         * The click event is logged before the login check, so logged-out taps are still counted.
         * userInfo, level and madel follow the same order.
         */
        fun setting(){
            statemodel.click("4002_个人中心-设置点击", 0)
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            startActivity(Intent(context, SettingActivity::class.java))
        }

        fun userInfo(){
            statemodel.click("4022_个人中心-个人主页", 0)
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.userInfo("4022",requireActivity())))
        }


        fun level(){
            statemodel.click("4049_个人中心-经验值", 0)

            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.myLevel("4022",requireActivity())))
        }

        fun madel(){
            statemodel.click("4050_个人中心-勋章", 0)

            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.goMadle("4022",requireActivity())))
        }

        /**
         * followPeople, fans and collect have no login or phone gate: they log the event and open
         * their page straight away.
         */
        fun followPeople(){
            statemodel.click("4010_个人中心-我的关注-列表", 0)
            startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.userInfoFollow("4010",requireActivity())))
        }

        fun fans(){
            statemodel.click("4011_个人中心-我的粉丝-列表", 0)
            startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.userInfoFans("4011",requireActivity())))
        }

        fun collect(){
            statemodel.click("4018_个人中心-收藏", 0)
            startActivity(Intent(requireActivity(), WebviewActivity::class.java).putExtra("url",WebUrlConfig.myFollow("4011",requireActivity())))
        }

        /**
         * viewModel.eye true means the amounts are currently shown. The tap masks them with
         * "******" (addSmall becomes empty) and stores false under the account_bookId key.
         * Otherwise it stores true and restores the values from viewModel.book.
         */
        fun dismiss(){
            try {
                if (viewModel.eye) {
                    mDatabind.ivMoneySee.setImageResource(R.mipmap.eye_close)
                    viewModel.addBig.value = "******"
                    viewModel.addSmall.value = ""
                    viewModel.assetsMoney.value = "******"
                    viewModel.profitMoney.value = "******"
                    viewModel.profitZbf.value = "******"
                    SharedPreferencesUtils.setParam(requireContext(),CacheUtil.user!!.account+"_"+viewModel.book!!.index.book_id,false)
                    mDatabind.tvAddBig.setTextColor(appContext!!.resources.getColor(R.color.gray_666))
                    mDatabind.clBook.setBackgroundResource(R.drawable.gray_gradient)
                } else {
                    SharedPreferencesUtils.setParam(requireContext(),CacheUtil.user!!.account+"_"+viewModel.book!!.index.book_id,true)
                    mDatabind.ivMoneySee.setImageResource(R.mipmap.icon_user_see)
                    viewModel.bookName.value = viewModel.book!!.index.money.name
                    // With is_acc == 1 the label is rate.name, plus "(估)" when gs_status == 1. Any
                    // other is_acc uses the fixed today's-estimate label.
                    viewModel.Status.value = if(viewModel.book!!.index.is_acc==1) viewModel.book!!.index.rate.name+ if(viewModel.book!!.index.gs_status==1) "(估)" else "" else "今日收益(估)"
                    viewModel.addBig.value = viewModel.book!!.index.rate.value
                    viewModel.addSmall.value = viewModel.book!!.index.zdf.value
                    viewModel.assetsMoney.value = viewModel.book!!.index.money.value
                    viewModel.profitMoney.value = viewModel.book!!.index.all_rate.value
                    viewModel.profitZbf.value = viewModel.book!!.index.all_rate_zdf.value
                    // A value containing "--" is shown red on the pink gradient. Otherwise a
                    // leading "-" (e.g. "-12.30") gives green text on the blue gradient, and
                    // anything else, e.g. "12.30", gives red text on the pink gradient.
                    if (viewModel.addBig.value!!.contains("--")){
                        mDatabind.tvAddBig.setTextColor(appContext!!.resources.getColor(R.color.login_red))
                        mDatabind.tvAddSmall.setTextColor(appContext!!.resources.getColor(R.color.login_red))
                        mDatabind.clBook.setBackgroundResource(R.drawable.pink_gradient)
                    }else {
                        mDatabind.clBook.setBackgroundResource(
                            if (viewModel.addBig.value!!.startsWith("-")) R.drawable.blue_gradient else R.drawable.pink_gradient
                        )
                        if (viewModel.addBig.value!!.startsWith("-")) {
                            mDatabind.tvAddBig.setTextColor(
                                appContext!!.resources.getColor(
                                    R.color.green_09
                                )
                            )
                            mDatabind.tvAddSmall.setTextColor(
                                appContext!!.resources.getColor(
                                    R.color.green_09
                                )
                            )
                        } else {
                            mDatabind.tvAddBig.setTextColor(
                                appContext!!.resources.getColor(
                                    R.color.login_red
                                )
                            )
                            mDatabind.tvAddSmall.setTextColor(
                                appContext!!.resources.getColor(
                                    R.color.login_red
                                )
                            )
                        }
                    }
                }
                // The flag flips only after every step above succeeds. If the book or user is
                // null, the exception skips this line and eye keeps its value.
                viewModel.eye = !viewModel.eye
            }catch (e:Exception){
            }
        }

        /**
         * Opens BookActivity for the current book. A null book is swallowed by the catch and
         * nothing opens.
         */
        fun create(){
            try {
                val intent = Intent(requireActivity(),BookActivity::class.java)
                intent.putExtra("id",viewModel.book!!.index.book_id)
                startActivity(intent)
            }catch (e:Exception){

            }
        }

        /**
         * Clears the cached user before requesting one-key login, so this always starts from a
         * logged-out state.
         */
        fun login(){
            try {
                CacheUtil.user = null
            }catch (e:Exception){

            }
            mainviewmodel.oneKeyLogin.value = true
        }

        fun see(){
            try {
                // Only checked when tvCreate is visible. If the user is null at that point, the !!
                // throws and the catch ends the tap.
                if (mDatabind.tvCreate.visibility==View.VISIBLE&&CacheUtil.user!!.mobile.isEmpty()){
                    statemodel.bindPhone.postValue(true)
                    statemodel.bindPhoneTips = true
                    return
                }
                statemodel.click("8000006_我的页面-账本页面", 0)
                // If bookPassWordState is set, or the user has no book password, BookActivity
                // opens directly. Those paths first post an empty refreshBookId, which replaces
                // the id that the refreshBookState observer compares against.
                if(CacheUtil.bookPassWordState){
                    val intent = Intent(requireActivity(), BookActivity::class.java)
                    intent.putExtra("id",viewModel.book!!.index.book_id)
                    statemodel.refreshBookId.postValue("")
                    startActivity(intent)
                }else{
                    if(CacheUtil.user==null||!CacheUtil.user!!.has_acc_pass){
                        val intent = Intent(requireActivity(), BookActivity::class.java)
                        intent.putExtra("id",viewModel.book!!.index.book_id)
                        statemodel.refreshBookId.postValue("")
                        startActivity(intent)
                    }else{
                        // A password is required. Fingerprint support on the device plus
                        // has_acc_zhiw selects BookFaceOrTouchActivity; otherwise
                        // BookPassWordActivity asks for the password.
                        if((DevicesUtils().supportFingerprint(requireActivity())&&CacheUtil.user!=null&&CacheUtil.user!!.has_acc_zhiw)){
                            val intent = Intent(requireActivity(), BookFaceOrTouchActivity::class.java)
                            intent.putExtra("id",viewModel.book!!.index.book_id)
                            startActivity(intent)
                        }else {
                            val intent = Intent(requireActivity(), BookPassWordActivity::class.java)
                            intent.putExtra("id", viewModel.book!!.index.book_id)
                            startActivity(intent)
                        }
                    }
                }
            }catch (e:Exception){

            }
        }

        fun classes(){
            statemodel.click("4048_个人中心-我的课程", 0)
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            // Here the phone prompt is posted with false and bindPhoneTips is not set, unlike
            // tips(). money() does the same.
            if (CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(false)
                return
            }
            ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.myClasses("4013",requireActivity()))
        }

        fun money(){
            statemodel.click("4013_个人中心-我的钱包", 0)
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }

            if(CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(false)
                return
            }
            ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.myMoney("4013",requireActivity()))
        }

        /**
         * Only logs the click. No page opens.
         */
        fun vip(){
            statemodel.click("4013_个人中心-会员推广", 0)
        }

        /**
         * No login gate: the invite page opens for logged-out users too.
         */
        fun shareFriend(){
            statemodel.click("4015_个人中心-邀请好友", 0)
            ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.shareFriend("4013",requireActivity()))
        }

        /**
         * Turns off the beta flag before opening the page.
         */
        fun add(){
            statemodel.click("4014_个人中心-加内测群", 0)
            CacheUtil.setIsBetaShow(false)
            ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.myAddBate("4013",requireActivity()))
        }

        fun circle() {
            //引导位点
            statemodel.click("4023_个人中心-跳转至我的圈子", 0)

            // A link starting with "http" (which also covers "https") is opened as-is. Any other
            // link goes through toolsJump first. A null circle ends in the catch.
            try {
                ActivityCollector.toWebActivity(requireContext(),
                    if(viewModel.circle!!.link.startsWith("http")) viewModel.circle!!.link
                    else WebUrlConfig.toolsJump(viewModel.circle!!.link,"4023",requireActivity())
                )
            }catch (e:Exception){

            }

        }
    }

    /**
     * The adapter passed in is compared with the three lazy adapters to choose a branch. position
     * indexes that adapter's data list.
     */
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(at == adapter){
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            val intent = Intent(requireActivity(),WebviewActivity::class.java)
            intent.putExtra("url",WebUrlConfig.festivalUrl(adapter.data[position].url,"4048",requireActivity()))
            // The analytics event depends on the item title: one containing "课程" logs the course
            // event, one containing "歌单" logs the fund list event, and any other logs the collect
            // event. Every item opens with source "4048".
            if(adapter.data[position].title.contains("课程")){
                statemodel.click("4048_个人中心-我的课程", 0)
            }else if(adapter.data[position].title.contains("歌单")){
                statemodel.click("4054_个人中心-基金歌单", 0)
            }else{
                statemodel.click("4018_个人中心-收藏", 0)
            }
            startActivity(intent)
        }else if (at == bottomAdapter){
            // The event key is built from the item, e.g. formtype "4030" and name "X" gives
            // "4030_个人中心-X". It is logged before any login check.
            statemodel.click("${bottomAdapter.data[position].formtype}_个人中心-${bottomAdapter.data[position].name}", 0)
            // Item id 2 opens the reminder page and id 5 opens the feedback post screen; both need
            // a user and a mobile. Every other id opens the item's own path with its formtype and
            // has no gate.
            when(bottomAdapter.data[position].id){
                2->{
                    if(CacheUtil.user==null){
                        mainviewmodel.oneKeyLogin.value = true
                        return
                    }
                    if(CacheUtil.user!!.mobile.isEmpty()){
                        statemodel.bindPhone.postValue(false)
                        return
                    }
                    ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.userInfoRemind("4017",requireActivity()))
                }
                5->{
                    if(CacheUtil.user==null){
                        mainviewmodel.oneKeyLogin.value = true
                        return
                    }
                    if(CacheUtil.user==null){
                        mainviewmodel.oneKeyLogin.value = true
                        return
                    }
                    if(CacheUtil.user!!.mobile.isEmpty()){
                        statemodel.bindPhone.postValue(false)
                        return
                    }
                    startActivity(Intent(requireActivity(),AddPortsNewActivity::class.java).putExtra("handle","feedback"))
                }
                else->{
                    ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.festivalUrl(bottomAdapter.data[position].path,bottomAdapter.data[position].formtype,requireActivity()))
                }
            }
        }else if (at == usuallyAdapter){
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            if(CacheUtil.user==null){
                mainviewmodel.oneKeyLogin.value = true
                return
            }
            if(CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(false)
                return
            }
            // For usuallyAdapter the click is logged only after the login and phone gates pass,
            // unlike the bottom adapter.
            statemodel.click("${usuallyAdapter.data[position].formtype}_个人中心-${usuallyAdapter.data[position].name}", 0)
            ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.festivalUrl(usuallyAdapter.data[position].path,usuallyAdapter.data[position].formtype,requireActivity()))
        }
    }
}
