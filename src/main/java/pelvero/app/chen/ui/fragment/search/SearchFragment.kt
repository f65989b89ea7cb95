/*
 * Shows one tab of search results, picked by the "id" argument, and handles every click coming
 * from its adapters and popups. Tab "1" is a mixed list, and the other ids each show one kind of
 * result. Results arrive through two view models. The activity-scoped SearchViewModel carries the
 * search text, the clear signal and most request results. The fragment's own
 * SearchFragmentViewModel loads pages into the adapters handed to refreshPage. Each response is
 * passed through parseState to an observer object built with this fragment. Actions that need an
 * account run through the same gates: no cached user, a hidden item, a missing mobile number, or a
 * VIP-only item. The boundOrLogin flag decides whether a login result binds a phone or logs the
 * user in, so it is set before any login UI opens.
 */
package pelvero.app.chen.ui.fragment.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentSearchBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.MessageEvent
import pelvero.app.chen.model.NumberTieBean
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.Video
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopAddGroup
import pelvero.app.chen.pop.PopBoundPhoneFirst
import pelvero.app.chen.pop.PopBoundPhoneSecond
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopMainboundPhone
import pelvero.app.chen.pop.PopSearchMore
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.ui.adapter.search.item.FundAdapter
import pelvero.app.chen.ui.adapter.search.item.GroupAdapter
import pelvero.app.chen.ui.adapter.search.item.IndexAdapter
import pelvero.app.chen.ui.adapter.search.item.PersonAdapter
import pelvero.app.chen.ui.adapter.search.item.PortsAdapter
import pelvero.app.chen.ui.adapter.search.item.UserAdapter
import pelvero.app.chen.ui.adapter.search.item.VideoAdapter
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.search.SearchViewModel
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.AbStrUtil
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.Conversion
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.PointsEventID
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.dialog.BaseAlertDialogBuilder
import pelvero.app.chen.weights.dialog.RoundCornerDialog

import me.hgj.jetpackmvvm.ext.parseState

import org.greenrobot.eventbus.EventBus

/**
 * The fragment implements every adapter, popup and login listener interface itself, so
 * refreshPage, the popups and LoginFragment all receive this one object as their listener.
 */
