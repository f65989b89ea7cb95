/*
 * Wraps items in flexbox rows but always reports that vertical scrolling is impossible.
 */
package pelvero.app.chen.ui.page.addpostsnew

import com.google.android.flexbox.FlexboxLayoutManager

class NoVerticalScrollLayoutManager(activity: AddPortsNewActivity) :
    FlexboxLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
