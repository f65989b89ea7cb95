/*
 * Turns an editable text field into one that holds tracked tag and topic segments as coloured
 * units. insert adds each segment as a FormatRange to a FormatRangeManager, and the TextWatcher
 * set up in init shifts or drops those ranges before every edit. onSelectionChanged then keeps the
 * caret and selection from landing inside a tracked range. formatCharSequence turns the text into
 * span markup through the manager, and getContent splits that markup back into cts items. setList
 * and putContent rebuild the text from those items, and an onTopHandle listener is told through
 * removeTag and resultTag.
 */
package pelvero.app.chen.weights.mention.edit

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import pelvero.app.chen.model.cts
import pelvero.app.chen.weights.mention.Label
import pelvero.app.chen.weights.mention.Tag
import pelvero.app.chen.weights.mention.edit.listener.InsertData
import pelvero.app.chen.weights.mention.edit.listener.MentionInputConnection
import pelvero.app.chen.weights.mention.edit.util.FormatRangeManager
import pelvero.app.chen.weights.mention.edit.util.RangeManager
import pelvero.app.chen.weights.mention.model.FormatRange
import pelvero.app.chen.weights.mention.model.Range
import java.io.ByteArrayInputStream
import java.util.LinkedList
import java.util.regex.Pattern
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

/**
 * The supertype FormatRangeManager.onTopHandle supplies resultTag, which this view passes on to
 * the nested onTopHandle listener given to setOnTopHandle.
 */
open class MentionEditText : AppCompatEditText, FormatRangeManager.onTopHandle {
    /**
     * Backs the isSelected and setSelected overrides in place of View's own selected state.
     * onSelectionChanged clears it when the selection ends exactly at the closest mention's end.
     */
    private var mIsSelected = false

    /**
     * Created in init, which every constructor calls, so the later !! uses hold after
     * construction. The null check in onSelectionChanged covers calls made before init has run.
     */
    protected var mRangeManager: FormatRangeManager? = null

    /**
     * Built on the first setText and reused, so repeated setText calls post the same Runnable.
     */
    private var mAction: Runnable? = null

    private var topic: InsertData? = null

    private val list: LinkedList<InsertData> = LinkedList()

    /**
     * Items that putContent rebuilds the text from; setList replaces its contents.
     */
    private var tagList: ArrayList<cts> = arrayListOf()

    /**
     * FormatRange of the latest status-0 insert; deleteTopic removes its text only while this same
     * object is still in the manager.
     */
    private var topicRange: Range? = null

    var selectedTxt:String? = null

    private var topHandle: onTopHandle? = null


    /**
     * Each constructor forces the context with !!, so a null context throws NullPointerException
     * before init runs.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * A null listener is allowed; afterTextChanged and resultTag then do nothing for it.
     */
    fun setOnTopHandle(topHandle: onTopHandle?) {
        this.topHandle = topHandle
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        // Every input connection the keyboard gets is a MentionInputConnection wrapped around the
        // default one and given this view.
        return MentionInputConnection(super.onCreateInputConnection(outAttrs), true, this)
    }

    override fun setText(text: CharSequence, type: TextView.BufferType) {
        super.setText(text, type)
        // The runnable reads the text length when it runs, not now, so the caret lands at the end
        // of whatever text exists then, e.g. 2 after setText("ab").
        if (mAction == null) mAction = Runnable { setSelection(this@MentionEditText.text!!.length) }
        post(mAction)
    }

    override fun requestRectangleOnScreen(rectangle: Rect, immediate: Boolean): Boolean {
        // on API 17..23 the rectangle is shifted by the current scroll position
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            rectangle.offset(-scrollX, -scrollY)
        }
        return super.requestRectangleOnScreen(rectangle, immediate)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (mRangeManager == null) return
        // Returns early when the manager's isEqual reports true for this start and end, so no
        // adjustment is made.
        if (mRangeManager!!.isEqual(selStart, selEnd)) return

