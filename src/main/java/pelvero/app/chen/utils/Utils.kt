package pelvero.app.chen.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import pelvero.app.chen.model.AssList
import pelvero.app.chen.model.CircleAssBean
import pelvero.app.chen.model.CricleTBean
import java.util.Random

object Utils {

    private const val MIN_CLICK_DELAY_TIME = 800L
    private var lastClickTime = 0L

    /** True when this click comes within MIN_CLICK_DELAY_TIME of the last accepted one. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) return true
        lastClickTime = now
        return false
    }

    /** A mainland mobile number: 11 digits starting with 1 and a second digit 3-9. */
    @JvmStatic
    fun isMobile(phone: String?): Boolean = phone != null && Regex("^1[3-9]\\d{9}$").matches(phone.trim())

    /** A string of length random digits. */
    @JvmStatic
    fun getRandom(length: Int): String {
        val random = Random()
        val sb = StringBuilder()
        repeat(length) { sb.append(random.nextInt(10)) }
        return sb.toString()
    }

    /** Draws the whole content of a scroll view (all its children) on a white bitmap width wide. */
    @JvmStatic
    fun getNestedScrollViewBitmap(width: Int, scrollView: ViewGroup): Bitmap {
        var height = 0
        for (i in 0 until scrollView.childCount) height += scrollView.getChildAt(i).height
        val w = if (width > 0) width else scrollView.width
        val bitmap = Bitmap.createBitmap(w.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * Groups circle tags by parent: one group per parent_id (in order of first appearance), named after
     * the parent, holding the tags below it (rows whose tag_name equals parent_name are the parents).
     */
    @JvmStatic
    fun groupByCode(data: List<CricleTBean.Data>?): ArrayList<CircleAssBean> {
        val groups = LinkedHashMap<Int, CircleAssBean>()
        data?.forEach {
            val group = groups.getOrPut(it.parent_id) { CircleAssBean(it.parent_id, it.parent_name ?: "", ArrayList(), false) }
            if (it.tag_name != it.parent_name) {
                group.list.add(
                    AssList(
                        it.id ?: "", it.image_url ?: "", it.is_guan, it.is_index, it.is_shen, it.parent_id,
                        it.parent_name ?: "", it.tag_name ?: "", it.create_time ?: "", it.f_desc ?: "", it.vip_show, it.tp
                    )
                )
            }
        }
        return ArrayList(groups.values)
    }

    /** Fragments currently added in the app's open activities. */
    @JvmStatic
    fun getFragmentList(): List<Fragment> =
        ActivityUtils.getActivityList().filterIsInstance<FragmentActivity>().flatMap { it.supportFragmentManager.fragments }
}
