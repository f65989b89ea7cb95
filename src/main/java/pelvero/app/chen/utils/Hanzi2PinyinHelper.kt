package pelvero.app.chen.utils

import android.icu.text.Transliterator

object Hanzi2PinyinHelper {

    private val toLatin: Transliterator by lazy { Transliterator.getInstance("Han-Latin; Latin-ASCII") }

    /** The text with its Chinese characters written in pinyin, upper case, without tones or spaces, e.g. "基金" -> "JIJIN". */
    @JvmStatic
    fun Hanzi2Pinyin(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return toLatin.transliterate(text).replace(" ", "").uppercase()
    }
}
