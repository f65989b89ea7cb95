/*
 * Shows a tab of investment sections, some as lists in RecyclerViews and some as fixed cards, all
 * filled from data the view model loads. Loading starts on resume, on pull-to-refresh and when the
 * shared state model reports a login; each observer unwraps the result with parseState. Each
 * observer then stores the payload in a view model field and either fills an adapter or passes it
 * with the binding to a view model method that fills the views. The onClick switch and the adapter
 * callbacks later read those stored fields to open web pages or activities and to send click
 * events. onResume and onPause together report how long the page stayed visible.
 */
package pelvero.app.chen.ui.fragment.investment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentInvestmentBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.KJTLjzzqDyDataListBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.InvestmentItemBLDYAdapter
import pelvero.app.chen.ui.adapter.InvestmentItemBTBJAdapter
import pelvero.app.chen.ui.adapter.InvestmentItemBTFAAdapter
import pelvero.app.chen.ui.adapter.InvestmentItemCJWDAdapter
import pelvero.app.chen.ui.adapter.InvestmentItemPZJHAdapter
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil

import me.hgj.jetpackmvvm.ext.parseState

class InvestmentFragment :
    BaseFragment<InvestmentViewModel, FragmentInvestmentBinding>(),
    OnRefreshListener,
    View.OnClickListener,
    InvestmentItemBTFAAdapter.ItemVideoClickListener,
    OnItemClickListener,
    InvestmentItemBLDYAdapter.ItemBLDYClickListener {
    /**
     * Scoped to this fragment, so each fragment instance has its own copy of the section data that
     * the click handlers read.
     */
    val viewModel: InvestmentViewModel by viewModels()
    /**
     * Scoped to the host activity, so a value written here, such as the login request in msg(),
     * can be seen by the activity and by other fragments that share it.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        // Attaches an empty argument Bundle; nothing in this class reads arguments.
        fun newInstance(): InvestmentFragment {
            val args = Bundle()
            val fragment = InvestmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Each adapter is created on first access with an empty list; the observers replace its
     * contents with setList. pzjhAdapter gets no click listener in initView: it is only handed to
     * newKJTLSiteTG together with this fragment.
     */
    val pzjhAdapter: InvestmentItemPZJHAdapter by lazy { InvestmentItemPZJHAdapter(arrayListOf()) }
    val btbjAdapter: InvestmentItemBTBJAdapter by lazy { InvestmentItemBTBJAdapter(arrayListOf()) }
    val btfaAdapter: InvestmentItemBTFAAdapter by lazy { InvestmentItemBTFAAdapter(arrayListOf()) }
    val jzzqDyAdapter: InvestmentItemBLDYAdapter by lazy { InvestmentItemBLDYAdapter(arrayListOf()) }
    val cjwdAdapter: InvestmentItemCJWDAdapter by lazy { InvestmentItemCJWDAdapter(arrayListOf()) }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        //绑定 view
        mDatabind.click = ProxyClick()
        mDatabind.refresh.setOnRefreshListener(this)

        //绑定备投部分
        mDatabind.btbjRv.init(LinearLayoutManager(context), btbjAdapter)
        // Clicks on note rows go to onItemClick, which matches on the adapter instance to pick the
        // branch.
        btbjAdapter.setOnItemClickListener(this)
        //绑定备投方案部分
        btfaAdapter.setOnItemVideoClickListener(this)
        mDatabind.btfaRv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL//设置水平滑动
        }
        mDatabind.btfaRv.adapter = btfaAdapter
        // While a finger is down or moving on this horizontal list, canSlide is set to false; any
        // other action, such as up or cancel, sets it back to true. Returning false leaves the
        // event unconsumed, so the list still scrolls. The cast needs the fragment to be hosted by
        // MainActivity, or the first touch throws ClassCastException.
        mDatabind.btfaRv.setOnTouchListener { _, motionEvent ->
            val vm = (context as MainActivity).viewmodel
            vm.canSlide.value = !(motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE)
            false
        }
        jzzqDyAdapter.setOnItemBLDYClickListener(this)
        mDatabind.bldyRv.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL//设置水平滑动
        }
        mDatabind.bldyRv.adapter = jzzqDyAdapter
        // Same touch rule as the plan list: canSlide is false during down and move and true again
        // on any other action.
        mDatabind.bldyRv.setOnTouchListener { _, motionEvent ->
            val vm = (context as MainActivity).viewmodel
            vm.canSlide.value = !(motionEvent.action == MotionEvent.ACTION_DOWN || motionEvent.action == MotionEvent.ACTION_MOVE)
            false
        }



        // Every card and more-button below sends its click to the single onClick switch, which
        // chooses a branch by view id.
        mDatabind.ktdtMore.setOnClickListener(this)
        mDatabind.ktdtLeftTopMore.setOnClickListener(this)
        mDatabind.ktdtLeftBottmCard.setOnClickListener(this)
        mDatabind.ktdtRightCard.setOnClickListener(this)

        mDatabind.zcpzMore.setOnClickListener(this)
        mDatabind.zcpzTopMore.setOnClickListener(this)
        mDatabind.zcpzTopRightTitle.setOnClickListener(this)
        mDatabind.zcpzTopBtmBtmCard.setOnClickListener(this)
        mDatabind.zcpzBtmLeftCard.setOnClickListener(this)
        mDatabind.zcpzBtmRightCard.setOnClickListener(this)

        mDatabind.lcdtImg.setOnClickListener(this)
        mDatabind.grdzImg.setOnClickListener(this)
        mDatabind.lcdtTitle.setOnClickListener(this)
        mDatabind.grdzTitle.setOnClickListener(this)

        mDatabind.btbjMore.setOnClickListener(this)
        mDatabind.btbjRvBtnCard.setOnClickListener(this)

        mDatabind.btfaMore.setOnClickListener(this)

        mDatabind.bldyMore.setOnClickListener(this)

        mDatabind.cjwdMore.setOnClickListener(this)
        mDatabind.cjwdRvBtnCard.setOnClickListener(this)

        viewModel.setKJTLTextTG2()
    }

    override fun createObserver() {
        //登录成功
        statemodel.login.observe(this) {
            viewModel.getAll()
        }
        viewModel.kjtlKTInfo.observe(this) {
            parseState(it, {
                // Kept in the view model because the ktdt click branches read dyjh_info, more_desc
                // and dt_desc from this model later.
                viewModel.ktInfoModel = it.data
                viewModel.newKJTLKTInfo(it.data, mDatabind)
            })
        }
        viewModel.kjtlSiteTG.observe(this){
            parseState(it, {
                // The two parts are stored separately because the ktdt right card reads
                // siteTgKTDTModel and the zcpz branches and the pzjh item click read
                // siteTgZCPZTModel.
                viewModel.siteTgKTDTModel = it.data.Ktdt
                viewModel.siteTgZCPZTModel = it.data.zcpz
                viewModel.newKJTLSiteTG(it.data.Ktdt, it.data.zcpz, pzjhAdapter, requireContext(), this, mDatabind)
            })
        }
        viewModel.kjtlSiteTG2.observe(this){
            parseState(it, {
                // The lctd, grdz and wd_info click branches read this model.
                viewModel.siteTgModel2 = it.data
                viewModel.newKJTLSiteTg2(it.data, cjwdAdapter, requireContext(), this, mDatabind)
            })
        }
        viewModel.kjtlTextTGText.observe(this){
            parseState(it, {
                // Cleared first so repeated loads replace rather than append notes; the click handler
                // reads btbjList by adapter position.
                viewModel.btbjList.clear()
                viewModel.btbjList.addAll(it.data.list)
                btbjAdapter.setList(viewModel.btbjList)
            })
        }
        viewModel.kjtlMoreInfo.observe(this){
            parseState(it, {
                try {
                    // A null list returns early, so the previous list and adapter contents stay as
                    // they were. Any exception in this block is swallowed, and the empty error
                    // callback means a failed load changes nothing on screen.
                    val newList = it.data.list ?: return@parseState
                    viewModel.btfaList.clear()
                    viewModel.btfaList = newList
                    btfaAdapter.setList(newList)
                }catch (e:Exception){
                }

            }, {

            })
        }
        viewModel.kjtlJzzqDy.observe(this){
            parseState(it, {
                // Clearing before addAll keeps one copy of each item across repeated loads.
                viewModel.jzzqDyList.clear()
                viewModel.jzzqDyList.addAll(it.data.list)
                jzzqDyAdapter.setList(viewModel.jzzqDyList)
            })
        }
    }

    inner class ProxyClick {

        //查询
        fun search() {
            statemodel.click("2000_搜索点击", 0)
            val intent = Intent(this@InvestmentFragment.requireContext(), SearchActivity::class.java)
            startActivity(intent)
        }

        //消息
        fun msg() {
            // With no cached user, the branch only asks the shared main view model for a one-key
            // login and opens nothing.
            if (CacheUtil.getUser()==null){
                mainViewModel.oneKeyLogin.value = true
                return
            }
            val intent = Intent()
            intent.setClass(this@InvestmentFragment.requireContext(), WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.msg("70000100112", this@InvestmentFragment.requireActivity()))
            startActivity(intent)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            //理财替代计划
            R.id.lcdt_img, R.id.lcdt_title -> {
                // Only a non-empty url triggers a click event and a jump. The jump type and url
                // are packed into an AllJumpBean, and typeJump decides the destination from them.
                if (viewModel.siteTgModel2.lctd.url!=null && viewModel.siteTgModel2.lctd.url.isNotEmpty()){
                    statemodel.click("21000002_策略伴投-理财替代计划", 0)

                    val intent = AllJumpBean()
                    intent.type = viewModel.siteTgModel2.lctd.jump_type
                    intent.url = viewModel.siteTgModel2.lctd.url
                    statemodel.typeJump(intent, requireActivity(),"70000100112")
                }
            }
            //个人定制
            R.id.grdz_img, R.id.grdz_title -> {
                if (viewModel.siteTgModel2.grdz.url!=null && viewModel.siteTgModel2.grdz.url.isNotEmpty()){
                    statemodel.click("21000003_策略伴投-个人定制计划", 0)

                    val intent = AllJumpBean()
                    intent.type = viewModel.siteTgModel2.grdz.jump_type
                    intent.url = viewModel.siteTgModel2.grdz.url
                    statemodel.typeJump(intent, requireActivity(),"70000100112")
                }
            }
            //恐贪定投计划-更多
            R.id.ktdt_more -> {
                // The try makes a missing or incomplete ktInfoModel a silent no-op instead of a
                // crash.
                try {
                    if (viewModel.ktInfoModel.dyjh_info.url!=null && viewModel.ktInfoModel.dyjh_info.url.isNotEmpty()){
                        statemodel.click("21000013_策略伴投-点击-恐贪定投计划-订阅计划", 0)
                        ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl(viewModel.ktInfoModel.dyjh_info.url, "70000100112",v.context))
                    }
                }catch (e:Exception){

                }
            }
            //恐贪定投计划-了解计划
            R.id.ktdt_left_top_more -> {
                try {
                    if (viewModel.ktInfoModel.more_desc.length > 0 && viewModel.ktInfoModel.more_desc != null) {
                        statemodel.click("21000001_策略伴投-恐贪定投计划-点击了解计划", 0)
                        ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl(viewModel.ktInfoModel.more_desc, "70000100112",v.context))
                    }
                }catch (e:Exception){

                }
            }
            //恐贪定投计划-认证
            R.id.ktdt_left_bottm_card -> {
                try {
                    // The certification page opens only when dt_desc is null or empty, so this
                    // card does nothing once a description is present.
                    if (viewModel.ktInfoModel.dt_desc.isNullOrEmpty()) {
                        statemodel.click("21000000_策略伴投-身份未审核状态下-点击查看今日定投份数", 0)
                        ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/invest_plus/certification", "70000100112",v.context))
                    }
                }catch (e:Exception){

                }
            }
            //恐贪定投计划-右卡片
            R.id.ktdt_right_card -> {
                // Unlike the neighbouring branches this one has no try, so siteTgKTDTModel must
                // already be filled by the kjtlSiteTG observer before this card is tapped.
                val bookID = viewModel.siteTgKTDTModel.zb.book_id
                if (bookID!=null&&bookID.isNotEmpty()){
                    statemodel.click("21000012_策略伴投-点击-青松的恐贪定投实盘", 0)
                    // The book id is put into the path's query string as-is; for example, book id
                    // 42 gives book_id=42&is_other=1&is_plus=1.
                    ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/fund_book/account_book_details?book_id=${viewModel.siteTgKTDTModel.zb.book_id}&is_other=1&is_plus=1", "70000100112",v.context))
                }
            }

            //资产配置
            R.id.zcpz_more -> {
                try {
                    if (viewModel.siteTgZCPZTModel.dyjh_info.url!=null && viewModel.siteTgZCPZTModel.dyjh_info.url.isNotEmpty()){
                        statemodel.click("21000014_策略伴投-点击-资产配置-订阅计划", 0)
                        ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl(viewModel.siteTgZCPZTModel.dyjh_info.url, "70000100112",v.context))
                    }
                }catch (e:Exception){

                }
            }
            //资产配置-了解计划
            R.id.zcpz_top_more -> {
                if (viewModel.siteTgZCPZTModel.gz.btn_url!=null && viewModel.siteTgZCPZTModel.gz.btn_url.isNotEmpty()){
                    statemodel.click("21000011_策略伴投-点击-资产配置-了解计划", 0)
                    ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl(viewModel.siteTgZCPZTModel.gz.btn_url, "70000100112",v.context))
                }
            }
            //资产配置-风险排行
            R.id.zcpz_top_right_title -> {
                if (viewModel.siteTgZCPZTModel.gz.fxph_url!=null && viewModel.siteTgZCPZTModel.gz.fxph_url.isNotEmpty()){
                    val intent = Intent()
                    // handleUrl fills the empty intent from fxph_url before it is started.
                    statemodel.handleUrl(v.context,intent,viewModel.siteTgZCPZTModel.gz.fxph_url,"70000100112")
                    startActivity(intent)
                }
            }
            //资产配置-查看适配比例
            R.id.zcpz_top_btm_btm_card -> {
                // isJj ends true if any risk profile in fx has selected == 1. For example, with
                // selected flags [0,1,0] it is true and the tap does nothing; with [0,0,0] the tap
                // opens certification.
                var isJj:Boolean = false
                for (i in viewModel.siteTgZCPZTModel.gz.fx.indices){
                    if (viewModel.siteTgZCPZTModel.gz.fx[i].selected == 1){
                        isJj = true
                    }
                }
                if (!isJj){
                    statemodel.click("21000005_策略伴投-身份未审核状态下-点击查看当前适宜配置比例", 0)
                    ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/invest_plus/certification", "70000100112",v.context))
                }
            }
            //资产配置-左侧实盘
            R.id.zcpz_btm_left_card -> {
                try {
                    val bookID = viewModel.siteTgZCPZTModel.zb1.book_id
                    if (bookID!=null&&bookID.isNotEmpty()){
                        statemodel.click("21000010_策略伴投-点击-远山的实盘", 0)
                        ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/fund_book/account_book_details?book_id=${viewModel.siteTgZCPZTModel.zb1.book_id}&is_other=1&is_plus=1", "70000100112",v.context))
                    }
                }catch (e:Exception){

                }
            }
            //资产配置-右侧实盘
            R.id.zcpz_btm_right_card -> {
                // Same rule as the left card but reads zb2, and there is no try around it.
                val bookID = viewModel.siteTgZCPZTModel.zb2.book_id
                if (bookID!=null&&bookID.isNotEmpty()){
                    statemodel.click("21000009_策略伴投-点击-青松的实盘", 0)
                    ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/fund_book/account_book_details?book_id=${viewModel.siteTgZCPZTModel.zb2.book_id}&is_other=1&is_plus=1", "70000100112",v.context))
                }
            }

            //备投部分-更多
            R.id.btbj_more -> {
                ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/invest_plus/note_page", "70000100112",v.context))
            }

            //备投部分-底部卡片 点击学习
            R.id.btbj_rv_btn_card -> {
                ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/invest_plus/note_page", "70000100112",v.context))
            }

            //备投方案-更多
            R.id.btfa_more -> {
                // ClassListActivity receives a display name, the type as a String and the index as
                // an Int.
                val intent = Intent(this@InvestmentFragment.requireContext(), ClassListActivity::class.java)
                intent.putExtra("name", "官方出品")
                intent.putExtra("type", "1")
                intent.putExtra("index", 1)
                startActivity(intent)
            }

            //基金走强定义-更多
            R.id.bldy_more -> {
                ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesF/ring/index?id=190&tp=9", "70000100112",v.context))
            }

            //常见问答-更多
            R.id.cjwd_more -> {
                if (viewModel.siteTgModel2.wd_info.feedback.url!=null && viewModel.siteTgModel2.wd_info.feedback.url.isNotEmpty()){
                    statemodel.click("21000004_策略伴投-内容专区-反馈", 0)

                    ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl(viewModel.siteTgModel2.wd_info.feedback.url, "70000100112",v.context))
                }
            }

            //常见问答-底部卡片 点击了解更多
            R.id.cjwd_rv_btn_card -> {
                ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/invest_plus/qa_content?val=all", "70000100112",v.context))
            }
        }
    }

    /**
     * Pull-to-refresh uses the same full reload as onResume.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getAll()
    }

    override fun onResume() {
        super.onResume()
        // The start time is stored in the view model so onPause can work out the time spent on the
        // page.
        viewModel.time = System.currentTimeMillis()//页面开始计时
        viewModel.getAll()
        statemodel.page("70000100112_首页-伴投")

    }

    override fun onPause() {
        super.onPause()
        // Reports the time since the last onResume. For example, resumed at 10,000 ms and paused
        // at 13,500 ms reports 3,500.
        statemodel.pageTime("70000100112_首页-伴投",System.currentTimeMillis()-viewModel.time)
    }

    /**
     * 备投方案
     * 播放视频
     */
    override fun videoAllClick(v: View, position: Int) {
        // The item is looked up in btfaList by position. If the position is out of range, or an
        // item is missing a field, the exception is swallowed and no video opens.
        try {
            val intent = Intent()
            intent.setClass(this@InvestmentFragment.requireContext(), VideoActivity::class.java)
            intent.putExtra("v_id", viewModel.btfaList[position].id)
            intent.putExtra("type", viewModel.btfaList[position].type_params.toString())
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 表部定义
     */
    override fun bldyItemClick(v: View, position: Int, item: KJTLjzzqDyDataListBean) {
        val intent = Intent()
        intent.setClass(this@InvestmentFragment.requireContext(), PortsDetailActivity::class.java)
        // Reads the id from the clicked item rather than from jzzqDyList, so it does not depend on
        // list position.
        intent.putExtra("id", item.id.toString())
        startActivity(intent)
    }

    /**
     * 查看更多表部定义
     */
    override fun bldyItemMoreClick(v: View, position: Int, item: KJTLjzzqDyDataListBean) {
        // Goes to the same page as the bldy more-button in onClick.
        ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesF/ring/index?id=190&tp=9", "70000100112",v.context))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            pzjhAdapter -> {
                // When fx_state is 0 the tap only opens certification and leaves the selection
                // unchanged.
                if (viewModel.siteTgZCPZTModel.gz.fx_state == 0){
                    ActivityCollector.toWebActivity(view.context, WebUrlConfig.festivalUrl("/pagesE/invest_plus/certification", "70000100112",view.context))
                }else{
                    // Marks the tapped profile selected and all others unselected, so exactly one
                    // item ends up selected when position is within fx.
                    for (i in viewModel.siteTgZCPZTModel.gz.fx.indices){
                        if (i == position) {
                            viewModel.siteTgZCPZTModel.gz.fx[i].selected = 1

                            // The bond and stock shares are shown as percentages, taken straight
                            // from z and g.
                            mDatabind.zcpzTopBtmBtmZhaiValue.text = "${viewModel.siteTgZCPZTModel.gz.fx[i].z}%"
                            mDatabind.zcpzTopBtmBtmGuValue.text = "${viewModel.siteTgZCPZTModel.gz.fx[i].g}%"

                            // The card width is read on the next layout pass, when it has been
                            // measured. Removing the listener at the start of that callback makes
                            // it run once. Each tap adds its own one-shot listener.
                            mDatabind.zcpzTopBtmBtmCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // 删除监听器以避免重复调用
                                    mDatabind.zcpzTopBtmBtmCard.viewTreeObserver.removeOnGlobalLayoutListener(this)

                                    // 获取卡片宽度并按比例计算
                                    val width = mDatabind.zcpzTopBtmBtmCard.width
                                    // The stock bar is given the share g of the card width. For
                                    // example, a 600 px card with g = 40 gives 600 × 0.40 = 240
                                    // px.
                                    val guWidth = (width * (viewModel.siteTgZCPZTModel.gz.fx[i].g / 100.0)).toInt()

                                    // 获取 mDatabind.zcpzTopBtmBtmGuV 当前的布局参数
                                    val params = mDatabind.zcpzTopBtmBtmGuV.layoutParams

                                    // 设置宽度为计算后的值
                                    params.width = guWidth

                                    // 应用新的布局参数
                                    mDatabind.zcpzTopBtmBtmGuV.layoutParams = params
                                }
                            })
                        }else{
                            // Unselecting every other item means the isJj check in onClick sees
                            // only the tapped profile.
                            viewModel.siteTgZCPZTModel.gz.fx[i].selected = 0
                        }

                        // A click event goes out only for positions 0, 1 and 2; a tap on any later
                        // position sends none.
                        if (i == position) {
                            if (i == 0){
                                statemodel.click("21000006_策略伴投-点击-积极投资者", 0)
                            }else if (i == 1){
                                statemodel.click("21000007_策略伴投-点击-均衡投资者", 0)
                            }else if (i == 2){
                                statemodel.click("21000008_策略伴投-点击-保守投资者", 0)
                            }
                        }
                    }
                    // Redraws the whole list so the old and new selection states both update.
                    pzjhAdapter.notifyDataSetChanged()
                }
            }
            btbjAdapter -> {
                // Guards against a position past the end of btbjList, such as a click that arrives
                // after the list has been replaced with a shorter one.
                if (viewModel.btbjList.size <= position){
                    return
                }
                val intent = Intent()
                intent.setClass(this@InvestmentFragment.requireContext(), PortsDetailActivity::class.java)
                intent.putExtra("id", viewModel.btbjList[position].id.toString())
                intent.putExtra("type", viewModel.btbjList[position].article)
                startActivity(intent)
            }
            cjwdAdapter -> {
                // The item position is sent as the val query value, so the first question gives
                // val=0.
                ActivityCollector.toWebActivity(view.context, WebUrlConfig.festivalUrl("/pagesE/invest_plus/qa_content?val=${position}", "70000100112", view.context))
            }


        }
    }

    /**
     * Both loading hooks are empty, so this fragment shows no loading indicator of its own.
     */
    override fun dismissLoading() {}

    override fun layoutId(): Int = R.layout.fragment_investment

    override fun showLoading(message: String) {}
}
