/*
 * Reacts to each edit of the comment box. The submit button is enabled only while text is present.
 * The scroll container holding the input grows or shrinks by 20dp per line change, within bounds.
 * The previous line count lives in viewmodel.etLine, so the direction of change is judged against
 * the last call. The lower bound is 147dp when the bottom image adapter holds items and 70dp when
 * it is empty.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.text.Editable
import pelvero.app.chen.R
import pelvero.app.chen.utils.AbScreenUtils

/**
 * Implemented as a function type so an instance can be passed wherever an (Editable?) -> Unit
 * callback is expected.
 */
internal class CommentInputChangeListener(
    private val activity: PortsDetailActivity,
) : (Editable?) -> Unit {
    override fun invoke(t: Editable?) {
        val lineCount = (activity.mDatabind).etComment.lineCount
        val text = t.toString()
        if (text.isNotEmpty()) {
            (activity.mDatabind).tvSubmit.setTextColor(activity.resources.getColor(R.color.red_25))
            (activity.mDatabind).tvSubmit.isEnabled = true
            (activity.mDatabind).tvSubmit.isClickable = true
            val params = (activity.mDatabind).nsvContent.layoutParams
            // For growth, going from 4 lines to 5 turns a 110dp height into 130dp, capped at
            // 250dp. Above 12 lines the box jumps straight to the cap.
            if (lineCount > activity.viewmodel.etLine) {
                if (lineCount > 12) {
                    params.height = AbScreenUtils.dp2px(activity, 250f)
                } else if (lineCount in 3..12) {
                    if (params.height + AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(activity, 250f)) {
                        params.height = AbScreenUtils.dp2px(activity, 250f)
                    } else {
                        params.height += AbScreenUtils.dp2px(activity, 20f)
                    }
                }
            } else if (lineCount < activity.viewmodel.etLine) {
                // Shrinking only steps between 3 and 12 lines and never goes below the floor for
                // the current image state.
                if (lineCount > 2 && lineCount < 13) {
                    if (activity.rlBottomadapter.data.size > 0) {
                        if (params.height - AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(activity, 147f)) {
                            params.height -= AbScreenUtils.dp2px(activity, 20f)
                        } else {
                            params.height = AbScreenUtils.dp2px(activity, 147f)
                        }
                    } else if (params.height - AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(activity, 70f)) {
                        params.height -= AbScreenUtils.dp2px(activity, 20f)
                    } else {
                        params.height = AbScreenUtils.dp2px(activity, 70f)
                    }
                }
            }
            // Two lines or fewer always resets to the floor, overriding any step taken above.
            if (lineCount <= 2) {
                if (activity.rlBottomadapter.data.size == 0) {
                    params.height = AbScreenUtils.dp2px(activity, 70f)
                } else {
                    params.height = AbScreenUtils.dp2px(activity, 147f)
                }
            }
            // Saved after the comparisons so the next edit is compared against this count.
            activity.viewmodel.etLine = lineCount
            (activity.mDatabind).nsvContent.layoutParams = params
        } else {
            // Empty text resets the height to the floor, greys out submit and disables it.
            val params = (activity.mDatabind).nsvContent.layoutParams
            if (activity.rlBottomadapter.data.size == 0) {
                params.height = AbScreenUtils.dp2px(activity, 70f)
            } else {
                params.height = AbScreenUtils.dp2px(activity, 147f)
            }
            (activity.mDatabind).nsvContent.layoutParams = params
            (activity.mDatabind).tvSubmit.setTextColor(activity.resources.getColor(R.color.gray_99))
            (activity.mDatabind).tvSubmit.isEnabled = false
            (activity.mDatabind).tvSubmit.isClickable = false
        }
    }
}
