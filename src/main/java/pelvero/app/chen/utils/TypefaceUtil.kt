/*
 * Provides Android text helpers: it marks keyword matches in red, either as colour spans on a
 * TextView or as HTML font tags in a string, it swaps the typeface of every TextView under a view
 * tree or the static MONOSPACE typeface, and it normalises full-width punctuation in titles. The
 * span helpers clear the TextView first, then set or append a single SpannableString. The font
 * helpers load each Typeface from the app's assets through createTypeface.
 */
package pelvero.app.chen.utils

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import pelvero.app.chen.R
import java.util.Locale
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object TypefaceUtil {
    fun getRootView(context: Activity): View {
        // The content frame's first child is the layout root set by setContentView.
        val contentView = context.findViewById<View>(android.R.id.content) as ViewGroup
        return contentView.getChildAt(0)
    }

    fun hightStr(context: Context, hlStr : String, srcString : String, tv: TextView) {
        tv.text = ""
        try {
            val builder = SpannableString(srcString)
            var r = 0
            // off is the last start index a window of hlStr's length can have. For src "Hello" and
            // hl "ll", off is 3, windows start at 0 to 3, and the one at 2 matches.
            val off = srcString.length - hlStr.length
            if (off >= 0) {
                do {
                    val shortContent = srcString.substring(r, r + hlStr.length)
                    // Only the window is lowercased, so a match needs hlStr to be lowercase
                    // already: "LL" never matches. Overlapping matches each get their own span.
                    if (shortContent.lowercase(Locale.getDefault()) == hlStr) {
                        builder.setSpan(
                            ForegroundColorSpan(context.resources.getColor(R.color.red_25)),
                            r,
                            r + hlStr.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (r == off) {
                        break
                    }
                    r++
                } while (true)
            }
            tv.text = builder

        } catch (e: Exception) {
            // If anything above throws, the unstyled source text is shown instead.
            tv.text = srcString
        }

    }



    /**
     * Same scan as the String overload, with no exception fallback. Spans already on a Spanned
     * srcString are carried into the SpannableString copy.
     */
    fun hightStr(context: Context, hlStr: String, srcString: CharSequence, tv: TextView) {

        tv.text = ""
        val builder = SpannableString(srcString)
        var r = 0
        val off = srcString.length - hlStr.length
        if (off >= 0) {
            do {
                val shortContent = srcString.subSequence(r, r + hlStr.length).toString()
                if (shortContent.lowercase(Locale.getDefault()) == hlStr) {
                    builder.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.red_25)),
                        r,
                        r + hlStr.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (r == off) {
                    break
                }
                r++
            } while (true)
        }
        // Appends to the text that was just cleared, so the view ends up holding only this
        // builder.
        tv.append(builder)

    }



    fun addHtmlRedFlag(string: String): String {
        return "<font color=\"red\">$string</font>"
    }

    /**
     * Returns "" for a null or blank source. keyword is matched as literal text, and each match is
     * replaced by the keyword text rather than the matched text.
     */
    fun keywordMadeRed(sourceString: String?, keyword: String?): String {
        var result = ""
        if (sourceString != null) {
            // Trimming drops spaces and control characters, so a whitespace-only source returns
            // "".
            if ("" != sourceString.trim { it <= ' ' }) {
                result = sourceString
                if (keyword != null) {
                    if ("" != keyword.trim { it <= ' ' }) {
                        // Escaping makes the keyword match literally, and escapeReplacement stops
                        // "$" or "\" in it from acting as group references. Matching is
                        // case-sensitive.
                        result = Regex.escape(keyword).toRegex().replace(sourceString,
                            Regex.escapeReplacement("<font color=\"red\">$keyword</font>"))
                    }
                }
            }
        }
        return result
    }

    /**
     * Colours every character of inputString that occurs anywhere in srcString, ignoring case. For
     * src "ab" and input "Cab", index 1 and index 2 are coloured.
     */
    fun highlightSubstring(context: Context, srcString : String, inputString: String, textView: TextView) {
        textView.text = ""
        val spannableString = SpannableString(inputString)
        for (char in srcString.toCharArray()) {
            var startIndex = 0
            while (startIndex != -1) {
                startIndex = inputString.indexOf(char, startIndex, true)
                if (startIndex != -1) {
                    // A single Char as a string always has length 1, so each span covers exactly
                    // one character.
                    val endIndex = startIndex + char.toString().length
                    spannableString.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.red_25)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    startIndex += char.toString().length
                }
            }
        }
        textView.append(spannableString)
    }


    fun replaceFont(root: View, fontPath: String?) {
        // A null or empty path leaves every view unchanged.
        if (TextUtils.isEmpty(fontPath)) {
            return
        }
        if (root is TextView) {
            val tv = root
            // Keeps each TextView's existing bold or italic style under the new font. A new
            // Typeface is loaded from assets for every TextView visited.
            val tf = if (tv.typeface != null) tv.typeface.style else 0
            tv.setTypeface(createTypeface(root.getContext(), fontPath), tf)
        } else if (root is ViewGroup) {
            val vg = root
            for (i in 0 until vg.childCount) {
                replaceFont(vg.getChildAt(i), fontPath)
            }
        }
    }

    fun replaceFont(context: Activity, fontPath: String?) {
        replaceFont(getRootView(context), fontPath)
    }


    /**
     * 替换系统默认的字体
     */
    fun replaceSystemDefaultFont(context: Context, fontPath: String) {
        // Overwrites the static MONOSPACE field by reflection, so later code that asks for
        // monospace gets this font.
        replaceTypefaceField("MONOSPACE", createTypeface(context, fontPath))
    }

    /**
     * 创建字体
     */
    fun createTypeface(context: Context, fontPath: String?): Typeface {
        return Typeface.createFromAsset(context.assets, fontPath)
    }

    /**
     * 转换字体
     */
    private fun replaceTypefaceField(fieldName: String, value: Any) {
        try {
            // A missing or inaccessible field only prints a stack trace, and the old typeface
            // stays.
            val oldFieldTypeface = Typeface::class.java.getDeclaredField(fieldName)
            oldFieldTypeface.setAccessible(true)
            oldFieldTypeface.set(null, value)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }


    /**
     * 过滤标题多余字符
     */
    @Throws(PatternSyntaxException::class)
    fun StringFilter(str:String):String {
        // Maps full-width brackets and the exclamation mark to ASCII, strips 『 and 』, then trims.
        // "【公告】『新』！ " becomes "[公告]新!".
        val filteredStr=str.replace("【".toRegex(), "[")
            .replace("】".toRegex(), "]")
            .replace("！".toRegex(), "!")
        var p =  Pattern.compile("[『』]");
        var filteredString = p.matcher(filteredStr).replaceAll("");
            return filteredString.trim { it <= ' ' }
    }


}
