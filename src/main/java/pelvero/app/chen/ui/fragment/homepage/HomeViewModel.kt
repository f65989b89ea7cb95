/*
 * Drives the home screen's tab strip and header: it builds each tab's custom view, switches tabs
 * between title text and a downloaded image, and restyles the gradient header, message icon badge
 * and status bar font depending on which tab is selected. The styling methods read tab_type,
 * tab_name, valueBean and activitie from the caller's StateViewModel and write directly into the
 * FragmentHomeBinding, with goneSelect and visibleSelect as the two header states the others fall
 * back on. Tab images load through the inner DownloadImageTask, which fetches on a background
 * thread and sets the bitmap on the main thread. Separately, downurl requests download-address
 * data and getCache restores a stored copy, both publishing into the tools LiveData.
 */
package pelvero.app.chen.ui.fragment.homepage

import pelvero.app.chen.network.ApiService
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar

import java.net.HttpURLConnection
import java.net.URL
import java.util.TreeMap

import pelvero.app.chen.R
import pelvero.app.chen.databinding.FragmentHomeBinding
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.Children
import pelvero.app.chen.model.OldDownUrlBean
import pelvero.app.chen.network.ApiService.Companion.toraw
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceGo
import pelvero.app.chen.network.apiServiceGoVIP
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.viewmodel.StateViewModel

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Methods take the Activity, StateViewModel and binding as arguments instead of storing them, so
 * each call styles whatever binding it is given; only tools and the simple fields persist between
 * calls.
 */
class HomeViewModel : BaseViewModel() {

    var time: Long = 0
    var follow_show = false
    var startOpen = true
    var list = ArrayList<Children>()

    /**
     * Inflates tab_home_view for one tab; changeTabSelect and changeTabNormal later find the same
     * textview and imageview through tab.customView. It inflates with a null parent, so the
     * layout's root layout_* attributes are not applied. There is no try around
     * tab_type[position], so an index outside tab_type throws to the caller.
     */
    fun getTabView(context: Activity, title: String, position: Int, statemodel: StateViewModel): View {
        var v = LayoutInflater.from(context).inflate(R.layout.tab_home_view, null)
        val textview = v.findViewById<TextView>(R.id.textview)
        val imageview = v.findViewById<ImageView>(R.id.imageview)
        // tab type 393 shows a downloaded image instead of the title text
        if (statemodel.tab_type[position] != 393) {
            textview.visibility = View.VISIBLE
            imageview.visibility = View.GONE
            textview.text = title
        } else {
            textview.visibility = View.GONE
            imageview.visibility = View.VISIBLE
            // This catch only covers failures while starting the task; a failed download is caught
            // inside doInBackground and leaves the image unset, so icon_home_3 is not shown in
            // that case.
            try {
                // Unselected image tabs use jr_wxz while activitie has a non-empty url and wxz
                // otherwise; changeTabNormal repeats this choice only while tab 1 is selected.
                if (statemodel.activitie != null && statemodel.activitie!!.url != null && statemodel.activitie!!.url!!.isNotEmpty()) {
                    DownloadImageTask(imageview).execute(statemodel.valueBean.jr_wxz)
                } else {
                    DownloadImageTask(imageview).execute(statemodel.valueBean.wxz)
                }
            } catch (e: Exception) {
                imageview.setImageResource(R.mipmap.icon_home_3)
            }
        }
        return v
    }