        // not selected protection text
        val fromSearch = mRangeManager!!.getRangeOfClosestMentionString(selStart, selEnd)
        if (fromSearch != null && fromSearch.to == selEnd) {
            mIsSelected = false
        }
        // can not selected protection text if selected mention text
        val search = mRangeManager!!.getRangeOfNearbyMentionString(selStart, selEnd)
        if (search != null) {
            try {
                if (selStart == selEnd) {
                    // A collapsed caret is moved to the range's anchor position; setSelection
                    // calls this method again with the new positions.
                    setSelection(search.getAnchorPosition(selStart))
                } else {
                    // A selection partly over a range is widened to cover it, e.g. range 5..9 with
                    // selection 3..7 becomes setSelection(3, 9).
                    if (selEnd < search.to) setSelection(selStart, search.to)
                    if (selStart > search.from) setSelection(search.from, selEnd)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Acts on the passed editor, not necessarily this one. Status 0 first deletes the recorded
     * topic's text, if still tracked, then inserts a Tag; status 1 inserts a Label; other values
     * do nothing.
     */
    fun setTopic(status:Int,id:String,type:String,name:String,et:MentionEditText){
        when (status) {
            0 -> {
                et.deleteTopic()
                et.insert(Tag(name, id, type), status)
            }
            1 -> et.insert(Label(name, id, type), status)
        }

    }

    fun putContent(){
        // Clears ranges and text before rebuilding, so no stale range survives. Items with an id
        // become tracked ranges (type "6" as status 0, others as 1) with '$' stripped; items
        // without an id are appended as plain text.
        clear()

        for (i in tagList.indices){
            if(tagList[i].id.isNotEmpty())
            setTopic(if (tagList[i].type=="6") 0 else 1,tagList[i].id,tagList[i].type,
                tagList[i].content.replace("$",""),this)
            else append(tagList[i].content)
        }

    }
    /**
     * Inserts at selectionStart and ignores the selection end, so selected text is not replaced.
     * The text goes in before the range is added, so the TextWatcher shifts only older ranges.
     * E.g. caret 4 and a 5-char item: ranges from 4 onward that isWrapped does not drop move by 5,
     * then range 4..9 is added.
     */
    fun insert(charSequence: InsertData?, status: Int) {
        if (null == charSequence) return
        val insertCharSequence = charSequence.charSequence()
        val text = text
        val start = selectionStart
        val end = start + insertCharSequence.length
        text!!.insert(start, insertCharSequence)
        // 插入的文本变色
        text.setSpan(ForegroundColorSpan(charSequence.color()), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        val formatData = charSequence.formatData()
        val entry = FormatRange(start, end, status == 0,insertCharSequence.toString())
        entry.convert = formatData
        entry.rangeCharSequence = insertCharSequence
        mRangeManager!!.add(entry)
        // 记录话题
        if (status == 0) {
            topic = charSequence
            topicRange = entry
            setSelection(end)
        }
    }

    fun insert(charSequence: CharSequence, status: Int) {
        // Wraps plain text in Default, which colours it red and formats it as the same text.
        insert(Default(charSequence), status)
    }

    val formatCharSequence: CharSequence
        get() {
            val s = text.toString()
            // Works from the plain string, since toString drops spans; the markup comes from the
            // manager's ranges. afterTextChanged calls this after every edit.
            return mRangeManager!!.getFormatCharSequence(s)
        }


    fun clear() {
        // Clearing the manager first leaves the TextWatcher no ranges to shift for the delete that
        // setText("") causes.
        mRangeManager!!.clear()
        setText("")
    }
    fun deleteTopic(){
        try {
            if (text.toString().isEmpty()) {
                return
            }
            // Removes the recorded topic at its current position, if its range is still present.
            // Any exception is swallowed.
            val range = topicRange ?: return
            if (mRangeManager!!.iterator().asSequence().none { it === range }) return
            // Deleting through the Editable runs the TextWatcher, which removes ranges that
            // isWrapped reports for this span and shifts later ones.
            text!!.delete(range.from, range.to)

        } catch (ignored: Exception) {
        }
    }

    private fun init() {
        mRangeManager = FormatRangeManager()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val mTextSpan = text!!
                // Runs before the buffer changes, so positions refer to the old text; a start at
                // or past its length is a pure append at the end.
                if (start >= mTextSpan.length) return
                val end = start + count
                // Net length change of the edit, e.g. replacing 2 chars with 5 gives 3, and
                // deleting 4 gives -4.
                val offset = after - count
                // 如果被删除了一段文本
                if (start != end && !mRangeManager!!.isEmpty()) {
                    val foregroundSpans = mTextSpan.getSpans(start, end, ForegroundColorSpan::class.java)
                    for (span in foregroundSpans) {
                        mTextSpan.removeSpan(span)
                    }
                }
                // 遍历所有的私有的规则，修复
                val iterator = mRangeManager!!.iterator()
                while (iterator.hasNext()) {
                    val range = iterator.next()
                    if (range.isWrapped(start, end)) {
                        // 如果被删除的内容范围在某个整体中，删除当前的私有的内容规则队列的item
                        iterator.remove()
                        continue
                    }
                    // 变更每一个没有删除的range的开始位置和结束位置
                    if (range.from >= end) range.setOffset(offset)
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Calls removeTag after every change that leaves the formatted text without the
                // type-6 span opening checked here, as long as a listener is set.
                if (formatCharSequence.toString().contains("<span class='jiuquan-text-tags' type='6'") || topHandle == null) return
                topHandle!!.removeTag(this@MentionEditText)
            }
        })
    }

    val rangeManager: RangeManager?
        get() = mRangeManager

    override fun isSelected(): Boolean {
        return mIsSelected
    }

    override fun setSelected(isSelected: Boolean) {
        mIsSelected = isSelected
    }

    /**
     * 解析xml
     */
    @Throws(Exception::class)
    fun parseXMLWithPull(xmlData: String): Label {
        // Reads every span start tag's type and tag_id, then its text with '$' removed; later
        // spans overwrite earlier ones, so the last span wins, and empty strings are returned if
        // there is none. nextText throws if the span holds nested elements.
        var id = ""//定义tag相关参数
        var name = ""
        var type = ""
        val factory = XmlPullParserFactory.newInstance()
        val xmlPullParser = factory.newPullParser()
        xmlPullParser.setInput(ByteArrayInputStream(xmlData.toByteArray()), "utf-8")
        var eventType = xmlPullParser.eventType //拿到当前的事件类型
        while (eventType != XmlPullParser.END_DOCUMENT) { //只有事件类型不为文档结束事件都不断循环遍历xml节点
            when (eventType) {
                XmlPullParser.START_TAG -> if ("span" == xmlPullParser.name) {
                    var i = 0
                    while (i < xmlPullParser.attributeCount) {
                        val attributeName = xmlPullParser.getAttributeName(i)
                        if ("type" == attributeName) {
                            type = xmlPullParser.getAttributeValue(i)
                        }
                        if ("tag_id" == attributeName) {
                            id = xmlPullParser.getAttributeValue(i)
                        }
                        i++
                    }
                    name = xmlPullParser.nextText().replace("$","")
                }
            }
            eventType = xmlPullParser.next()
        }

        return Label(name,id,type)
    }
    fun getContent():ArrayList<cts>{
        val list: ArrayList<cts> = arrayListOf()
        // Splitting on "<span" leaves at most one opening tag per piece; an empty leading piece,
        // from text that starts with a span, is skipped.
        val parts = formatCharSequence.toString().split("<span")
        for (i in parts.indices){
            if (parts[i] != ""){
                val oldContent  =  parts[i]
                if(!oldContent .contains("</span>")){
                    list.add(cts(oldContent,"",""))
                }else {
                    // E.g. "hi <span type='1' tag_id='7'>x</span> yo" gives a plain "hi ", one
                    // item from the span's text, type and tag_id, and a plain " yo". Spans of type
                    // "6" are left out.
                    val matcher = TOPIC_URL.matcher("<span"+ parts[i])
                    while (matcher.find()) {
                        val item = matcher.group(0)
                        val l = parseXMLWithPullLT(item)
                        if(l.tagType.toString()!="6")
                        list.add(cts(l.tagLable.toString(),l.tagType.toString(),l.tagId.toString()))


                    }
                    if(!oldContent .endsWith("</span>"))  list.add(cts(oldContent.split("</span>")[1],"",""))
                }
            }
        }
        return list
    }

    /**
     * Same scan as parseXMLWithPull but keeps '$' in the text; the last span in the input wins.
     */
    @Throws(Exception::class)
    fun parseXMLWithPullLT(xmlData: String): Label {
        var tagId = ""
        var tagLable = ""
        var tagType = ""

        val factory = XmlPullParserFactory.newInstance()
        val xmlPullParser = factory.newPullParser()
        xmlPullParser.setInput(ByteArrayInputStream(xmlData.toByteArray()), "utf-8")
        var eventType = xmlPullParser.eventType //拿到当前的事件类型
        while (eventType != XmlPullParser.END_DOCUMENT) { //只有事件类型不为文档结束事件都不断循环遍历xml节点
            when (eventType) {
                XmlPullParser.START_TAG -> if ("span" == xmlPullParser.name) {
                    var i = 0
                    while (i < xmlPullParser.attributeCount) {
                        val attributeName = xmlPullParser.getAttributeName(i)
                        if ("type" == attributeName) {
                            tagType = xmlPullParser.getAttributeValue(i)
                        }
                        if ("tag_id" == attributeName) {
                            tagId = xmlPullParser.getAttributeValue(i)
                        }
                        i++
                    }
                    tagLable = xmlPullParser.nextText()
                }

            }
            eventType = xmlPullParser.next()
        }

        return Label(tagLable,tagId,tagType)
    }
    /**
     * Yields one cts per span in document order. The type and id variables are not reset between
     * spans, so a span without those attributes takes the previous span's values.
     */
    @Throws(Exception::class)
    fun parseXMLWithPullLList(xmlData: String): ArrayList<cts> {
        val list: ArrayList<cts> = arrayListOf()
        var id = ""//定义tag相关参数
        var name = ""
        var type = ""

        val factory = XmlPullParserFactory.newInstance()
        val xmlPullParser = factory.newPullParser()
        xmlPullParser.setInput(ByteArrayInputStream(xmlData.toByteArray()), "utf-8")
        var eventType = xmlPullParser.eventType //拿到当前的事件类型
        while (eventType != XmlPullParser.END_DOCUMENT) { //只有事件类型不为文档结束事件都不断循环遍历xml节点
            when (eventType) {

                XmlPullParser.START_TAG -> if ("span" == xmlPullParser.name) {
                    var i = 0
                    while (i < xmlPullParser.attributeCount) {
                        val attributeName = xmlPullParser.getAttributeName(i)

                        if ("type" == attributeName) {
                            type = xmlPullParser.getAttributeValue(i)

                        }
                        if ("tag_id" == attributeName) {
                            id = xmlPullParser.getAttributeValue(i)
                        }


                        i++
                    }
                    name = xmlPullParser.nextText()

                    list.add(cts(name, type, id))
                }

            }
            eventType = xmlPullParser.next()
        }

        return list
    }

    /**
     * Plain-text InsertData: coloured red, and formatData gives a DEFAULT whose formatCharSequence
     * is the same text.
     */
    inner class Default(private val charSequence: CharSequence) : InsertData {
        override fun charSequence(): CharSequence {
            return charSequence
        }

        override fun formatData(): FormatRange.FormatData? {
            return DEFAULT()
        }

        override fun color(): Int {
            return Color.RED
        }

        inner class DEFAULT : FormatRange.FormatData {
            override fun formatCharSequence(): CharSequence {
                return charSequence
            }
        }
    }

    companion object {
        /**
         * The greedy [\s\S]* matches from the first "<span" to the last "</span>", newlines
         * included.
         */
        val TOPIC_URL = Pattern.compile("<span[\\s\\S]*</span>")

    }

    fun setList(cts: cts) {
        // Snapshots the current content through getContent, puts the given item first and replaces
        // tagList with the result; putContent must follow to show it.
        tagList.clear()
        val cli = getContent()
        cli.add(0, cts)
        tagList.addAll(cli)

    }

    fun getList():ArrayList<cts>{
        // Returns the field itself, so changes by the caller affect what putContent rebuilds.
        return tagList
    }

    override fun resultTag(str:String) {
        topHandle?.resultTag(str)
    }

    interface onTopHandle {
        fun resultTag(str:String)
        fun removeTag(v:MentionEditText)
    }

}
