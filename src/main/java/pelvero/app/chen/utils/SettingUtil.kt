/*
 * Collects app-wide styling helpers: a theme colour kept in default SharedPreferences under
 * "color", colour state lists built from it, recolouring of a view's GradientDrawable or
 * StateListDrawable background, a loading-spinner tint, a data-binding adapter that widens a
 * view's touch area, and a minute-precision date-time comparison. getColor feeds getColorStateList
 * and getOneColorStateList(Context), and getOneColorStateList(Int) feeds setLoadingColor. The
 * object has no fields, so every helper works only on its arguments and the stored preferences.
 */
package pelvero.app.chen.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.preference.PreferenceManager
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.kingja.loadsir.core.LoadService
import com.loper7.tab_expand.ext.toPx

import java.lang.reflect.InvocationTargetException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import pelvero.app.chen.R
import pelvero.app.chen.weights.loadCallBack.LoadingCallback

import kotlin.math.roundToInt

/**
 * 定制化设置工具
 */
object SettingUtil {
    /**
     * 获取颜色
     */
    fun getColor(context: Context): Int {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val default = ContextCompat.getColor(context, R.color.teal_200)
        //赋值
        val color = preferences.getInt("color", default)
        //无色或者无透明度
        return if (color != 0 && Color.alpha(color) != 255) {
            default
        } else
            color
    }
    fun setColor(context: Context,color: Int) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so a
        // following getColor already sees the new value.
        preferences.edit().putInt("color", color).apply()
    }
    fun getRequestTop(context: Context): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing "top" flag reads as true.
        return preferences.getBoolean("top", true)
    }
    /**
     * checked颜色选择器
     */
    fun getColorStateList(context: Context): ColorStateList? {
        // Index 0 pairs with the checked state and index 1 with the empty default set;
        // ColorStateList takes the first matching entry, so the catch-all empty set must stay
        // last.
        val iArray = intArrayOf(getColor(context), ContextCompat.getColor(context, R.color.teal_200))
        val array = arrayOfNulls<IntArray>(2)
        array[0] = intArrayOf(
            android.R.attr.state_checked, android.R.attr.state_checked
        )//选中状态
        array[1] = intArrayOf()//默认状态
        return ColorStateList(array, iArray)
    }

    /**
     * 单一颜色选择器
     */
    fun getOneColorStateList(context: Context): ColorStateList? {
        val iArray = intArrayOf(getColor(context))
        val array = arrayOfNulls<IntArray>(1)
        array[0] = intArrayOf()//默认状态
        return ColorStateList(array, iArray)
    }
    /**
     * 单一颜色选择器
     */
        fun getOneColorStateList(color: Int): ColorStateList? {
            val iArray = intArrayOf(color)
            val array = arrayOfNulls<IntArray>(1)
            array[0] = intArrayOf()//默认状态
            return ColorStateList(array, iArray)
    }
    /**
     * 设置shape颜色
     */
    fun setShapColor(view: View, color: Int) {
        val drawable = view.background
        (drawable as GradientDrawable).setColor(color)
    }

    //设置渐变颜色
    fun setShapColor(view: View, color: IntArray, orientation: GradientDrawable.Orientation) {
        val drawable = view.background
        val gd: GradientDrawable? = drawable as GradientDrawable
        // Sets the orientation before the colours array, whose entries are the gradient stops from
        // start to end.
        gd!!.orientation = orientation
        gd.colors = color
    }
    /**
     * 设置Selector颜色
     * yesColor 无状态项(默认)的颜色
     * noColor 有状态项的颜色
     */
    fun setSelectorColor(view: View, yesColor: Int, noColor: Int) {
        // Reaches StateListDrawable's per-state methods through reflection; if a lookup or call
        // fails, the stack trace is printed and states already handled keep their new colours. A
        // ClassCastException from a non-StateListDrawable background or a non-GradientDrawable
        // item is not caught.
        val mDrawable = view.background
        val sdlDrawable = mDrawable as StateListDrawable
        try {
            val getStateCountMethod =
                StateListDrawable::class.java.getDeclaredMethod("getStateCount")
            val getStateSetMethod =
                StateListDrawable::class.java.getDeclaredMethod("getStateSet", Int::class.javaPrimitiveType)
            val getStateDrawableMethod =
                StateListDrawable::class.java.getDeclaredMethod("getStateDrawable", Int::class.javaPrimitiveType)
            val stateCount = getStateCountMethod.invoke(sdlDrawable) as Int
            for (i in 0 until stateCount) {
                val stateSet = getStateSetMethod.invoke(sdlDrawable, i) as IntArray
                // An empty state set marks the default item, which gets yesColor; any item bound
                // to one or more states gets noColor.
                if (stateSet.isEmpty()) {
                    val item = getStateDrawableMethod.invoke(sdlDrawable, i) as GradientDrawable
                    item.setColor(yesColor) //非触发状态,默认颜色
                } else {
                    for (j in stateSet) {
                        //触发状态
                        val item = getStateDrawableMethod.invoke(sdlDrawable, i) as GradientDrawable
                        item.setColor(noColor)
                    }
                }
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 半透明颜色
     */
    fun translucentColor(color: Int): Int {
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Only alpha is halved, rounded to nearest: 255 gives 128 (127.5 rounds up) and 0 stays 0,
        // while RGB is unchanged.
        return Color.argb((0.5f * alpha).roundToInt(), red, green, blue)
    }


    fun setLoadingColor(color: Int, loadsir: LoadService<Any>) {

        // LoadSir runs this on the LoadingCallback's view; the loading_progress spinner is tinted
        // only on API 21 and later, where these tint properties exist.
        loadsir.setCallBack(LoadingCallback::class.java) { _, view ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.findViewById<ProgressBar>(R.id.loading_progress)
                    .indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
                view.findViewById<ProgressBar>(R.id.loading_progress)
                    .indeterminateTintList = getOneColorStateList(color)
            }
        }

    }
    /**
     * 操作View，扩大View点击范围
     *
     * - size值分别为left、top、right、bottom 如果只有一个值表示四周都是
     *
     * @param view 扩大点击区域的View
     * @param size 可点击区域超出View边界的距离(dp)
     */
    @BindingAdapter("expandTouchArea")
    fun expandTouchArea(view: View, size: String) {
        // Delayed 100 ms so the view has been laid out; getHitRect then gives bounds in the
        // parent's coordinates, which is what the parent's TouchDelegate expects.
        view.postDelayed({
            val bounds = Rect() // 获取控件的可点击区域
            view.getHitRect(bounds)
            // 按空格拆分
            val dp = size.trim().split(" ")
            // "8" widens all sides by 8 converted with toPx, "8 16" gives 8 left/right and 16
            // top/bottom, "1 2 3 4" is left, top, right, bottom. Three values, or extra spaces
            // that change the count, return unchanged; non-numeric parts count as 0.
            var (l, t) = intArrayOf(0, 0)
            var (r, b) = intArrayOf(0, 0)

// 一一对应 left top right bottom
            when (dp.size) {
                1 -> {  // 执行四周为同一个值
                    val range1 = dp[0].toIntOrNull() ?: 0
                    val range2 = range1.toPx()
                    l = range2
                    t = l
                    r = l
                    b = l
                }

                2 -> { // 执行四周为两个值(左右 上下)
                    val range1 = dp[0].toIntOrNull() ?: 0
                    val range2 = range1.toPx()
                    val range3 = dp[1].toIntOrNull() ?: 0
                    l = range2
                    t = range3.toPx()
                    r = l
                    b = t
                }

                4 -> {
                    val range1 = dp[0].toIntOrNull() ?: 0
                    val range2 = range1.toPx()
                    val range3 = dp[1].toIntOrNull() ?: 0
                    val range4 = range3.toPx()
                    val range5 = dp[2].toIntOrNull() ?: 0
                    val range6 = range5.toPx()
                    val range7 = dp[3].toIntOrNull() ?: 0
                    val range8 = range7.toPx()
                    l = range2
                    t = range4
                    r = range6
                    b = range8
                }

                else -> {
                    return@postDelayed
                }
            }
// 扩大一个点击区域的范围
            bounds.left -= l
            bounds.top -= t
            bounds.right += r
            bounds.bottom += b
// 设置View的TouchDelegate
            val touchDelegate =
                TouchDelegate(
                    bounds, view
                )
            val parent = view.parent
            if (parent is ViewGroup) {
                // A ViewGroup holds one TouchDelegate, so each call replaces the last and only the
                // most recently expanded child keeps its larger area; nothing happens without a
                // ViewGroup parent.
                parent.touchDelegate = touchDelegate
            }
        }, 100)

    }

    /**
     * Returns 1, -1 or 0 when the first time is later, earlier or equal; both strings must match
     * yyyy-MM-dd HH:mm exactly. Below API 26 or on any parse error it also returns 0, so 0 cannot
     * tell equality from failure.
     */
    fun compareDateTime(dateTimeStr1: String, dateTimeStr2: String): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // 定义日期时间格式
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

                // 将字符串解析为 LocalDateTime 对象
                val dateTime1 = LocalDateTime.parse(dateTimeStr1, formatter)
                val dateTime2 = LocalDateTime.parse(dateTimeStr2, formatter)

                // 比较 LocalDateTime 对象的先后顺序
                return when {
                    dateTime1.isAfter(dateTime2) -> 1 // 第一个时间比第二个时间大
                    dateTime1.isBefore(dateTime2) -> -1 // 第一个时间比第二个时间小
                    else -> 0 // 两个时间相等
                }
            } catch (e: Exception) {
                // 解析失败，返回 0
                return 0
            }
        }
        return 0
    }

}
