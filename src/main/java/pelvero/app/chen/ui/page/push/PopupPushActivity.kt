/*
 * Receives a push payload as a JSON string, taken from the "push" intent extra or, failing that,
 * from the "push" query parameter of the intent's data URI, and turns it into an AllJumpBean that
 * statemodel.typeJump acts on before the activity finishes. initView fills statemodel.tabList from
 * cached tabs or a built-in five-tab default and sizes rlB. createObserver watches getsearchtags,
 * copies a new result's tab, audio, activity, page and VIP fields into statemodel, and then
 * dispatches the payload. Most failures open MainActivity and finish.
 */
package pelvero.app.chen.ui.page.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Matcher
import java.util.regex.Pattern
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPopupPushBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.Payload
import pelvero.app.chen.model.RecommendBean
import pelvero.app.chen.model.tabBars
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.state.ResultState

class PopupPushActivity : BaseActivity<PopupPushViewModel, ActivityPopupPushBinding>() {
    /**
     * Holds the last getsearchtags value the observer handled, so that an equal value arriving
     * again skips the field copying; initView also checks it before dispatching.
     */
    var data: ResultState<BaseBean<RecommendBean>>? = null

    /**
     * 解码Unicode
     */
    fun unescapeUnicode(input: String): String {
        val pattern = Pattern.compile("\\\\u([0-9a-fA-F]{4})")
        val matcher = pattern.matcher(input)
        val buffer = StringBuffer(input.length)
        // Each match is replaced in order, and appendTail afterwards adds the text after the last
        // match. quoteReplacement keeps a decoded '$' or '\' from being read as a group reference.
        while (matcher.find()) {
            // 将匹配到的Unicode码转换为字符
            val c: Char = matcher.group(1).toInt(16).toChar()
            // 将匹配到的Unicode码替换为对应的字符
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(c.toString()))
        }
        // 最后将剩余的字符串追加到buffer中
        matcher.appendTail(buffer)
        return buffer.toString()
    }

    /**
     * Copies the Payload's jump type, url and page identifiers into an AllJumpBean. Gson parsing
     * sits outside the try, so a parse exception reaches the caller's catch instead of the
     * fallback here.
     */
    fun push(mageJson: String) {
        val gson = Gson()
        var mage = gson.fromJson(mageJson, Payload::class.java)
        try {

            val data = AllJumpBean()
            data.type = mage.jump_type
            data.url = mage.url
            val page = AllJumpBean.Page()
            page.type_params = mage.type_params
            page.book_id = mage.book_id
            page.name = mage.name
            page.vid = mage.v_id
            page.page_id = mage.page_id
            page.comment_id = mage.comment_id
            page.text_id = mage.text_id
            page.parent_id = mage.parent_id
            page.push_notice_id = mage.push_notice_id
            page.d_id = mage.d_id
            page.video_id = mage.video_id
            data.page = page
            statemodel.typeJump(data, this, "00000001")
        } catch (e: Exception) {
            // The fallback adds FLAG_ACTIVITY_NEW_TASK only here; the callers' own fallbacks start
            // MainActivity without it.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }
        // Runs after both the jump and the fallback, so the activity closes once a payload has
        // been handled.
        finish()

    }


    override fun initView(savedInstanceState: Bundle?) {
        try{
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()


        // An empty cached list counts as missing. Clearing tabList first in both branches keeps
        // repeated calls from duplicating entries.
        if (CacheUtil.getTabs() == null || CacheUtil.getTabs()?.size!! <= 0) {
            statemodel.tabList.clear()
            val tabbar1 = tabBars(
                "https://file.appcdn.example/app/idx/tag/shouye_1.png?v=1",
                "https://file.appcdn.example/app/idx/tag/shouye_2.png?v=1",
                1, "韭圈儿", ""
            )

            val tabbar2 = tabBars(
                "https://file.appcdn.example/app/idx/tag/quanzi_1.png?v=1",
                "https://file.appcdn.example/app/idx/tag/quanzi_2.png?v=1",
                2, "伴投", ""
            )
            val tabbar3 = tabBars(
                "https://file.appcdn.example/app/idx/tag/zixuan_1.png?v=1",
                "https://file.appcdn.example/app/idx/tag/zixuan_2.png?v=1",
                3, "自选", ""
            )
            val tabbar4 = tabBars(
                "https://file.appcdn.example/0729/gongju_1.png",
                "https://file.appcdn.example/0729/gongju_2.png",
                4, "工具", ""
            )
            val tabbar5 = tabBars(
                "https://file.appcdn.example/app/idx/tag/wode_1.png?v=1",
                "https://file.appcdn.example/app/idx/tag/wode_2.png?v=1",
                5, "我的", ""
            )
            statemodel.tabList.add(tabbar1)
            statemodel.tabList.add(tabbar2)
            statemodel.tabList.add(tabbar3)
            statemodel.tabList.add(tabbar4)
            statemodel.tabList.add(tabbar5)
        } else {
            statemodel.tabList.clear()
            statemodel.tabList.addAll(CacheUtil.getTabs()!!)
        }
        // Sets rlB to 15% of the screen height: a 2000 px screen gives 300 px.
        val params = mDatabind.rlB.layoutParams
        params.height =
            (0.15 * AbScreenUtils.getScreenHeight(this, false)).toInt()
        mDatabind.rlB.layoutParams = params
        // Dispatch here only runs once the observer has stored a result in data; while data is
        // null, createObserver does the dispatch.
        if (data != null) {
            try {
                // The extra takes precedence over the data URI; toString turns a missing query
                // parameter into the text "null" before it reaches push.
                if (intent.getStringExtra("push") == null) {
                    val mage = Uri.parse(intent.data.toString())
                    push(mage.getQueryParameter("push").toString())
                } else {
                    val mage = intent.getStringExtra("push")
                    push(mage!!)
                }


            } catch (e: Exception) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }


        }
    }catch(e:Exception){
        startActivity(Intent(this, MainActivity::class.java))
        finish()

    }
    }

    /**
     * Uses the same extra-then-URI lookup. Inside this method, intent refers to the new parameter,
     * while the observer reads the activity's own intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            if (intent.getStringExtra("push") == null) {
                val mage = Uri.parse(intent.data.toString())
                push(mage.getQueryParameter("push").toString())
            } else {
                val mage = intent.getStringExtra("push")
                push(mage!!)
            }
        } catch (e: Exception) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()

        }

    }


    override fun createObserver() {
        // parseState passes the success payload of each emitted state to onSearchTags.
        statemodel.getsearchtags.observe(this) { resultState ->
            val onSearchTags: ((BaseBean<RecommendBean>) -> Unit) = {
                if (data != null && statemodel.getsearchtags.value == data) {
                } else {
                    data = statemodel.getsearchtags.value

                    // Fields are copied only for code 0. Tabs are cached only when the list is
                    // non-empty, so an empty list leaves the previous cache in place.
                    if (it.code == 0) {
                        if (it.data?.tabbars != null && it.data?.tabbars!!.size > 0) {
                            CacheUtil.setTabs(it.data!!.tabbars)
                        }
                        statemodel.up_audio = it.data!!.up_audio
                        if (it.data.activitie != null)
                            statemodel.activitie = it.data.activitie
                        if (it.data.pages != null)
                            statemodel.pageslist = it.data.pages
                    }
                }

                try {
                    if (intent.getStringExtra("push") == null) {
                        val mage = Uri.parse(intent.data.toString())
                        println(mage.getQueryParameter("push").toString())
                        push(mage.getQueryParameter("push").toString())
                    } else {
                        val mage = intent.getStringExtra("push")
                        println(mage)
                        push(intent.getStringExtra("push")!!)
                    }
                } catch (e: Exception) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()

                }

                try {
                    // A null data or is_vip_host throws at !!, and the empty catch leaves the
                    // previous statemodel.is_vip_host unchanged.
                    it.data?.is_vip_host
                    statemodel.is_vip_host = it.data?.is_vip_host!!
                } catch (e: Exception) {

                }
            }
            parseState(resultState, onSearchTags)

        }
    }


}
