// Stand-in for BigImageViewPager's long-press listener: told which image of the preview was held.
package cc.shinichi.library.view.listener

import android.app.Activity
import android.view.View

fun interface OnBigImageLongClickListener {
    fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean
}
