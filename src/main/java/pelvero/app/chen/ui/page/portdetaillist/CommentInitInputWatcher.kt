/*
 * Drives the submit button and the nsvContent height from the text in etComment. Each edit
 * compares etComment.lineCount with the count that viewModel.etLine saved on the previous edit. It
 * then moves the height one 20dp step, keeping it between a 250dp ceiling and a floor of 147dp
 * when adapter.data has items or 70dp when it is empty. Last, it saves the new count for the next
 * edit.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.view.ViewGroup
import pelvero.app.chen.R
import pelvero.app.chen.databinding.ActivityPortDetailListBinding
import pelvero.app.chen.impl.TextWatcherDslImpl
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.utils.AbScreenUtils

/**
 * Same resizing rules as CommentInputWatcher. Submit is enabled only for non-empty
 * text, and nsvContent height moves in 20dp steps measured against viewModel.etLine.
 */
class CommentInitInputWatcher(private val binding: ActivityPortDetailListBinding,
                        private val activity: PortDetailListActivity, private val viewModel: PortDetailListViewModel, private val adapter: GridImageAdapter) :
    Function1<TextWatcherDslImpl, Unit> {
    /**
     * invoke only passes a block to p1.afterTextChanged; that block does the work on later edits,
     * with it as the edited text.
     */
    override fun invoke(p1: TextWatcherDslImpl) {
        p1.afterTextChanged {
            var ll = binding.etComment.lineCount
            var s_length = it.toString().length
            if (s_length > 0) {
                binding.tvSubmit.setTextColor(activity.resources.getColor(R.color.red_25))
                binding.tvSubmit.isEnabled = true
                binding.tvSubmit.isClickable = true
                // 随输入行数变化，每行增减 20dp 调整输入区高度
                val layoutParams: ViewGroup.LayoutParams =
                    binding.nsvContent.layoutParams
                // Growth: going from 3 to 4 lines at 90dp gives 110dp, and above 12 lines the
                // height jumps straight to 250dp. One edit adds a single step even if a paste adds
                // several lines.
                if (ll > viewModel.etLine) {
                    if (ll > 12) {
                        layoutParams.height = AbScreenUtils.dp2px(activity, 250f)
                    } else if (ll in 3..12) {
                        // Clamp: at 240dp the next step would reach 260dp, which exceeds 250dp, so
                        // the height is set to 250dp.
                        if (layoutParams.height + AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(
                                activity,
                                250f
                            )
                        ) {
                            layoutParams.height = AbScreenUtils.dp2px(activity, 250f)
                        } else {
                            layoutParams.height += AbScreenUtils.dp2px(activity, 20f)
                        }

                    }
                } else if (ll < viewModel.etLine && ll > 2 && ll < 13) {
                    // Shrinking happens only for 3 to 12 lines. With items in adapter.data, 160dp
                    // minus 20dp is 140dp, which is not above 147dp, so the height stops at 147dp.
                    if (adapter.data.size > 0) {
                        if (layoutParams.height - AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(
                                activity,
                                147f
                            )
                        ) {
                            layoutParams.height -= AbScreenUtils.dp2px(activity, 20f)
                        } else {
                            layoutParams.height = AbScreenUtils.dp2px(activity, 147f)
                        }
                    } else {
                        if (layoutParams.height - AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(
                                activity,
                                70f
                            )
                        ) {
                            layoutParams.height -= AbScreenUtils.dp2px(activity, 20f)
                        } else {
                            layoutParams.height = AbScreenUtils.dp2px(activity, 70f)
                        }
                    }
                }
                // Runs after either branch, so one or two lines reset the height to the floor for
                // the current adapter.data.
                if (ll <= 2) {
                    if (adapter.data.size == 0) {
                        layoutParams.height = AbScreenUtils.dp2px(activity, 70f)
                    } else {
                        layoutParams.height = AbScreenUtils.dp2px(activity, 147f)
                    }
                }
                // Saved only after the comparisons above, which need the previous count.
                viewModel.etLine = ll
                binding.nsvContent.layoutParams = layoutParams
            } else {
                val layoutParams: ViewGroup.LayoutParams =
                    binding.nsvContent.layoutParams
                // Empty text drops the height back to the floor whatever the line count, and the
                // button is greyed and disabled.
                if (adapter.data.size == 0) {
                    layoutParams.height = AbScreenUtils.dp2px(activity, 70f)
                } else {
                    layoutParams.height = AbScreenUtils.dp2px(activity, 147f)
                }
                binding.nsvContent.layoutParams = layoutParams
                binding.tvSubmit.setTextColor(activity.resources.getColor(R.color.gray_99))
                binding.tvSubmit.isEnabled = false
                binding.tvSubmit.isClickable = false
            }
        }
    }
}