class SearchFragment : BaseFragment<SearchFragmentViewModel, FragmentSearchBinding>() , OnRefreshLoadMoreListener,
    AllNewAdapter.onItemViewClickListener,FundAdapter.onFundItemViewClickListener, PopAddGroup.groupdolistener,
    VideoAdapter.onVideoItemViewClickListener, IndexAdapter.onIndexItemViewClickListener,
    GroupAdapter.onGroupItemViewClickListener, PortsAdapter.SearchPortsItemClickListener, PersonAdapter.onPersonItemViewClickListener,
    UserAdapter.onUserItemViewClickListener,PopVip.onVipListener, PopHotShare.ShareClickListener,OpenLoginAuthListener,
    OneKeyLoginListener, LoginFragment.onLoginClickListener, PopSearchMore.ItemClickListener,
    PopBoundPhoneFirst.phoneClickListener, PopBoundPhoneSecond.phoneClickListener {
    /**
     * Holds this tab's state: id, name, page counters, the merged allList, the item last acted on
     * (portItem) and the more-menu popup.
     */
    val viewModel: SearchFragmentViewModel by viewModels()

    /**
     * This popup is closed by addVip and dismissVip, and both calls sit inside try blocks.
     */
    lateinit var vipPop: PopVip

    /**
     * A new share popup is created on each itemShare. popshareclick then passes this popup to
     * shareHandle.
     */
    lateinit var sharepop: PopHotShare

    override fun layoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * This view model is shared with the host activity and the sibling tabs. It carries the search
     * text, clear and page-index signals, boundOrLogin, the ids of pending follow actions, and the
     * request results observed below.
     */
    val searchViewModel: SearchViewModel by activityViewModels()
    var data: String = ""

    /**
     * The adapter receives the search text that is current on first access. Later searches pass
     * the new text through setDesc in the dataHandle observer.
     */
    val allAdapter: AllNewAdapter by lazy { AllNewAdapter(searchViewModel.searchTxt.value, "700007016") }
    /**
     * Each adapter is built on first access by its initializer. initView passes all eight to
     * refreshPage, so all of them exist from then on.
     */
    val portAdapter: PortsAdapter by lazy(PortsAdapterFactory)
    val videoAdapter: VideoAdapter by lazy(VideoAdapterFactory)
    val indexAdapter: IndexAdapter by lazy(IndexAdapterFactory)
    val fundAdapter: FundAdapter by lazy(FundAdapterFactory)
    val personAdapter: PersonAdapter by lazy(PersonAdapterFactory)
    val groupAdapter: GroupAdapter by lazy(GroupAdapterFactory)
    val userAdapter: UserAdapter by lazy(UserAdapterFactory)


    companion object {
        // The Bundle is attached before the puts. Because the fragment holds that same object, the
        // three values are still present when initView reads them.
        fun newInstance(id:String,desc:String,name:String): SearchFragment {
            val args = Bundle()
            val fragment = SearchFragment()
            fragment.arguments = args
            args.putString("id",id)
            args.putString("desc",desc)
            args.putString("name",name)
            return fragment
        }
    }





    /**
     * Left empty. This fragment shows progress through rlLoading and the loading dialog instead.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {

    }

    /**
     * Runs in this order: bind the view model, create the dialog, set up both lists, read the
     * arguments, reset the page and load the first page. refreshPage needs id, name and page to be
     * set before it runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = viewModel
        loading = LoadingDialog(requireActivity())
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        (mDatabind.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.rv.layoutManager = LinearLayoutManager(requireContext())
        (mDatabind.rvOther.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.rvOther.layoutManager =  LinearLayoutManager(requireContext())
        // getString returns null for a missing key, and toString turns that into the text "null".
        // In that case id never matches any when branch below.
        viewModel.id = requireArguments().getString("id").toString()
        viewModel.name = requireArguments().getString("name").toString()
        // The flag is true only for the mixed tab "1".
        viewModel.idStateVisibility.value = viewModel.id == "1"
        viewModel.page = 1
        // Pull-to-refresh is turned off, so the refresh layout only drives load-more from here on.
        mDatabind.refresh.setEnableRefresh(false)
        mDatabind.rlLoading.visibility = View.VISIBLE
        // Keeps up to 200 off-screen rows bound, so scrolling back does not rebind them.
        mDatabind.rv.setItemViewCacheSize(200)
        mDatabind.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING. closeKey is signalled as soon as
                // the user starts dragging the main list.
                if(newState == 1){
                    searchViewModel.closeKey.postValue(true)
                }
            }
        })
        mDatabind.rvOther.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Sends the same closeKey signal for the secondary list.
                if(newState == 1){
                    searchViewModel.closeKey.postValue(true)
                }
            }
        })
        // Adds a 5dp top margin to rvOther, converted to pixels for this screen.
        AbScreenUtils.setMargins(mDatabind.rvOther,0,AbScreenUtils.dp2px(requireContext(),5f),0,0,)
        // The eight adapters are followed by this fragment once for each listener interface that
        // refreshPage wires into them.
        viewModel.refreshPage(requireContext(),searchViewModel,mDatabind,this,allAdapter,portAdapter,videoAdapter,indexAdapter,
            fundAdapter,personAdapter,groupAdapter,userAdapter,this,this,this,
            this,this,this,this,this)

        // Both phone-binding popups are created once here. phoneLogin dismisses the first one, and
        // phoneAgain reuses the second one.
        phonebindfirstpop = PopBoundPhoneFirst(requireContext())
        phonebindfirstpop!!.setOnWxClickListener(this)
        phonebindSecondpop = PopBoundPhoneSecond(requireContext())
        phonebindSecondpop!!.setOnPhoneSecondClickListener(this)
    }

    /**
     * numberTie is observed forever and is not tied to this lifecycle. Removing the observer here
     * stops it from calling into this fragment's adapters after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(numberTieObserver != null){
            statemodel.numberTie.removeObserver(numberTieObserver!!)
        }
    }

    override fun createObserver() {
        // An empty clearState string resets the screen before a new search. The loading view is
        // shown and the list is hidden. Only the adapter matching this tab's id is emptied, and
        // its footer is removed.
        searchViewModel.clearState.observe(this) {
            if(it.isEmpty()){
                mDatabind.rlLoading.visibility = View.VISIBLE
                mDatabind.rv.visibility = View.GONE
                when(viewModel.id){
                    "1"->{
                        // Tab "1" also clears allList, because the dataHandle observer merges
                        // allList back into the adapter.
                        viewModel.allList.clear()
                        allAdapter.data.clear()
                        allAdapter.removeAllFooterView()
                        allAdapter.notifyDataSetChanged()
                    }
                    "2"->{
                        portAdapter.data.clear()
                        portAdapter.removeAllFooterView()
                        portAdapter.notifyDataSetChanged()
                    }
                    "6"->{
                        indexAdapter.data.clear()
                        indexAdapter.removeAllFooterView()
                        indexAdapter.notifyDataSetChanged()
                    }
                    "5"->{
                        videoAdapter.data.clear()
                        videoAdapter.removeAllFooterView()
                        videoAdapter.notifyDataSetChanged()
                    }
                     "7" , "99"->{
                         fundAdapter.data.clear()
                         fundAdapter.removeAllFooterView()
                         fundAdapter.notifyDataSetChanged()
                    }
                    "10"->{
                        personAdapter.data.clear()
                        personAdapter.removeAllFooterView()
                        personAdapter.notifyDataSetChanged()
                    }
                    "11"->{
                        groupAdapter.data.clear()
                        groupAdapter.removeAllFooterView()
                        groupAdapter.notifyDataSetChanged()
                    }
                    "13"->{
                        userAdapter.data.clear()
                        userAdapter.removeAllFooterView()
                        userAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        searchViewModel.searchTxt.observe(this) {
            // A new search text sets dataHandle to 1 and goes back to page 1 before reloading, so
            // the merged list starts again from the first page.
            viewModel.dataHandle.value = 1
            viewModel.page = 1
            viewModel.refreshPage(requireContext(),searchViewModel,mDatabind,this,allAdapter,portAdapter,videoAdapter,
                indexAdapter,fundAdapter,personAdapter,groupAdapter,userAdapter,this,this,this,this,this,
                this,this,this)
        }
        // Each parseState call sends success to the first observer and errors to the second. Calls
        // given only one observer pass no error handler.
        viewModel.searchDataFragment.observe(this) { parseState(it, SearchDataObserver(this), SearchDataErrorObserver(this)) }
        viewModel.searchAllOtherCircleData.observe(this) { parseState(it, SearchResultObserver(this), SearchErrorObserver(this)) }
        viewModel.searchAllOtherPortData.observe(this) { parseState(it, SearchAllResultObserver(this), SearchIgnoreErrorObserver) }

        viewModel.dataHandle.observe(this){
            // A value of 2 means the mixed-tab data is ready to be shown. Other values, including
            // the 1 set on a new search, do nothing here.
            if(it!=null && it==2){
                // The empty view appears only when both the stored list and the adapter are empty.
                // Both refresh animations are finished so the layout does not keep spinning.
                if(viewModel.allList.size==0 && allAdapter.data.size==0){
                    mDatabind.rlLoading.visibility = View.GONE
                    mDatabind.refresh.finishRefresh()
                    mDatabind.refresh.finishLoadMore()
                    mDatabind.rlEmpty.visibility = View.VISIBLE
                    mDatabind.rv.visibility = View.GONE
                }else{
                    // delRepeat's result replaces allList and becomes the adapter data, so both
                    // hold the same contents.
                    val list = viewModel.delRepeat(viewModel.allList)
                    viewModel.allList.clear()
                    viewModel.allList.addAll(list)
                    allAdapter.setList(list)
                    allAdapter.setDesc(searchViewModel.searchTxt.value)
                    // The footer is added only once. Without this check every reload would stack
                    // another footer.
                    if (!allAdapter.hasFooterLayout()) {
                        val view = LayoutInflater.from(requireContext()).inflate(R.layout.foot_search, null)
                        allAdapter.addFooterView(view)
                    }
                    mDatabind.rlLoading.visibility = View.GONE
                    mDatabind.rlEmpty.visibility = View.GONE
                    mDatabind.rv.visibility = View.VISIBLE
                }
                // Reset to 0 so this handling runs only once for each delivery of 2.
                viewModel.dataHandle.value = 0
            }
        }

        viewModel.searchDataOther.observe(this) { parseState(it, SearchFragmentLoadResult(this), SearchFragmentLoadError(this)) }
        searchViewModel.initgroup.observe(this) { parseState(it, SearchFragmentGroupResult(this)) }
        searchViewModel.addoption.observe(this) { parseState(it, AddOptionResultHandler(this)) }
        searchViewModel.editfund.observe(this) { parseState(it, EditGroupSuccessObserver) }
        searchViewModel.joinmyguzhiData.observe(this) { parseState(it, IndexFollowObserver(this)) }
        searchViewModel.searchFollow.observe(this) { parseState(it, GroupFollowObserver(this)) }
        searchViewModel.vip.observe(this) { parseState(it, VipPayObserver(this), VipPayErrorObserver(this)) }
        searchViewModel.createOrder.observe(this) { parseState(it, MoreCommentsObserver(this)) }
        searchViewModel.bindphone.observe(this) { parseState(it, PhoneBoundObserver(this)) }
        searchViewModel.login.observe(this) { parseState(it, LoginObserver(this)) }
        searchViewModel.sendcode.observe(this) { parseState(it, SendCodeObserver(this)) }
        searchViewModel.registeruser.observe(this) { parseState(it, PhoneLoginObserver(this)) }
        searchViewModel.loginwx.observe(this) { parseState(it, LoginListObserver(this)) }
        searchViewModel.changePhone.observe(this) { parseState(it, ChangePhoneObserver(this)) }

        // The handler updates the mixed and post adapters from the NumberTieBean. Exceptions while
        // registering are swallowed.
        try {
            // observed forever, removed again in onDestroy
            numberTieObserver = Observer<NumberTieBean> { it ->
                viewModel.portStateHandle(allAdapter,portAdapter,it)
            }
            statemodel.numberTie.observeForever(numberTieObserver!!)
        } catch (e: Exception) {
        }

        // When bindPhone is true, a prompt is built and shown by the tab in front (every tab is
        // started) unless phonepop is showing. When it is false, the one-key auth page opens
        // directly. Both paths
        // first set boundOrLogin to false, which means bind rather than login.
        statemodel.bindPhone.observe(this) {
            // The dialog is built and wired up every time, even when the condition below keeps it
            // hidden.
            if(it){
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_bind_phone, null)
                val tvTips = view.findViewById<TextView>(R.id.tv_tips)
                val tvDismiss = view.findViewById<TextView>(R.id.tv_dismiss)
                val tvSubmit = view.findViewById<TextView>(R.id.tv_submit)
                val dialog = BaseAlertDialogBuilder(requireContext()).setView(view).create()
                if (isResumed && (phonepop == null || !phonepop!!.isShowing)) {
                    dialog.show()
                }
                // statemodel.bindPhoneTips picks which of the two prompt texts is shown.
                tvTips.text = if(statemodel.bindPhoneTips){
                    "为了您更好的使用韭圈儿服务，\n请绑定手机号"
                }else{
                    "根据相关法律法规要求，社区发言\n需绑定手机号"
                }
                tvDismiss.setOnClickListener { dialog.dismiss() }
                tvSubmit.setOnClickListener {
                    dialog.dismiss()
                    searchViewModel.boundOrLogin.value = false
                    // The auth page theme is set before openLoginAuth. This fragment is passed as
                    // both auth listeners, so results return to getOpenLoginAuthStatus and
                    // getOneKeyLoginStatus.
                    OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getHConfig(BaseApplication.getContext(),viewModel.bind), null)
                    OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)
                    searchViewModel.boundOrLogin.value = false
                }

            }else{
                searchViewModel.boundOrLogin.value = false
                OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getHConfig(BaseApplication.getContext(),viewModel.bind), null)
                OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)
            }
        }

        // A true value opens LoginFragment in bind mode under the tag "main". This observer does
        // not reset bind afterwards.
        viewModel.bind.observe(this) {
            if(it){
                searchViewModel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(searchViewModel.boundOrLogin.value,0)
                loginPop!!.show(childFragmentManager, "main")
                loginPop!!.setOnLoginClickListener(this)
            }
        }

        // A true value opens LoginFragment in bind mode under the tag "number", then resets other
        // to false so the page does not open again.
        viewModel.other.observe(this) {
            if(it){
                statemodel.click("190010_登录_半屏其他登录方式",viewModel.name)
                searchViewModel.boundOrLogin.value = false
                loginPop = LoginFragment.newInstance(searchViewModel.boundOrLogin.value, 0)
                loginPop!!.show(childFragmentManager, "number")
                loginPop!!.setOnLoginClickListener(this)
                viewModel.other.value = false
            }
        }

        searchViewModel.hotStates.observe(this) { parseState(it, SearchPostLikeObserver(this)) }
        searchViewModel.hotStates_ar.observe(this) { parseState(it, SearchCommentLikeObserver(this)) }
        searchViewModel.collect.observe(this) { parseState(it, SearchCollectObserver(this)) }
        searchViewModel.defriend.observe(this) { parseState(it, SearchDefriendObserver(this)) }
        searchViewModel.report.observe(this) { parseState(it, SearchReportObserver(this)) }
        searchViewModel.deltext.observe(this) { parseState(it, SearchDeletePostObserver(this)) }
        searchViewModel.settop.observe(this) { parseState(it, SearchOwnTopObserver(this)) }
        searchViewModel.ownerOnly.observe(this) { parseState(it, SearchOwnerOnlyObserver(this)) }
        searchViewModel.followUser.observe(this) { parseState(it, SearchFollowUserObserver(this)) }
        searchViewModel.themeSetTop.observe(this) { parseState(it, SearchThemeTopObserver(this)) }
        searchViewModel.themeSetTag.observe(this) { parseState(it, SearchThemeStateObserver(this)) }
        searchViewModel.personData.observe(this) { parseState(it, PersonFollowObserver(this)) }

        // The web page reports a follow change for a user. toInt runs inside runCatching, so a
        // non-numeric is_guan is ignored.
        statemodel.webFollow.observe(this){
            searchViewModel.userId = it.id
            kotlin.runCatching {
                viewModel.handleUser(allAdapter, portAdapter, userAdapter, it.is_guan.toInt(), searchViewModel)
            }
        }

        searchViewModel.followCircle.observe(this) { parseState(it, CircleFollowObserver(this)) }

        statemodel.webOtherFollow.observe(this){
            kotlin.runCatching {
                // text_id picks the target: "5" circle, "4" group, "3" person, "1" index, "2"
                // fund. Each branch first stores the id in searchViewModel and then updates the
                // matching adapters. A null or empty is_guan skips everything.
                if(it.is_guan!=null && it.is_guan.isNotEmpty()){
                    when(it.text_id){
                        "5"->{
                            searchViewModel.circleId = it.id
                            viewModel.changeCircle(allAdapter,it.is_guan.toInt(),searchViewModel)
                        }
                        "4"->{
                            searchViewModel.groupsId = it.id
                            viewModel.handleGroup(allAdapter,groupAdapter,it.is_guan.toInt(),searchViewModel)
                        }
                        "3"->{
                            searchViewModel.personId = it.id
                            viewModel.changePerson(allAdapter, personAdapter, it.is_guan.toInt(),searchViewModel)
                        }
                        "1"->{
                            searchViewModel.indexId = it.id
                            viewModel.handleIndex(allAdapter, indexAdapter, it.is_guan.toInt(),searchViewModel)
                        }
                        "2"->{
                            searchViewModel.fundCode = it.id
                            viewModel.handleFund(allAdapter, fundAdapter,searchViewModel.fundCode, it.is_guan.toInt())
                        }
                    }
                }
            }
        }

        // Closes the dialog that addFund opened, then updates the fund row with the returned
        // state.
        searchViewModel.fundState.observe(this){
            loading.dismiss()
            viewModel.handleFund(allAdapter, fundAdapter,searchViewModel.fundCode, it)
        }


    }

    /**
     * Resets both page counters before reloading from the start.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.page = 1
        viewModel.portPage = 1
        viewModel.refreshPage(requireContext(),searchViewModel,mDatabind,this,allAdapter,portAdapter,videoAdapter,
            indexAdapter,fundAdapter,personAdapter,groupAdapter,userAdapter,this,this,this,this,this,
            this,this,this)


    }

    /**
     * The page number is raised before the request, so from page 1 this call asks for page 2. Tab
     * "1" loads through getSearchData, and every other tab through getSearchOther with its own id.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if(viewModel.id == "1"){
            val search = searchViewModel.searchTxt.value
            viewModel.page+=1
            viewModel.getSearchData(this,search,viewModel.page)
        }else{
            val name = viewModel.id
            val search = searchViewModel.searchTxt.value
            viewModel.page+=1
            viewModel.getSearchOther(name,this,search,viewModel.page,viewModel.id)
        }
    }

    /**
     * The first when decides navigation. 12 and 15 open web pages. 99 opens moreLink when it is
     * non-empty, and otherwise switches to tab "7". Any other id switches to the tab of the same
     * number, for example 6 becomes "6". The second when only records tracking, and 12 is not
     * tracked.
     */
    override fun showAll(id: Int,view:View,is_precise:Int) {
        when(id){
            12->{
                ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.circlemore("700007016",requireActivity()))
            }
            15->{
                ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.checkTopic("700007016",requireActivity()))
            }
            99->{
                if (viewModel.moreLink!=null&&viewModel.moreLink.length>0){
                    ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.festivalUrl(viewModel.moreLink,"700007016",requireContext()))
                }else{
                searchViewModel.pageIndex.value = "7"
                }
            }
            else-> {
                searchViewModel.pageIndex.value = id.toString()
            }
        }
        when(id){
            2->{
                statemodel.click("30000011_搜索_更多帖子", 0)
            }
            5->{
                statemodel.click("30000030_搜索_更多视频", 0)
            }
            6->{
                statemodel.click("30000018_搜索_更多指数", 0)
            }
            7,99->{
                statemodel.click("30000015_搜索_更多基金", 0)
            }
            10->{
                statemodel.click("30000021_搜索_更多基金经理", 0)
            }
            13->{
                statemodel.click("30000027_搜索_更多用户", 0)
            }
            11->{
                statemodel.click("30000024_搜索_更多组合", 0)
            }
            15->{
                statemodel.click("30000032_搜索_更多话题", 0)
            }
        }

    }

    /**
     * Switches to fund tab "7" and records the search in history.
     */
    override fun personFundMore(view: View, is_precise: Int) {
        statemodel.click("30000015_搜索_更多基金", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        searchViewModel.pageIndex.value = "7"

    }

    /**
     * insertHistory is posted before leaving, so the search is kept in history when the user opens
     * a result.
     */
    override fun fundDetail(url: String,view:View,is_precise: Int) {
        statemodel.click("30000016_搜索_基金详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),url)
    }

    /**
     * Without a user, unLogin starts the login flow. Otherwise code is saved for submit, and the
     * group_id extra of the host intent is inserted through a string template, so a missing extra
     * becomes the text "null".
     */
    override fun addFund(code: String,view:View,is_precise: Int) {
        statemodel.click("30000017_搜索_基金加自选", viewModel.name+"_"+is_precise)
        if(CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)

        }else{
            loading.show()
            searchViewModel.code = code
            // The loading dialog shown just above is closed by the fundState observer.
            searchViewModel.followFund(this,code,"${requireActivity().intent.getStringExtra("group_id")}")

        }

    }

    /**
     * Asks for a new group name, and an empty name only shows a toast. The whole dialog setup runs
     * inside runCatching, so an exception there is swallowed.
     */
    override fun groupadd() {
        if(CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
        }else{
            kotlin.runCatching {
                val dialog = RoundCornerDialog.Builder(requireContext())
                dialog.setName("请输入分组名称")
                dialog.setEditVis(true)
                dialog.setNegativeButton("取消") {
                    dialog.dismiss()
                }
                dialog.setPositiveEditButton("确定",object:RoundCornerDialog.Builder.onPositiveEditButtonClickListener{
                    override fun postEditButton(v: EditText, str: String) {
                        if(str.isEmpty()){
                            ToastUtils.show("请输入名称")
                        }else{
                            statemodel.click("1400012_自选-基金分组添加", 0)
                            searchViewModel.addoption(this@SearchFragment,str)
                            KeyBoardUtils.closeKeybord(v,requireContext())
                            dialog.dismiss()
                        }
                    }

                })
                dialog.createTwoButtonDialog()
                dialog.show(requireContext())
            }
        }


    }

    /**
     * Adds the fund code stored by addFund to group id. Any exception shows a failure toast.
     */
    override fun submit(id: String) {
        statemodel.click("1400019_自选-基金添加到分组", 0)
        kotlin.runCatching {
            searchViewModel.editfund(this,id,searchViewModel.code)
        }.onFailure {
            ToastUtils.show("操作失败，请重新操作")
        }

    }

    override fun videoDetail(v_id:Int,type:String,view:View,is_precise: Int) {
        statemodel.click("30000031_搜索_视频详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        startActivity(Intent(requireContext(),VideoActivity::class.java).putExtra("v_id",v_id).putExtra("type",type))
    }

    override fun indexDetail(url: String,view:View,is_precise: Int) {
        statemodel.click("30000019_搜索_指数详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.festivalUrl(url,"700007016",requireActivity()))
    }

    /**
     * indexId is stored first so the joinmyguzhi result handler knows which row to update.
     */
    override fun addIndex(id: String,view:View,is_precise: Int) {
        statemodel.click("30000020_搜索_指数加自选", viewModel.name+"_"+is_precise)
        if(CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
        }else{
            searchViewModel.indexId = id
            searchViewModel.joinmyguzhi(this,id)
        }
    }

    /**
     * tp 0 opens the compose page, and every other tp opens the spItem page. id.toInt throws for a
     * non-numeric id.
     */
    override fun groupDetail(item: SearchItemBean,view:View,is_precise: Int) {
        statemodel.click("30000025_搜索_组合详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        val url = when (item.tp) {
            0 ->WebUrlConfig.composeItem(item.id.toInt(),"700007016",requireActivity())
            1 -> WebUrlConfig.spItem(item.id.toInt(),"700007016",requireActivity())
            else -> WebUrlConfig.spItem(item.id.toInt(),"700007016",requireActivity())
        }
        ActivityCollector.toWebActivity(requireContext(), url)
    }

    /**
     * Stores groupsId before deloptionalname so the result handler can find the row.
     */
    override fun addGroup(id: String,view:View,is_precise: Int) {
        statemodel.click("30000026_搜索_组合加自选", viewModel.name+"_"+is_precise)
        if(CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
        }else{
            searchViewModel.groupsId = id
            searchViewModel.deloptionalname(this,id)
        }

    }

    override fun userData(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        statemodel.click("30000028_搜索_用户详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.userData(item.userInfo.id,"700007016",requireActivity()))
    }

    /**
     * A user with no mobile number gets bindPhone(false), and the bindPhone observer then opens
     * the one-key auth page directly.
     */
    override fun itemFollow(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        statemodel.click("30000029_搜索_关注用户", viewModel.name+"_"+is_precise)
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
        }else{
            if (CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(false)
            }else{
                viewModel.portItem = item
                searchViewModel.followUser(this,item.userInfo.id)
            }
        }
    }

    override fun userScreenData(v: View, url: String, position: Int,is_precise: Int) {
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),url)
    }

    override fun userForwardData(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.userForwardData(item.userInfo.id,"700007016",requireActivity()))
    }

    override fun userForwardLinkData(v: View, link: String, position: Int,is_precise: Int) {
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.userForwardLinkData(link,"700007016",requireActivity()))
    }

    /**
     * type.toInt throws for a non-numeric type string.
     */
    override fun otherLinkClick(v: View, link: String, position: Int, type: String,is_precise: Int) {
        searchViewModel.insertHistory.postValue(true)
        statemodel.typeJump(AllJumpBean().apply {
            this.type = type.toInt()
            url = link
        },requireActivity(),"700007016")
    }

    /**
     * Differs from commentMsgData only in the boolean, which is false here and true there.
     */
    override fun commentData(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        statemodel.click("30000012_搜索_帖子详情", viewModel.name+"_"+is_precise)
        viewModel.toPortDetail(requireActivity(),statemodel,item,loading,this,searchViewModel,false,searchViewModel)
    }

    override fun commentMsgData(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        statemodel.click("30000012_搜索_帖子详情", viewModel.name+"_"+is_precise)
        viewModel.toPortDetail(requireActivity(),statemodel,item,loading,this,searchViewModel,true,searchViewModel)
    }

    /**
     * The checks run in this order: login, hidden item (VIP purchase), missing mobile, VIP-only
     * post. The first check that applies ends the call.
     */
    override fun itemLike(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        if (item.hide == 1){
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(this,item.theme_id)
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()){
            statemodel.bindPhone.postValue(false)
            return
        }
        if (item.zbvip_state == 1){
            statemodel.zbVipDialog(requireActivity(),viewModel.oneKeyLogin)
            return
        }
        VibrateHelp.vSimple(requireActivity(), 100)
        // The like is toggled locally before the request. With is_zan 0 and zan_numbers 5, the
        // result is is_zan 1 and 6. Un-liking subtracts 1 but stops at 0.
        item.is_zan = if (item.is_zan == 0) 1 else 0
        if (item.is_zan == 0) {
            if (item.zan_numbers == 0) {
                item.zan_numbers = 0
            } else {
                item.zan_numbers = item.zan_numbers - 1
            }
        } else item.zan_numbers = item.zan_numbers + 1

        // portItem is set before changePort, which receives no item argument.
        viewModel.portItem = item

        viewModel.changePort(allAdapter,portAdapter)
        searchViewModel.addlike(this,item.id)
    }

    /**
     * Needs no login to open. A hidden item starts the VIP purchase instead. The popup is stored
     * in the view model so popitemclick can dismiss it.
     */
    override fun itemMore(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        if (item.hide == 1){
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(this,item.theme_id)
            return
        }
        viewModel.portItem = item

        viewModel.morepop = PopSearchMore(requireActivity(),item)
        viewModel.morepop!!.setOnItemClickListener(this)
        viewModel.morepop!!.showPopupWindow()
    }

    /**
     * Unlike itemLike, the VIP-only check comes before the mobile check here.
     */
    override fun itemShare(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        if (item.hide == 1){
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(this,item.theme_id)
            return
        }
        if (item.zbvip_state == 1){
            statemodel.zbVipDialog(requireActivity(),viewModel.oneKeyLogin)
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()){
            statemodel.bindPhone.postValue(false)
            return
        }
        viewModel.portItem = item
        sharepop = PopHotShare(requireActivity())
        sharepop!!.setOnShareClickListener(this)
        sharepop!!.showPopupWindow()
    }

    /**
     * A pro post opens feedProDialog for a non-VIP user. The file opens in PDFActivity only after
     * all the other gates pass.
     */
    override fun fileClick(v: View, file: FileInfo, item: SearchItemBean,is_precise: Int) {
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        if (item.hide == 1){
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(this,item.theme_id)
            return
        }
        if (item.is_pro == 1){
            if (CacheUtil.user == null){
                viewModel.oneKeyLogin.value = true
                return
            }else if (!CacheUtil.user!!.is_vip){
                statemodel.feedProDialog(requireActivity(),viewModel.oneKeyLogin,"30000012")
                return
            }
        }
        if (item.zbvip_state == 1){
            statemodel.zbVipDialog(requireActivity(),viewModel.oneKeyLogin)
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()){
            statemodel.bindPhone.postValue(false)
            return
        }

        searchViewModel.insertHistory.postValue(true)
        startActivity(Intent().setClass(requireContext(), PDFActivity::class.java).putExtra("name", file.enclosure_name).putExtra("pdf", file.image_url))
    }

    override fun commentForwardData(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        statemodel.click("30000012_搜索_帖子详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        // type 2 is the value every post-detail start in this fragment passes.
        startActivity(Intent().setClass(requireContext(), PortsDetailActivity::class.java).putExtra("id",item.id).putExtra("type",2))
    }

    override fun topicLinkData(v: View, item: String,position: Int,is_precise: Int) {
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.userForwardLinkData(item,"700007016",requireActivity()))
    }

    /**
     * Runs the same gates and optimistic toggle as itemLike, applied to comment_ar's is_zan and
     * zan_number. The like is sent with the comment's id.
     */
    override fun itemCommentLike(v: View, item: SearchItemBean, position: Int,is_precise: Int) {
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        if (item.zbvip_state == 1){
            statemodel.zbVipDialog(requireActivity(),viewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1){
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(this,item.theme_id)
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()){
            statemodel.bindPhone.postValue(false)
            return
        }
        VibrateHelp.vSimple(requireActivity(), 100)
        item.comment_ar.is_zan = if (item.comment_ar.is_zan == 0) 1 else 0
        if (item.comment_ar.is_zan == 0) {
            if (item.comment_ar.zan_number == 0) {
                item.comment_ar.zan_number = 0
            } else {
                item.comment_ar.zan_number = item.comment_ar.zan_number - 1
            }
        } else item.comment_ar.zan_number = item.comment_ar.zan_number + 1

        viewModel.portItem = item

        viewModel.changePort(allAdapter,portAdapter)
        searchViewModel.addlike_ar(this,item.comment_ar.id)
    }

    override fun videoOnDetail(v: View,item: Video,position: Int,is_precise: Int) {
        statemodel.click("30000031_搜索_视频详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        startActivity(Intent(requireContext(),VideoActivity::class.java).putExtra("v_id",item.id).putExtra("type",item.type_params))
    }

    override fun imageLongClick(context: Activity, url: String, view: View,is_precise: Int) {
        statemodel.saveImgDialog(context,url)
    }

    /**
     * Same as itemFollow, but also stores userId for the follow result handler.
     */
    override fun itemfollow(v: View, item: SearchItemBean,position: Int,is_precise: Int) {
        statemodel.click("30000029_搜索_关注用户", viewModel.name+"_"+is_precise)
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
        }else{
            if (CacheUtil.user!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(false)
            }else{
                viewModel.portItem = item
                searchViewModel.userId = item.userInfo.id
                searchViewModel.followUser(this,item.userInfo.id)
            }
        }
    }

    /**
     * Opens a single comment inside its post: arId is the comment and id is the parent post. There
     * is no login check up front, and the pro check asks for one-key login when no user is cached.
     */
    override fun commentGodData(
        v: View,
        item: CommentAr,
        position: Int,
        hot: SearchItemBean,
        is_precise: Int
    ) {
        statemodel.click("30000012_搜索_帖子详情", viewModel.name+"_"+is_precise)
        if (hot.is_pro == 1){
            if (CacheUtil.user == null){
               viewModel.oneKeyLogin.value = true
                return
            }else if (!CacheUtil.user!!.is_vip){
                statemodel.feedProDialog(requireActivity(),viewModel.oneKeyLogin,"30000012")
                return
            }
        }

        if (hot.zbvip_state == 1){
            statemodel.zbVipDialog(requireActivity(),viewModel.oneKeyLogin)
            return
        }
        if (hot.hide == 1){
            searchViewModel.theme_id = hot.theme_id
            loading.show()
            searchViewModel.vip(this,hot.theme_id)
            return
        }

        searchViewModel.insertHistory.postValue(true)
        startActivity(
            Intent(
                requireContext(),
                PortsDetailActivity::class.java
            ).putExtra("arId", item.id).putExtra("msg",true).putExtra("type",2).putExtra("id",hot.id)
        )
    }

    /**
     * A hidden item starts the VIP purchase. Otherwise a pro item asks for login or shows the pro
     * dialog with its own tracking code.
     */
    override fun vipClick(v: View, item: SearchItemBean, position: Int,is_precise: Int) {


        if (item.hide == 1){
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(this,item.theme_id)
        }else if (item.is_pro == 1){
            if (CacheUtil.user == null){
                viewModel.oneKeyLogin.value = true
                return
            }else if (!CacheUtil.user!!.is_vip){
                statemodel.feedProDialog(requireActivity(),viewModel.oneKeyLogin,"100000000")
            }
        }
    }

    /**
     * When type is true the link comes from theme_info. Otherwise it comes from the first entry of
     * theme_list, which throws if that list is empty.
     */
    override fun itemCircleClick(v: View, item: SearchItemBean, position: Int, type: Boolean, is_precise: Int) {
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        if (item.is_pro == 1){
            if (CacheUtil.user == null){
                viewModel.oneKeyLogin.value = true
                return
            }else if (!CacheUtil.user!!.is_vip){
                statemodel.feedProDialog(requireActivity(),viewModel.oneKeyLogin,"30000012")
                return
            }
        }
        if (item.zbvip_state == 1){
            statemodel.zbVipDialog(requireActivity(),viewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1){
            searchViewModel.theme_id = item.theme_id
            loading.show()
            searchViewModel.vip(this,item.theme_id)
            return
        }
        if (CacheUtil.user!!.mobile.isEmpty()){
            statemodel.bindPhone.postValue(false)
            return
        }
        searchViewModel.insertHistory.postValue(true)
        val url = if (type) {
            WebUrlConfig.jumpCircle(item.theme_info.link,"700007016",requireActivity())
        } else {
            WebUrlConfig.jumpCircle(item.theme_list[0].link,"700007016",requireActivity())
        }
        ActivityCollector.toWebActivity(requireContext(), url)
    }

    override fun personDetail(url: String, view: View, is_precise: Int) {
        statemodel.click("30000022_搜索_经理详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),url)
    }

    /**
     * Stores personId so PersonFollowObserver can update the right row.
     */
    override fun personFollow(item: SearchItemBean, view: View, is_precise: Int) {
        statemodel.click("30000023_搜索_关注经理", viewModel.name+"_"+is_precise)
        if(CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        searchViewModel.personId = item.id
        searchViewModel.personFollow(this,item.id)
    }

    override fun userDetail(url: String, view: View, is_precise: Int) {
        statemodel.click("30000028_搜索_用户详情", viewModel.name+"_"+is_precise)
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),url)
    }

    /**
     * Follows item.id. The post-based follow methods use item.userInfo.id instead.
     */
    override fun userFollow(item: SearchItemBean, view: View, is_precise: Int) {
        statemodel.click("30000029_搜索_关注用户", viewModel.name+"_"+is_precise)
        if(CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        searchViewModel.userId = item.id
        searchViewModel.followUser(this,item.id)
    }

    override fun circleDetail(url: String, view: View, is_precise: Int) {
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),url)
    }

    override fun topicDetail(url: String, view: View, is_precise: Int) {
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),url)
    }

    /**
     * Records circleId and follows the circle. There is no login check here.
     */
    override fun circleAdd(item: SearchItemBean, view: View, is_precise: Int) {
        searchViewModel.circleId = item.id
        searchViewModel.followCircle(item.id)
    }

    override fun goAuth(v: View) {
        searchViewModel.insertHistory.postValue(true)
        ActivityCollector.toWebActivity(requireContext(),WebUrlConfig.goAuth("700007016",requireContext()))
    }

    /**
     * Closes the popup and creates an order for the theme_id stored by the hidden-item gate. On an
     * exception the loading dialog is closed.
     */
    override fun addVip() {
        try {
            vipPop.dismiss()
            searchViewModel.createOrder(this,searchViewModel.theme_id)
        } catch (e: Exception) {
            loading.dismiss()
        }
    }

    override fun dismissVip() {
        try {
            vipPop.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Any code other than 1000 falls back to the full LoginFragment under the tag "web". show runs
     * inside runCatching, so a failure while the fragment's state is saved is swallowed.
     */
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        if (code != 1000 ) {
            loginPop = LoginFragment.newInstance(searchViewModel.boundOrLogin.value, 0)
            loginPop!!.setOnLoginClickListener(this)
            kotlin.runCatching {
                loginPop!!.show(childFragmentManager, "web")
            }
        }
    }

    /**
     * Only code 1000 is handled. The result JSON is parsed into a Map, and its "token" entry is
     * sent as a phone bind when boundOrLogin is false, or as a login when it is true.
     */
    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        if (code == 1000 ) {
             var gson = Gson().fromJson(result, Map::class.java)
            if (!searchViewModel.boundOrLogin.value){
                statemodel.click("190009_登录-一键绑定的绑定按钮", viewModel.name)
                searchViewModel.bindphone(this, gson["token"].toString(),"","")
            }else{
                statemodel.click("190008_登录-一键登录的登录按钮", viewModel.name)
                searchViewModel.oneKeyLogin(this, gson["token"].toString())
            }
        }
    }

    override fun getCode(v: View, phone: String) {
        searchViewModel.sendcode(this, phone)
    }



    /**
     * In login mode the phone and code register or log in the user. Otherwise they bind the phone,
     * with an empty one-key token.
     */
    override fun bound(v: View,phone: String,code: String) {
        loading.show()
        if (searchViewModel.boundOrLogin.value){
            searchViewModel.registeruser(this, phone,code)
        }else{
            searchViewModel.bindphone(this,"",phone,code)
        }
    }

    /**
     * type 0 logs in with an SMS code, 1 binds a phone, 2 logs in with an account number, and 3
     * picks phone-password or account-number login by Utils.isMobile. 4 only records the close and
     * hides the loading dialog.
     */
    override fun loginType(v: View,type: Int,phone: String,code: String) {
        loading.show()
        when(type){
            1->{
                statemodel.click("190007_登录-绑定手机号的绑定按钮", 0)
                searchViewModel.bindphone(this,"",phone,code)
            }
            0->{
                statemodel.click("190004_登录-手机号验证码登录按钮的点击", viewModel.name)
                searchViewModel.registeruser(this, phone,code)
            }
            2->{
                statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                searchViewModel.registerWithNumberUser(this,phone,code)
            }
            3->{
                if (Utils.isMobile(phone)){
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
                    searchViewModel.registerWithPhoneUser(this, phone,code)
                }else{
                    statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)
                    searchViewModel.registerWithNumberUser(this, phone,code)

                }
            }
            4->{
                loading.dismiss()
                statemodel.click("190012_登录_全屏右上角叉号", viewModel.name)
            }
        }
    }



    /**
     * On success the auth code is passed to registerwx. A failure is only printed.
     */
    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback{
            override fun onSuccess(code: String?) {
                loading.show()
                searchViewModel.registerwx(this@SearchFragment,code!!)
            }

            override fun onFailed(errorCode: Int) {
                println("登录失败：$errorCode")
            }
        })
    }

    /**
     * position indexes item.text_menu, and the entry's id picks the action. position is kept in
     * more_position for the result handlers. The popup is dismissed after every branch.
     */
    override fun popitemclick(v: View, position: Int, item: SearchItemBean) {
        if (CacheUtil.user == null){
            searchViewModel.boundOrLogin.value = false
            viewModel.unLogin(requireContext(),statemodel,this,this)
            return
        }
        searchViewModel.more_position = position
        when ((item.text_menu[position] as TextMenu).id) {
            3 -> searchViewModel.settop(this, item.id)
            9 -> searchViewModel.themeSetTag(this, item.id, item.theme_id)
            10 -> searchViewModel.ownerOnly(this, item.id)
            8 -> {
                // Menu entry 8 with state 0 asks for a name before setting the top mark. Any other
                // state clears it by sending empty strings.
                if ((item.text_menu[position] as TextMenu).state==0) {
                    val view: View = LayoutInflater
                        .from(requireActivity())
                        .inflate(R.layout.dialog_circle_top, null)
                    val etName: EditText = view.findViewById(R.id.et_name)
                    val tvDismiss: EditText = view.findViewById(R.id.tv_dismiss)
                    val tvSubmit: EditText = view.findViewById(R.id.tv_submit)
                    val dialog = CenterDialogBuilder(requireContext()).setView(view).create()
                    dialog.show()
                    tvDismiss.setOnClickListener {
                        dialog.dismiss()
                    }
                    tvSubmit.setOnClickListener {
                        searchViewModel.themeSetTop(this, item.id, item.theme_id, etName.text.toString().trim(), "")
                        dialog.dismiss()
                    }
                } else {
                    searchViewModel.themeSetTop(this, item.id, item.theme_id, "", "")
                }
            }
            7 -> {
                // Copies the share link of portItem, which itemMore set before opening this popup.
                ToastUtils.show(if (SystemUtil.copyStr(requireActivity(),viewModel.portItem!!.share_link)) "复制成功" else "复制失败")
            }
            2 -> {
                searchViewModel.insertHistory.postValue(true)
                // A post with no original, no tool_criteria and no toolLink entries opens the
                // native editor. Otherwise the web editor opens.
                if (item.original == null && item.tool_criteria==null && (item.toolLink==null ||item.toolLink.size<=0)) {
                    startActivity(Intent(requireActivity(), AddPortsNewActivity::class.java)
                        .putExtra("from","add")
                        .putExtra("handle","edit")
                        .putExtra("id",item.id))
                }else{
                    ActivityCollector.toWebActivity(requireContext(),  WebUrlConfig.portsEdit("1",item.id,2, "700007016", requireActivity()))
                }
            }
            6 -> searchViewModel.report(this, item.id)
            1 -> searchViewModel.deltext(this, item.id)
            4 -> searchViewModel.collect(this, item.id)
            5 -> searchViewModel.defriend(this, item.userInfo.id)
        }
        viewModel.morepop!!.dismiss()
    }

    /**
     * Reassigned each time a login page is opened, and each new instance gets this fragment as its
     * listener.
     */
    lateinit var loginPop:LoginFragment

    /**
     * Switches to login mode with the mobile number from the WeChat binding result, so the next
     * bound call registers instead of binding. The first binding popup is closed once
     * LoginFragment is showing.
     */
    override fun phoneLogin(v: View, wb: WxBoundBean) {
        viewModel.hasNum = 2
        viewModel.mobile = wb.mobile
        statemodel.poj.value = viewModel.mobile
        searchViewModel.boundOrLogin.value = true
        loginPop = LoginFragment.newInstance(searchViewModel.boundOrLogin.value, 0)
        loginPop!!.setOnLoginClickListener(this)
        loginPop!!.show(childFragmentManager, "main")
        phonebindfirstpop!!.dismiss()
    }


    /**
     * Only read by the bindPhone observer, which shows no prompt while this popup is showing.
     */
    var phonepop: PopMainboundPhone? = null
    var phonebindfirstpop: PopBoundPhoneFirst? = null
    var phonebindSecondpop: PopBoundPhoneSecond? = null
    /**
     * The popup is recreated if null and filled through DataInit before it is shown.
     */
    override fun phoneAgain(v: View, wb: WxBoundBean) {
        if(phonebindSecondpop == null)
            phonebindSecondpop = PopBoundPhoneSecond(requireContext())
        phonebindSecondpop!!.DataInit(wb)
        phonebindSecondpop!!.showPopupWindow()
    }

    override fun phoneSubmit(v: View, uid: String) {
        searchViewModel.changePhone(this, uid)
    }

    /**
     * portItem is serialized to JSON and parsed as a HotList, so fields with matching names carry
     * over for shareHandle.
     */
    override fun popshareclick(v: View, position: Int) {
        searchViewModel.shareHandle(requireContext(),position,sharepop!!,statemodel, Gson().fromJson(Gson().toJson(viewModel.portItem), HotList::class.java),"700007016",0)
    }

    override fun groupItemClick(item: GroupData?, flag: Boolean) {

    }
}
