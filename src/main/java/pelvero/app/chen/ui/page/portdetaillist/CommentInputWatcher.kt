/*
 * Updates the comment submit button and the nsvContent height as etComment is edited. A line count
 * above viewModel.etLine, the count from the previous edit, adds 20dp up to 250dp. A lower count
 * within 3 to 12 lines removes 20dp, down to 147dp if adapter.data has items or 70dp if not.
 * etLine then takes the new count.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.view.ViewGroup
import pelvero.app.chen.R
import pelvero.app.chen.databinding.ActivityPortDetailListBinding
import pelvero.app.chen.impl.TextWatcherDslImpl
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.utils.AbScreenUtils

class CommentInputWatcher(private val binding: ActivityPortDetailListBinding,
                        private val activity: PortDetailListActivity,
                        private val viewModel: PortDetailListViewModel,
                        private val adapter: GridImageAdapter) : Function1<TextWatcherDslImpl, Unit> {
    /**
     * invoke only supplies the afterTextChanged block, which does the work on each edit.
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
                val layoutParams: ViewGroup.LayoutParams = binding.nsvContent.layoutParams
                if (ll > viewModel.etLine) {
                    // Above 12 lines the height goes straight to the 250dp ceiling instead of
                    // stepping; a rise that ends at 1 or 2 lines falls through to the reset below.
                    if (ll > 12) {
                        layoutParams.height = AbScreenUtils.dp2px(activity, 250f)
                    } else if (ll in 3..12) {
                        // Example: at 100dp a new fourth line gives 120dp; at 240dp the step would
                        // give 260dp, so 250dp is used instead.
                        if (layoutParams.height + AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(activity, 250f)) {
                            layoutParams.height = AbScreenUtils.dp2px(activity, 250f)
                        } else {
                            layoutParams.height += AbScreenUtils.dp2px(activity, 20f)
                        }

                    }
                } else if (ll < viewModel.etLine) {
                    // Dropping from 14 lines to 13 changes nothing here, because 13 is outside
                    // 3..12.
                    if (ll in 3..12) {
                        if (adapter.data.size > 0) {
                            // With items in adapter.data the floor is 147dp: 160dp minus 20dp is
                            // 140dp, so the height becomes 147dp.
                            if (layoutParams.height - AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(activity, 147f)) {
                                layoutParams.height -= AbScreenUtils.dp2px(activity, 20f)
                            } else {
                                layoutParams.height = AbScreenUtils.dp2px(activity, 147f)
                            }
                        } else {
                            if (layoutParams.height - AbScreenUtils.dp2px(activity, 20f) > AbScreenUtils.dp2px(activity, 70f)) {
                                layoutParams.height -= AbScreenUtils.dp2px(activity, 20f)
                            } else {
                                layoutParams.height = AbScreenUtils.dp2px(activity, 70f)
                            }
                        }
                    }
                }
                // Checked after both branches, so with one or two lines the height ends at the
                // floor regardless of any step above.
                if (ll <= 2) {
                    if (adapter.data.size == 0) {
                        layoutParams.height = AbScreenUtils.dp2px(activity, 70f)
                    } else {
                        layoutParams.height = AbScreenUtils.dp2px(activity, 147f)
                    }
                }
                // Stored after the comparisons so the next edit measures against this one; the
                // empty-text branch leaves it unchanged.
                viewModel.etLine = ll
                binding.nsvContent.layoutParams = layoutParams
            } else {
                val layoutParams: ViewGroup.LayoutParams = binding.nsvContent.layoutParams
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
