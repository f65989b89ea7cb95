/*
 * Shows a full-screen splash ad with a countdown, then opens MainActivity. createObserver
 * subscribes forever to statemodel.getsearchtags. On the first new successful result, it loads the
 * ad image and starts a VerifyCodeTimer. The timer reports ticks to MyHandler, which updates the
 * skip label in AdViewModel and, when the countdown ends, moves on. ProxyClick skips ahead or
 * follows the ad's jump target. onDestroy cancels the timer and removes the observer.
 */
package pelvero.app.chen.ui.page.ad

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import java.lang.ref.WeakReference

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityAdBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.VerifyCodeTimer

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class AdActivity : BaseActivity<AdViewModel, ActivityAdBinding>() {

    /**
     * Countdown timer, created only once an ad result arrives, so it stays null until then.
     */
    var vct: VerifyCodeTimer? = null

    // Kept so that the forever-observer can be removed again in onDestroy
    private var searchTagsObserver: Observer<ResultState<BaseBean<RecommendBean>>>? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        var layoutParams = mDatabind.rlB.layoutParams
        // The bottom area is 15% of screen height, so a 2000 px screen gives 300 px.
        layoutParams.height = (AbScreenUtils.getScreenHeight(this, false).toFloat() * 0.15).toInt()
        mDatabind.rlB.layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        vct?.cancel()
        searchTagsObserver?.let { statemodel.getsearchtags.removeObserver(it) }
    }

    val viewmodel: AdViewModel by viewModels()
    override fun createObserver() {
        val observer = Observer<ResultState<BaseBean<RecommendBean>>> {
            parseState(it, {
                // data is null before the first result, so the first emission always passes.
                // Later, the ad is handled again only if the LiveData holds a different state,
                // which stops a repeat delivery from restarting the timer.
                if (data == null || statemodel.getsearchtags.value != data) {
                    data = statemodel.getsearchtags.value
                    if (it.code == 0 && !isDestroyed) {
                        try {
                            // Height divided by width picks the image: 2340/1080 ≈ 2.17 is over
                            // 2.018 and uses c_img_url, while 1920/1080 ≈ 1.78 uses d_img_url.
                            if (AbScreenUtils.getScreenHeight(
                                    this,
                                    false
                                ) / AbScreenUtils.getScreenWidth(this, false).toFloat() > 2.018
                            ) {
                                Glide.with(this).load(it.data.app_ad_obj.c_img_url)
                                    .placeholder(R.color.gray_ec).error(R.color.gray_ec)
                                    .into(mDatabind.ivAd)
                            } else {
                                Glide.with(this).load(it.data.app_ad_obj.d_img_url)
                                    .placeholder(R.color.gray_ec).error(R.color.gray_ec)
                                    .into(mDatabind.ivAd)

                            }
                        } catch (e: Exception) {
                        }
                        // The ad time is in seconds and is scaled to milliseconds with 1000 ms
                        // ticks, so a time of 5 counts down 5000 ms. A null time gives 0.
                        vct = VerifyCodeTimer(
                            (it.data.app_ad_obj.time?.toLong() ?: 0L) * 1000,
                            1000,
                            handler
                        );
                        vct!!.start()
                        // Kept so that img() can build the jump target from the same ad.
                        viewmodel.b = it.data.app_ad_obj
                    }
                }
            })
        }
        searchTagsObserver = observer
        statemodel.getsearchtags.observeForever(observer)
    }

    /**
     * The last handled result, compared in the observer to skip duplicates.
     */
    var data: ResultState<BaseBean<RecommendBean>>? = null

    /**
     * Built on the main looper, so timer messages update views and start activities on the UI
     * thread.
     */
    val handler = MyHandler(this, Looper.getMainLooper())!!

    inner class MyHandler(context: AdActivity, looper: Looper) :
        Handler(looper) {

        private val myWeakPeference: WeakReference<AdActivity>

        init {
            myWeakPeference = WeakReference<AdActivity>(context)
        }

        /**
         * IN_RUNNING ticks refresh the skip button text through getCode. END_RUNNING does the same
         * navigation as a manual skip.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == VerifyCodeTimer.IN_RUNNING) {
                // msg.obj holds the tick value appended after the label text.
                viewmodel.getCode.value = "跳过" + msg.obj
            } else if (msg.what == VerifyCodeTimer.END_RUNNING) {
                startActivity(Intent(this@AdActivity, MainActivity::class.java))
                finish()
            }
        }
    }

    inner class ProxyClick {
        /**
         * The timer is cancelled first, so its END_RUNNING message cannot open MainActivity a
         * second time.
         */
        fun jump() {
            if (vct != null)
                vct!!.cancel()
            startActivity(Intent(this@AdActivity, MainActivity::class.java))
            finish()
        }
        /**
         * 开屏广告点击
         */
        fun img() {
            statemodel.click("900000_开屏广告点击", 0)
            if (viewmodel.b == null) {
                // The ad has not arrived yet, so go on to the main screen as a skip would.
                jump()
                return
            }
            // The splash screen closes before the jump is built, so the ad target opens in its
            // place rather than MainActivity.
            this@AdActivity.finish()
            // If building the jump throws, the catch leaves only the finish.
            try {
                // The ad's jump fields are copied into an AllJumpBean, with the page-specific ids
                // placed in a nested Page.
                var bean = AllJumpBean()
                bean.type = viewmodel.b!!.jump_type
                bean.url = viewmodel.b!!.jump_url
                var page = AllJumpBean.Page()
                page.type_params = viewmodel.b!!.type_params
                page.book_id = viewmodel.b!!.book_id
                page.name = viewmodel.b!!.name
                page.vid = viewmodel.b!!.vid
                page.page_id = viewmodel.b!!.page_id
                page.comment_id = viewmodel.b!!.comment_id
                page.text_id = viewmodel.b!!.text_id
                bean.page = page
                // "900000" matches the code used in the click event above.
                statemodel.typeJump(bean, this@AdActivity,"900000")
            } catch (e: Exception) {
            }
        }
    }
}
