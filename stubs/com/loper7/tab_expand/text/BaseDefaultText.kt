// Stand-in for tablayout-ext's BaseDefaultText: styles a material TabLayout's tab titles with one
// size and weight for the selected tab and another for the rest. Each tab gets a TextView as its
// custom view, coloured with the TabLayout's own tab text colours.
// The "_2" setters are the same setters under the second names the app calls them by.
package com.loper7.tab_expand.text

import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class BaseDefaultText {
    private var tabLayout: TabLayout? = null
    private var normalBold = false
    private var selectBold = false
    private var normalSize = 14f
    private var selectSize = 14f

    fun bindTabLayout(tabLayout: TabLayout) {
        this.tabLayout = tabLayout
    }

    fun setNormalTextBold(bold: Boolean): BaseDefaultText {
        normalBold = bold
        return this
    }

    fun setNormalTextBold_2(bold: Boolean) = setNormalTextBold(bold)

    fun setSelectTextBold(bold: Boolean): BaseDefaultText {
        selectBold = bold
        return this
    }

    fun setSelectTextBold_2(bold: Boolean) = setSelectTextBold(bold)

    /** In sp. */
    fun setNormalTextSize(size: Float): BaseDefaultText {
        normalSize = size
        return this
    }

    fun setNormalTextSize_2(size: Float) = setNormalTextSize(size)

    /** In sp. */
    fun setSelectTextSize(size: Float): BaseDefaultText {
        selectSize = size
        return this
    }

    fun setSelectTextSize_2(size: Float) = setSelectTextSize(size)

    fun bind() {
        val tabLayout = tabLayout ?: return
        for (i in 0 until tabLayout.tabCount) tabLayout.getTabAt(i)?.let { style(tabLayout, it, it.isSelected) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = style(tabLayout, tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab) = style(tabLayout, tab, false)
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun style(tabLayout: TabLayout, tab: TabLayout.Tab, selected: Boolean) {
        val text = tab.customView as? TextView ?: TextView(tabLayout.context).also {
            it.gravity = Gravity.CENTER
            tabLayout.tabTextColors?.let(it::setTextColor)
            tab.customView = it
        }
        text.text = tab.text
        text.textSize = if (selected) selectSize else normalSize
        text.typeface = if (if (selected) selectBold else normalBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