    /**
     * Styles the newly selected tab and the header. The highlighted header (gradient shown,
     * non-dark status bar font) applies only when tab 1 is selected, activitie has a non-empty url
     * and word_up is 1. With the url set but word_up not 1, the text turns white and the header
     * stays plain. Every other case gets black text and the plain header.
     */
    fun changeTabSelect(tab: TabLayout.Tab, context: Activity, statemodel: StateViewModel, mDatabind: FragmentHomeBinding) {
        try {
            val textview = tab.customView!!.findViewById<TextView>(R.id.textview)
            val imageview = tab.customView!!.findViewById<ImageView>(R.id.imageview)
            if (statemodel.tab_type[tab.position] != 393) {
                imageview.visibility = View.GONE
                textview.visibility = View.VISIBLE
                textview.text = statemodel.tab_name[tab.position]
            } else {
                imageview.visibility = View.VISIBLE
                textview.visibility = View.GONE
                try {
                    // The selected tab loads valueBean.xz, while unselected tabs load wxz or
                    // jr_wxz.
                    DownloadImageTask(imageview).execute(statemodel.valueBean.xz)
                } catch (e: Exception) {
                    imageview.setImageResource(R.mipmap.icon_home_3)
                }
            }
            if (statemodel.activitie != null
                && statemodel.activitie!!.url != null
                && statemodel.activitie!!.url!!.isNotEmpty()
                && tab.position == 1) {
                textview.setTextColor(context.resources.getColor(R.color.white))
                if (statemodel.activitie!!.word_up == 1) {
                    // An empty color_e is overwritten in activitie itself with color_s, so a start
                    // of "#FF5722" and an empty end gives a flat #FF5722 fill, and the change
                    // persists in the shared StateViewModel. A null color_e or a malformed color
                    // string throws into the silent catch at the bottom, which skips the rest of
                    // the styling.
                    if (statemodel.activitie!!.color_e!!.isEmpty()) {
                        statemodel.activitie!!.color_e = statemodel.activitie!!.color_s
                    }
                    mDatabind.gv.setGradientColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e))
                    mDatabind.gcv.setGradientColor(
                        Color.parseColor(statemodel.activitie!!.color_s),
                        Color.parseColor(statemodel.activitie!!.color_e))
                    visibleSelect(context, mDatabind)
                    ImmersionBar.with(context)
                        .statusBarView(mDatabind.rl)
                        .statusBarDarkFont(false)
                        .init()
                } else {
                    goneSelect(context, mDatabind)
                    ImmersionBar.with(context)
                        .statusBarView(mDatabind.rl)
                        .statusBarDarkFont(true)
                        .init()
                }
            } else {
                // Black marks the selected title, against gray_99 for unselected titles in
                // txtColor and changeTabNormal.
                textview.setTextColor(context.resources.getColor(R.color.black))
                goneSelect(context, mDatabind)
                ImmersionBar.with(context)
                    .statusBarView(mDatabind.rl)
                    .statusBarDarkFont(true)
                    .init()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Recolors only the unselected titles: white while tab 1 is selected and activitie has a
     * non-empty img_url, gray_99 otherwise. The safe call treats a null img_url as empty. This
     * test reads img_url, whereas changeTabSelect reads url.
     */
    fun txtColor(context: Activity, statemodel: StateViewModel, mDatabind: FragmentHomeBinding) {
        try {
            for (i in 0 until mDatabind.tab.tabCount) {
                if (!mDatabind.tab.getTabAt(i)!!.isSelected) {
                    val textview = mDatabind.tab.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.textview)
                    if (statemodel.activitie != null
                        && statemodel.activitie!!.img_url?.isNotEmpty() == true
                        && mDatabind.tab.selectedTabPosition == 1) {
                        textview.setTextColor(context.resources.getColor(R.color.white))
                    } else {
                        textview.setTextColor(context.resources.getColor(R.color.gray_99))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Resets every unselected tab: type 393 tabs show their image and the others show their
     * existing text. The header logic then runs once per unselected tab, but its conditions depend
     * only on the selected position and activitie, so every pass sets the same result.
     */
    fun changeTabNormal(context: Activity, statemodel: StateViewModel, mDatabind: FragmentHomeBinding) {
        try {
            for (i in 0 until mDatabind.tab.tabCount) {
                if (!mDatabind.tab.getTabAt(i)!!.isSelected) {
                    val textview = mDatabind.tab.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.textview)
                    val imageview = mDatabind.tab.getTabAt(i)!!.customView!!.findViewById<ImageView>(R.id.imageview)
                    if (statemodel.tab_type[i] != 393) {
                        imageview.visibility = View.GONE
                        textview.visibility = View.VISIBLE
                    } else {
                        imageview.visibility = View.VISIBLE
                        textview.visibility = View.GONE
                        try {
                            // With tab 1 selected, the tab loads jr_wxz if activitie has a
                            // non-empty url and wxz otherwise. With any other tab selected, it
                            // always loads wxz.
                            if (mDatabind.tab.selectedTabPosition == 1) {
                                if (statemodel.activitie != null
                                    && statemodel.activitie!!.url != null
                                    && statemodel.activitie!!.url!!.isNotEmpty()) {
                                    DownloadImageTask(imageview).execute(statemodel.valueBean.jr_wxz)
                                } else {
                                    DownloadImageTask(imageview).execute(statemodel.valueBean.wxz)
                                }
                            } else {
                                DownloadImageTask(imageview).execute(statemodel.valueBean.wxz)
                            }
                        } catch (e: Exception) {
                            imageview.setImageResource(R.mipmap.icon_home_3)
                        }
                    }
                    // img_url!! throws when activitie is present but img_url is null. The outer
                    // catch swallows this, the loop stops, and the later tabs stay unstyled.
                    if (statemodel.activitie != null
                        && statemodel.activitie!!.img_url!!.isNotEmpty()
                        && mDatabind.tab.selectedTabPosition == 1) {
                        textview.setTextColor(context.resources.getColor(R.color.white))
                        if (statemodel.activitie!!.word_up == 1) {
                            // Both gradient views are shown before the colors are parsed, so a
                            // malformed color leaves them visible with their previous gradient.
                            mDatabind.gv.visibility = View.VISIBLE
                            mDatabind.gcv.visibility = View.VISIBLE
                            if (statemodel.activitie!!.color_e!!.isEmpty()) {
                                statemodel.activitie!!.color_e = statemodel.activitie!!.color_s
                            }
                            mDatabind.gv.setGradientColor(
                                Color.parseColor(statemodel.activitie!!.color_s),
                                Color.parseColor(statemodel.activitie!!.color_e))
                            mDatabind.gcv.setGradientColor(Color.parseColor(statemodel.activitie!!.color_s),
                                Color.parseColor(statemodel.activitie!!.color_e))
                            visibleSelect(context, mDatabind)
                            ImmersionBar.with(context)
                                .statusBarView(mDatabind.rl)
                                .statusBarDarkFont(false)
                                .init()
                        } else {
                            goneSelect(context, mDatabind)
                            ImmersionBar.with(context)
                                .statusBarView(mDatabind.rl)
                                .statusBarDarkFont(true)
                                .init()
                        }
                    } else {
                        textview.setTextColor(context.resources.getColor(R.color.gray_99))
                        goneSelect(context, mDatabind)
                        ImmersionBar.with(context)
                            .statusBarView(mDatabind.rl)
                            .statusBarDarkFont(true)
                            .init()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Plain header state: hides both gradient views, shows the msg icon with a msg_red badge and
     * white count text, and sets a dark status bar font.
     */
    fun goneSelect(context: Activity, mDatabind: FragmentHomeBinding) {
        mDatabind.gv.visibility = View.GONE
        mDatabind.gcv.visibility = View.GONE
        mDatabind.cmv.setImageResource(R.mipmap.msg)
        mDatabind.cmv.badge.setBadgeTextColor(context.resources.getColor(R.color.white))
        mDatabind.cmv.badge.setBadgeBackground(ContextCompat.getDrawable(context, R.drawable.msg_red))
        ImmersionBar.with(context).statusBarView(mDatabind.rl).statusBarDarkFont(true).init()
    }

    /**
     * Highlighted header state, the mirror of goneSelect. It sets no gradient colors itself, so gv
     * and gcv keep whatever setGradientColor last applied.
     */
    fun visibleSelect(context: Activity, mDatabind: FragmentHomeBinding) {
        mDatabind.cmv.setImageResource(R.mipmap.icon_push_white)
        mDatabind.cmv.badge.setBadgeBackground(ContextCompat.getDrawable(context, R.drawable.msg_white))
        mDatabind.cmv.badge.setBadgeTextColor(context.resources.getColor(R.color.red_25))
        mDatabind.gv.visibility = View.VISIBLE
        mDatabind.gcv.visibility = View.VISIBLE
        ImmersionBar.with(context).statusBarView(mDatabind.rl).statusBarDarkFont(false).init()
    }

    /**
     * Acts only once the pager settles (SCROLL_STATE_IDLE), so dragging and settling change
     * nothing. Page 1 gets the highlighted header here without checking activitie or word_up, and
     * any other page gets the plain one.
     */
    fun changeColor(page: Int, state: Int, context: Activity, mDatabind: FragmentHomeBinding) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (page == 1) {
                visibleSelect(context, mDatabind)
            } else {
                goneSelect(context, mDatabind)
            }
        }
    }

    /**
     * Because it is an inner class, each task references this HomeViewModel as well as the
     * ImageView until it finishes.
     */
    private inner class DownloadImageTask internal constructor(val img: ImageView) : AsyncTask<String?, Void?, Bitmap?>() {

        override fun doInBackground(vararg urls: String?): Bitmap? {
            // Only the first argument is used, and every execute call here passes a single URL. A
            // null or malformed URL makes the URL constructor throw, which lands in the catch
            // below and yields null.
            val urldisplay = urls[0]
            return try {
                val connection = URL(urldisplay).openConnection() as HttpURLConnection
                try {
                    connection.doInput = true
                    connection.connect()
                    // decodeStream returns null when the bytes are not a decodable image, and use
                    // closes the stream even if decoding throws.
                    connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Runs on the main thread. A null result from any failure leaves the ImageView's current
         * image unchanged.
         */
        override fun onPostExecute(result: Bitmap?) {
            if (result != null) {
                img.setImageBitmap(result)
            }
        }
    }

    /**
     * Receives both the network reply from downurl and the stored copy from getCache, wrapped in
     * ResultState.
     */
    val tools: MutableLiveData<ResultState<BaseBean<OldDownUrlBean>>> = MutableLiveData()

    var chageFes = ""

    fun downurl() {
        // TreeMap keeps its keys sorted, so the map given to CacheUtil.getMd5 iterates as
        // act_time, authtoken, ss whatever the insertion order. ss is always empty, and act_time
        // is the current epoch milliseconds as a string.
        val otherMap: TreeMap<String, Any> = TreeMap()
        otherMap.put("ss", "")
        otherMap["act_time"] = "${System.currentTimeMillis()}"
        // A missing user sends an empty authtoken rather than skipping the request.
        otherMap["authtoken"] = CacheUtil.user?.authtoken ?: ""
        // requestNoCheck runs the block and reports its outcome into tools as a ResultState.
        requestNoCheck({
            // VIPHost true with pog 0 uses apiServiceGoVIP.olddownurlV2, and with any other pog it
            // uses apiServiceVIP.olddownurl. With VIPHost false, the same pog split picks
            // apiServiceGo.olddownurlV2 or apiService.olddownurl. Every branch sends the same
            // parameters.
            if (CacheUtil.VIPHost) {
                if (CacheUtil.pog == 0) {
                    apiServiceGoVIP.olddownurlV2(ApiService.toraw(CacheUtil.getMd5(otherMap, appContext, "https://api.host.example/")))
                } else {
                    apiServiceVIP.olddownurl(ApiService.toraw(CacheUtil.getMd5(otherMap, appContext, "https://api.host.example/")))
                }
            } else {
                if (CacheUtil.pog == 0) {
                    apiServiceGo.olddownurlV2(ApiService.toraw(CacheUtil.getMd5(otherMap, appContext, "https://api.host.example/")))
                } else {
                    apiService.olddownurl(ApiService.toraw(CacheUtil.getMd5(otherMap, appContext, "https://api.host.example/")))
                }
            }
        }, tools)
    }

    /**
     * Starts a fresh downurl request, then tries to publish a stored copy at once. It returns
     * false when the OtherBean preference is missing or empty, or when parsing fails. The check
     * reads the OtherBean key, while the parse reads OldDownUrlBean. Because LiveData.setValue is
     * used, this must be called on the main thread.
     */
    fun getCache(context: Context): Boolean {
        // Because downurl only starts the request, observers of tools may see the cached value
        // first and the network reply after it.
        downurl()
        if (SharedPreferencesUtils.getParam(context, "OtherBean", "") == null
            || SharedPreferencesUtils.getParam(context, "OtherBean", "").toString().isEmpty()) {
            return false
        }
        // TypeToken keeps the generic argument OldDownUrlBean, which erasure would drop from a
        // plain class literal, so Gson builds the nested bean.
        val type = object : TypeToken<BaseBean<OldDownUrlBean>>() {}.type
        return try {
            // An empty OldDownUrlBean string makes Gson return null rather than throw, so that
            // case still returns true, with null passed to onAppSuccess.
            tools.value = ResultState.onAppSuccess(Gson().fromJson<BaseBean<OldDownUrlBean>>(SharedPreferencesUtils.getParam(context, "OldDownUrlBean", "").toString(), type))
            true
        } catch (e: Exception) {
            false
        }
    }
}
