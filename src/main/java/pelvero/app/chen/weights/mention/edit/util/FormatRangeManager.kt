/*
 * Rebuilds a string with every format range swapped for its converted text, hands the result to an
 * optional listener and returns it. Ranges come from the inherited store and are read in their
 * sorted order.
 */
package pelvero.app.chen.weights.mention.edit.util

import java.util.Collections
import java.util.LinkedList

import pelvero.app.chen.weights.mention.model.FormatRange
import pelvero.app.chen.weights.mention.model.Range

class FormatRangeManager : RangeManager() {

    private var resultHandler: onTopHandle? = null
    interface onTopHandle {
        fun resultTag(tag: String)
    }
    fun setOnTopHandleResult(resultHandler: onTopHandle?) {
        this.resultHandler = resultHandler
    }

    fun getFormatCharSequence(text: String): CharSequence {
        if (isEmpty) return text
        var index = 0
        val list: LinkedList<Range> = get()
        Collections.sort(list)
        val builder = StringBuilder("")

        for (range in list) {
            if (range !is FormatRange) continue
            val formatCharSequence: CharSequence = range.convert.formatCharSequence()
           try {
               val end = minOf(range.from, text.length)
               // The end > index check keeps overlapping ranges from copying the same text twice.
               // Taking the minimum with the text length clips a range that starts past the end.
               if (end > index) builder.append(text.substring(index, end))
               builder.append(formatCharSequence)

          }catch (e:Exception){
               System.out.println(range.txt)
           }
            index = range.to
        }
        try {
            builder.append(text.substring(index))
        }catch (e:Exception){

        }
        try {
            resultHandler!!.resultTag(builder.toString())
        }catch (e:Exception){

        }

        return builder.toString()
    }

}
