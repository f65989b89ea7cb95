/*
 * Loads the data for the investment screen and writes parsed results into its data-bound views.
 * getAll starts six independent requests. Each one builds a key-sorted parameter map holding the
 * user's auth token, chooses the VIP or regular service from CacheUtil.VIPHost, and publishes its
 * ResultState into its own LiveData field. The newKJTL* methods are a separate step: they take
 * beans that are already parsed, plus the fragment binding and list adapters, and set texts,
 * colours, images and visibilities. The lateinit model fields are never assigned in this class,
 * while the three lists start out empty.
 */
package pelvero.app.chen.ui.fragment.investment

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.ArrayList
import java.util.TreeMap
import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentInvestmentBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassList
import pelvero.app.chen.model.ClassListBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.KJTLKTInfoBean
import pelvero.app.chen.model.KJTLSiteTGBean
import pelvero.app.chen.model.KJTLSiteTGBean2
import pelvero.app.chen.model.KJTLSiteTGKtdtBean
import pelvero.app.chen.model.KJTLSiteTGzcpzBean
import pelvero.app.chen.model.KJTLTextTGTextBean
import pelvero.app.chen.model.KJTLjzzqDyDataBean
import pelvero.app.chen.model.KJTLjzzqDyDataListBean
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.ui.adapter.InvestmentItemCJWDAdapter
import pelvero.app.chen.ui.adapter.InvestmentItemPZJHAdapter
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.RichTextUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class InvestmentViewModel : BaseViewModel() {
    var time: Long = 0
    /**
     * Each LiveData receives the outcome of exactly one request method: kjtlKTInfo from
     * setKJTLKTInfo, kjtlSiteTG from setKJTLSiteTG, kjtlSiteTG2 from setKJTLSiteTG2,
     * kjtlTextTGText from setKJTLTextTG2, kjtlMoreInfo from setKJTLMoreInfo and kjtlJzzqDy from
     * setKJTLJzzqDy.
     */
    var kjtlKTInfo = MutableLiveData<ResultState<BaseBean<KJTLKTInfoBean>>>()
    var kjtlSiteTG = MutableLiveData<ResultState<BaseBean<KJTLSiteTGBean>>>()
    var kjtlSiteTG2 = MutableLiveData<ResultState<BaseBean<KJTLSiteTGBean2>>>()
    var kjtlTextTGText = MutableLiveData<ResultState<BaseBean<KJTLTextTGTextBean>>>()
    var kjtlMoreInfo = MutableLiveData<ResultState<BaseBean<ClassListBean>>>()
    var kjtlJzzqDy = MutableLiveData<ResultState<BaseBean<KJTLjzzqDyDataBean>>>()
    /**
     * These four are never assigned here, so reading one before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ktInfoModel: KJTLKTInfoBean
    lateinit var siteTgZCPZTModel: KJTLSiteTGzcpzBean
    lateinit var siteTgKTDTModel: KJTLSiteTGKtdtBean
    lateinit var siteTgModel2: KJTLSiteTGBean2

    /**
     * Unlike the models above, these lists are filled with empty instances during construction, so
     * they can be read right away.
     */
    lateinit var btbjList: ArrayList<HotList>
    lateinit var btfaList: ArrayList<ClassList>
    lateinit var jzzqDyList: ArrayList<KJTLjzzqDyDataListBean>

    init {
        btbjList = arrayListOf()
        btfaList = arrayListOf()
        jzzqDyList = arrayListOf()
    }

    /**
     * Calls the six request methods back to back without waiting on any of them. Each request
     * finishes on its own, so the order in which the LiveData fields update depends on the
     * responses, not on the call order here.
     */
    fun getAll() {
        setKJTLKTInfo()
        setKJTLSiteTG()
        setKJTLSiteTG2()
        setKJTLTextTG2()
        setKJTLMoreInfo()
        setKJTLJzzqDy()
    }

    /**
     * Sends only the auth token. A missing user sends an empty token instead of skipping the call,
     * and the result is published to kjtlKTInfo.
     */
    fun setKJTLKTInfo() {
        val map =
            TreeMap<String, Any>()
        map.put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        requestNoCheck({
            // The flag is read inside the request block, so each request uses the value
            // CacheUtil.VIPHost holds when that block runs.
            if (CacheUtil.VIPHost) {
                apiServiceVIP.kjtlKTInfo(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            } else {
                // This method and setKJTLMoreInfo use apiService or apiServiceVIP. The other four
                // request methods use the Go services.
                apiService.kjtlKTInfo(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            }
        }, kjtlKTInfo)
    }

    /**
     * Same token-only request as setKJTLKTInfo, but sent through apiServiceGo or apiServiceGoVIP.
     * The result goes to kjtlSiteTG.
     */
    fun setKJTLSiteTG() {
        val map =
            TreeMap<String, Any>()
        map.put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        requestNoCheck({
            if (CacheUtil.VIPHost) {
                apiServiceGoVIP.kjtlSiteTG(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            } else {
                apiServiceGo.kjtlSiteTG(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            }
        }, kjtlSiteTG)
    }

    /**
     * Token-only request through the Go services. It yields a KJTLSiteTGBean2, which is the type
     * newKJTLSiteTg2 renders.
     */
    fun setKJTLSiteTG2() {
        val map =
            TreeMap<String, Any>()
        map.put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        requestNoCheck({
            if (CacheUtil.VIPHost) {
                apiServiceGoVIP.kjtlSiteTG2(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            } else {
                apiServiceGo.kjtlSiteTG2(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            }
        }, kjtlSiteTG2)
    }

    /**
     * Always asks for page 1 with id 0, so this class never requests a later page. The endpoint is
     * kjtlTextTGText2, but the result lands in kjtlTextTGText.
     */
    fun setKJTLTextTG2() {
        val map =
            TreeMap<String, Any>()
        map.put("id", 0)
        map.put("page", 1)
        map.put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        requestNoCheck({
            if (CacheUtil.VIPHost) {
                apiServiceGoVIP.kjtlTextTGText2(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            } else {
                apiServiceGo.kjtlTextTGText2(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            }
        }, kjtlTextTGText)
    }

    /**
     * Fixed query: page 1 with six items per page. page and psize go in as Ints while cid and
     * type_params go in as Strings, and the Any-typed map keeps those types when it is handed to
     * getMd5.
     */
    fun setKJTLMoreInfo() {
        val map =
            TreeMap<String, Any>()
        map.put("page", 1)
        map.put("psize", 6)
        map.put("cid", "32")
        map.put("type_params", "1")
        map.put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        requestNoCheck({
            if (CacheUtil.VIPHost) {
                apiServiceVIP.moreInfo(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            } else {
                apiService.moreInfo(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            }
        }, kjtlMoreInfo)
    }

    /**
     * Token-only request through the Go services. The result goes to kjtlJzzqDy.
     */
    fun setKJTLJzzqDy() {
        val map =
            TreeMap<String, Any>()
        map.put("authtoken", if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else "")
        requestNoCheck({
            if (CacheUtil.VIPHost) {
                apiServiceGoVIP.kjtlJitlJzzqDy(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            } else {
                apiServiceGo.kjtlJitlJzzqDy(
                    ApiService.toraw(CacheUtil.getMd5(map, appContext, "https://api.fundapp.example/"))
                )
            }
        }, kjtlJzzqDy)
    }

    /**
     * Renders a KJTLKTInfoBean into the left ktdt area. Field reads are wrapped in try blocks, so
     * any exception while reading leaves a fallback instead of ending the method: the header texts
     * stay as they were, current_flag becomes 0, and dt_desc and dt_num become empty and 0.
     */
    fun newKJTLKTInfo(
        ktdt: KJTLKTInfoBean, mDatabind: FragmentInvestmentBinding
    ) {
        // Both assignments share one try, so if the first throws, the second is skipped as well.
        try {
            mDatabind.ktdtMoreText.text = ktdt.dyjh_info.desc
            mDatabind.ktdtLeftTopMoreDesc.text = ktdt.ljjh_desc
        } catch (_: Exception) {

        }

        // Any exception while reading falls back to 0, which also sends the code into the else
        // branch below.
        val current_flag: Int = try {
            ktdt.current_flag
        } catch (_: Exception) {
            0
        }
        // The image number is current_flag + 1. For example, flag 0 loads image 1 and flag 2 loads
        // image 3.
        GlideUtils.loadDefaultImage(
            mDatabind.ktdtLeftKtImg,
            "https://file.fundapp.example/app/invest_plus/kt${current_flag + 1}.png"
        )
        // A non-zero flag shows the value and description views and hides the other image and
        // text. Zero does the reverse. Both branches set all four visibilities, so rendering again
        // after the flag changes leaves no stale view showing.
        if (current_flag != 0) {
            mDatabind.ktdtLeftKtXhImg.visibility = View.GONE
            mDatabind.ktdtLeftKtXhDesc.visibility = View.GONE
            mDatabind.ktdtLeftKtValue.visibility = View.VISIBLE
            mDatabind.ktdtLeftKtDesc.visibility = View.VISIBLE
            mDatabind.ktdtLeftKtValue.text = ktdt.current_num
            mDatabind.ktdtLeftKtDesc.text = ktdt.current_desc
            mDatabind.ktdtLeftKtValue.setMedium()
            // Color.parseColor throws on a malformed or missing colour string. The catch then
            // leaves both views in their existing text colour.
            try {
                val current_color = ktdt.current_color
                mDatabind.ktdtLeftKtValue.setTextColor(Color.parseColor(current_color))
                mDatabind.ktdtLeftKtDesc.setTextColor(Color.parseColor(current_color))
            } catch (_: Exception) {
            }
        } else {
            mDatabind.ktdtLeftKtXhImg.visibility = View.VISIBLE
            mDatabind.ktdtLeftKtXhDesc.visibility = View.VISIBLE
            mDatabind.ktdtLeftKtValue.visibility = View.GONE
            mDatabind.ktdtLeftKtDesc.visibility = View.GONE
        }
        var dt_desc: String = ""
        var dt_num: Int = 0
        // If dt_desc reads fine but dt_num throws, dt_desc keeps its value and dt_num stays 0, so
        // the icons are shown but none is lit.
        try {
            dt_desc = ktdt.dt_desc
            dt_num = ktdt.dt_num
        } catch (e: Exception) {

        }
        // A non-empty dt_desc shows the four icons and their caption on a light card. An empty one
        // shows only the no-title view on a different card colour.
        if (dt_desc.isNotEmpty()) {
            mDatabind.ktdtLeftBottmCard.setCardBackgroundColor(Color.parseColor("#FAFAFA"))
            mDatabind.ktdtLeftBottmNotitle.visibility = View.GONE
            mDatabind.ktdtLeftBottmImgv1.visibility = View.VISIBLE
            mDatabind.ktdtLeftBottmImgv2.visibility = View.VISIBLE
            mDatabind.ktdtLeftBottmImgv3.visibility = View.VISIBLE
            mDatabind.ktdtLeftBottmImgv4.visibility = View.VISIBLE
            mDatabind.ktdtLeftBottmImgVDesc.visibility = View.VISIBLE

            // Icons light up from left to right, and icon i is lit when dt_num >= i. For example,
            // dt_num 2 lights icons 1 and 2 and leaves 3 and 4 unlit. Any value of 4 or more
            // lights all four, and 0 or less lights none.
            GlideUtils.loadDefaultImage(
                mDatabind.ktdtLeftBottmImgv1,
                if (dt_num >= 1) "https://file.fundapp.example/app/invest_plus/light_icon.png"
                else "https://file.fundapp.example/app/invest_plus/no_light_icon1.png"
            )

            GlideUtils.loadDefaultImage(
                mDatabind.ktdtLeftBottmImgv2,
                if (dt_num >= 2) "https://file.fundapp.example/app/invest_plus/light_icon.png"
                else "https://file.fundapp.example/app/invest_plus/no_light_icon1.png"
            )

            GlideUtils.loadDefaultImage(
                mDatabind.ktdtLeftBottmImgv3,
                if (dt_num >= 3) "https://file.fundapp.example/app/invest_plus/light_icon.png"
                else "https://file.fundapp.example/app/invest_plus/no_light_icon1.png"
            )

            GlideUtils.loadDefaultImage(
                mDatabind.ktdtLeftBottmImgv4,
                if (dt_num >= 4) "https://file.fundapp.example/app/invest_plus/light_icon.png"
                else "https://file.fundapp.example/app/invest_plus/no_light_icon1.png"
            )

            mDatabind.ktdtLeftBottmImgVDesc.text = dt_desc
        } else {
            mDatabind.ktdtLeftBottmCard.setCardBackgroundColor(Color.parseColor("#FFF0F0"))
            mDatabind.ktdtLeftBottmNotitle.visibility = View.VISIBLE
            mDatabind.ktdtLeftBottmImgv1.visibility = View.GONE
            mDatabind.ktdtLeftBottmImgv2.visibility = View.GONE
            mDatabind.ktdtLeftBottmImgv3.visibility = View.GONE
            mDatabind.ktdtLeftBottmImgv4.visibility = View.GONE
            mDatabind.ktdtLeftBottmImgVDesc.visibility = View.GONE
        }

    }

    /**
     * Fills the right ktdt area from ktdt.zb and the zcpz section from zcpz. zcpz.gz drives the
     * state card and the fx list, and zb1 and zb2 fill the two lower cards. This method has no
     * try/catch, so an exception from a field read or from parseColor on a non-empty but malformed
     * colour reaches the caller.
     */
    fun newKJTLSiteTG(
        ktdt: KJTLSiteTGKtdtBean,
        zcpz: KJTLSiteTGzcpzBean,
        pzjhAdapter: InvestmentItemPZJHAdapter,
        context: Context,
        listener: OnItemClickListener,
        mDataBind: FragmentInvestmentBinding
    ) {
        GlideUtils.loadImageOwn(mDataBind.ktdtRightHeadImg, ktdt.zb.head_img)
        mDataBind.ktdtRightNickname.text = ktdt.zb.name
        mDataBind.ktdtRightLjsy.text = ktdt.zb.income.key
        mDataBind.ktdtRightLjsyValue.text = ktdt.zb.income.value

        // The colour is applied only when it is non-empty. Otherwise the view keeps whatever text
        // colour it already had.
        if (!ktdt.zb.income.color.isNullOrEmpty()) {
            mDataBind.ktdtRightLjsyValue.setTextColor(Color.parseColor(ktdt.zb.income.color))
        }
        mDataBind.ktdtRightLjsyValue.setBold()
        mDataBind.ktdtRightCcje.text = ktdt.zb.money.key
        mDataBind.ktdtRightCcjeValue.text = ktdt.zb.money.value
        if (!ktdt.zb.money.color.isNullOrEmpty()) {
            mDataBind.ktdtRightCcjeValue.setTextColor(Color.parseColor(ktdt.zb.money.color))
        }
        mDataBind.ktdtRightCcjeValue.setMedium()
        mDataBind.zcpzTitle.text = zcpz.title
        mDataBind.zcpzMoreText.text = zcpz.dyjh_info.desc
        mDataBind.zcpzTopTitle.text = zcpz.gz.title
        mDataBind.zcpzTopTime.text = zcpz.gz.date
        mDataBind.zcpzTopMoreDesc.text = zcpz.gz.btn
        // gz_state 1 and 2 each get their own card colour and image. Every other value, including
        // 0 or an unknown code, falls through to the third style.
        if (zcpz.gz.gz_state == 1) {
            mDataBind.zcpzTopLeftCard.setCardBackgroundColor(Color.parseColor("#F1FFFB"))
            GlideUtils.loadDefaultImage(
                mDataBind.zcpzTopLeftImg,
                "https://file.fundapp.example/app/invest_plus/low_assess.png"
            )
        } else if (zcpz.gz.gz_state == 2) {
            mDataBind.zcpzTopLeftCard.setCardBackgroundColor(Color.parseColor("#F4F9FF"))
            GlideUtils.loadDefaultImage(
                mDataBind.zcpzTopLeftImg,
                "https://file.fundapp.example/app/invest_plus/centre_assess.png"
            )
        } else {
            mDataBind.zcpzTopLeftCard.setCardBackgroundColor(Color.parseColor("#FFF7F7"))
            GlideUtils.loadDefaultImage(
                mDataBind.zcpzTopLeftImg,
                "https://file.fundapp.example/app/invest_plus/tall_assess.png"
            )
        }
        // Html.fromHtml turns the span markup into a styled Spanned, so only the wrapped words
        // appear blue and underlined.
        mDataBind.zcpzTopRightTitle.text =
            Html.fromHtml("选择您的<span style='color:#0090FF;'><u>风险偏好</u></span>")
        // The adapter is attached first and then given the fx list. Calling this method again with
        // the same adapter replaces its items through setList.
        mDataBind.zcpzTopRightRv.init(LinearLayoutManager(context), pzjhAdapter)
        pzjhAdapter.setList(zcpz.gz.fx)
        pzjhAdapter.setOnItemClickListener(listener)
        GlideUtils.loadDefaultImage(
            mDataBind.zcpzTopBtmBtmBg,
            "https://file.fundapp.example/app/invest_plus/glass_xg.png"
        )
        // A single fx item with selected == 1 is enough to switch the lower card to its filled-in
        // state.
        var selected = false
        for (a in zcpz.gz.fx.indices) {
            val bean = zcpz.gz.fx[a]
            if (bean.selected == 1)
                selected = true
        }
        if (selected) {
            mDataBind.zcpzTopBtmBtmCard.setCardBackgroundColor(Color.parseColor("#FAFAFA"))
            mDataBind.zcpzTopBtmBtmDesc.visibility = View.GONE
            mDataBind.zcpzTopBtmBtmZhaiV.visibility = View.VISIBLE
            mDataBind.zcpzTopBtmBtmGuV.visibility = View.VISIBLE
            mDataBind.zcpzTopBtmBtmZhai.visibility = View.VISIBLE
            mDataBind.zcpzTopBtmBtmGu.visibility = View.VISIBLE
            mDataBind.zcpzTopBtmBtmZhaiValue.visibility = View.VISIBLE
            mDataBind.zcpzTopBtmBtmGuValue.visibility = View.VISIBLE
            mDataBind.zcpzTopBtmBtmBg.visibility = View.VISIBLE

            // Every selected item writes the two labels and registers its own layout listener. If
            // more than one is selected, the last item's texts remain, and the bar width comes
            // from whichever listener runs last.
            for (a in zcpz.gz.fx.indices) {
                val bean = zcpz.gz.fx[a]
                if (bean.selected == 1) {
                    // z and g are shown with a percent sign. For example, z 40 and g 60 show as
                    // 40% and 60%.
                    mDataBind.zcpzTopBtmBtmZhaiValue.text = "${bean.z}%"
                    mDataBind.zcpzTopBtmBtmGuValue.text = "${bean.g}%"

                    // Once the card is laid out, size the bar to the selected share
                    mDataBind.zcpzTopBtmBtmCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                        // The card's width is 0 until it has been laid out, so the width is read
                        // in this callback rather than right after setup.
                        override fun onGlobalLayout() {
                            // Removing the listener first makes it run only once. Left registered,
                            // it would resize the bar again on every later layout pass.
                            mDataBind.zcpzTopBtmBtmCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val width = mDataBind.zcpzTopBtmBtmCard.width
                            val layoutParams = mDataBind.zcpzTopBtmBtmGuV.layoutParams
                            // g is treated as a percentage of the card width. A 300 px card with g
                            // 60 gives 300 * 0.6 = 180 px. Dividing by 100.0 keeps the sum in
                            // floating point until toInt truncates it, so 33% of 101 px gives 33.
                            layoutParams.width = (width * (zcpz.gz.fx[a].g / 100.0)).toInt()
                            // Assigning layoutParams back to the view requests a new layout, so
                            // the new width takes effect. Only changing the fields of the params
                            // object would not request one.
                            mDataBind.zcpzTopBtmBtmGuV.layoutParams = layoutParams

                        }

                    })

                }
            }
        } else {
            // Nothing is selected: only the prompt text remains on a pink card, and the bars,
            // labels and background image are hidden.
            mDataBind.zcpzTopBtmBtmCard.setCardBackgroundColor(Color.parseColor("#FFF0F0"))
            mDataBind.zcpzTopBtmBtmDesc.visibility = View.VISIBLE
            mDataBind.zcpzTopBtmBtmZhaiV.visibility = View.GONE
            mDataBind.zcpzTopBtmBtmGuV.visibility = View.GONE
            mDataBind.zcpzTopBtmBtmZhai.visibility = View.GONE
            mDataBind.zcpzTopBtmBtmGu.visibility = View.GONE
            mDataBind.zcpzTopBtmBtmZhaiValue.visibility = View.GONE
            mDataBind.zcpzTopBtmBtmGuValue.visibility = View.GONE
            mDataBind.zcpzTopBtmBtmBg.visibility = View.GONE
        }

        // zb1 fills the left lower card and zb2 the right one, the same way. Only the amount views
        // go through sizeToTextView.
        GlideUtils.loadImageOwn(mDataBind.zcpzBtmLeftHeadImg, zcpz.zb1.head_img)
        mDataBind.zcpzBtmLeftNickname.text = zcpz.zb1.name
        mDataBind.zcpzBtmLeftType.text = zcpz.zb1.tag
        mDataBind.zcpzBtmLeftType.setBackgroundResource(R.drawable.shape_com_grey)
        mDataBind.zcpzBtmLeftClylsy.text = zcpz.zb1.income.key
        mDataBind.zcpzBtmLeftClylsyValue.text = zcpz.zb1.income.value
        if (!zcpz.zb1.income.color.isNullOrEmpty()) {
            mDataBind.zcpzBtmLeftClylsyValue.setTextColor(Color.parseColor(zcpz.zb1.income.color))
        }
        mDataBind.zcpzBtmLeftClylsyValue.setBold()
        mDataBind.zcpzBtmLeftCcje.text = zcpz.zb1.money.key
        mDataBind.zcpzBtmLeftCcjeValue.text = zcpz.zb1.money.value
        mDataBind.zcpzBtmLeftCcjeValue.setMedium()
        // This must come after the amount text is set, because sizeToTextView sizes by the current
        // text length and may shorten that text.
        sizeToTextView(mDataBind.zcpzBtmLeftCcjeValue)

        mDataBind.zcpzBtmLeftYxts.text = zcpz.zb1.duration.key
        // The duration number gets a one-character suffix. That same suffix, a size of 9 and the
        // colour #333333 are then passed to RichTextUtils.setSpannableText.
        RichTextUtils.setSpannableText(
            mDataBind.zcpzBtmLeftYxtsValue,
            "${zcpz.zb1.duration.value}天",
            "天",
            9,
            Color.parseColor("#333333")
        )
        mDataBind.zcpzBtmLeftYxtsValue.setMedium()


        GlideUtils.loadImageOwn(mDataBind.zcpzBtmRightHeadImg, zcpz.zb2.head_img)
        mDataBind.zcpzBtmRightNickname.text = zcpz.zb2.name
        mDataBind.zcpzBtmRightType.text = zcpz.zb2.tag
        mDataBind.zcpzBtmRightType.setBackgroundResource(R.drawable.shape_com_grey)

        mDataBind.zcpzBtmRightClylsy.text = zcpz.zb2.income.key
        mDataBind.zcpzBtmRightClylsyValue.text = zcpz.zb2.income.value
        mDataBind.zcpzBtmRightClylsyValue.setBold()
        if (!zcpz.zb2.income.color.isNullOrEmpty()) {
            mDataBind.zcpzBtmRightClylsyValue.setTextColor(Color.parseColor(zcpz.zb2.income.color))
        }
        mDataBind.zcpzBtmRightCcje.text = zcpz.zb2.money.key
        mDataBind.zcpzBtmRightCcjeValue.text = zcpz.zb2.money.value
        mDataBind.zcpzBtmRightCcjeValue.setMedium()
        sizeToTextView(mDataBind.zcpzBtmRightCcjeValue)

        mDataBind.zcpzBtmRightYxts.text = zcpz.zb2.duration.key
        RichTextUtils.setSpannableText(
            mDataBind.zcpzBtmRightYxtsValue,
            "${zcpz.zb2.duration.value}天",
            "天",
            9,
            Color.parseColor("#333333")
        )
        mDataBind.zcpzBtmRightYxtsValue.setMedium()
    }

    /**
     * Fills the lctd, grdz and wd_info blocks of a KJTLSiteTGBean2. wd_info.tags feeds
     * cjwdAdapter, and the listener is attached to that adapter for item clicks.
     */
    fun newKJTLSiteTg2(
        siteTg: KJTLSiteTGBean2,
        cjwdAdapter: InvestmentItemCJWDAdapter,
        context: Context,
        listener: OnItemClickListener,
        mDataBind: FragmentInvestmentBinding
    ) {
        mDataBind.lcdtTitle.text = siteTg.lctd.title
        GlideUtils.loadDefaultImage(mDataBind.lcdtImg, siteTg.lctd.img)
        mDataBind.grdzTitle.text = siteTg.grdz.title
        GlideUtils.loadDefaultImage(mDataBind.grdzImg, siteTg.grdz.img)
        mDataBind.cjwdTitle.text = siteTg.wd_info.title
        mDataBind.cjwdzMoreText.text = siteTg.wd_info.feedback.title
        // The RecyclerView gets a fresh LinearLayoutManager on every call, and setList replaces
        // the adapter's items with the current tags.
        mDataBind.cjwdRv.init(LinearLayoutManager(context), cjwdAdapter)
        cjwdAdapter.setList(siteTg.wd_info.tags)
        cjwdAdapter.setOnItemClickListener(listener)
    }

    // Shrinks long amounts; beyond 10 characters the decimal part is dropped
    private fun sizeToTextView(tv: TextView) {
        // The length counts every character, including the decimal point, signs and separators. Up
        // to 9 characters keeps 14sp, exactly 10 drops to 12sp, and 11 or more drops to 12sp and
        // also cuts the text at the first '.'. For example, 12345.678901 (12 characters) becomes
        // 12345.
        if (tv.text.length <= 9) {
            tv.textSize = 14f
        } else if (tv.text.length == 10) {
            tv.textSize = 12f
        } else {
            tv.textSize = 12f
            // A text with no '.' gives one element and stays whole. A text that starts with '.'
            // gives an empty first element, so the view ends up blank.
            val tt = tv.text.split(".")
            if (tt.size > 0) {
                tv.text = tt[0]
            }
        }
    }
}
