/*
 * Colours and resizes the first occurrence of subText within mainText, then puts the styled text
 * on the given TextView.
 */
package pelvero.app.chen.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object RichTextUtils {

    fun setSpannableText(
        textView: TextView,
        mainText: String,
        subText: String,
        subTextSize: Int,
        subTextColor: Int
    ) {
        val spannableStringBuilder = SpannableStringBuilder(mainText)

        // Only the first occurrence is styled. If subText is absent, indexOf gives -1 and the
        // text is shown unstyled.
        val startIndex = mainText.indexOf(subText)
        // The end is exclusive: mainText "Total 12 items" with subText "12" gives start 6 and end
        // 8. An empty subText matches at 0, so both spans cover nothing.
        val endIndex = startIndex + subText.length

        if (startIndex >= 0) spannableStringBuilder.apply {
            setSpan(
                ForegroundColorSpan(subTextColor),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(subTextSize, true),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableStringBuilder
    }
}
