/*
 * Handles the class-title response by sending the user to the add-book-data web page for the
 * current book, optionally preceded by a confirmation dialog. Nonzero codes do nothing. The code
 * passed to addBookData depends on fundLeftAdapter's groups: when they are null or empty one fixed
 * code is used, and when at least one group exists the other is used.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.view.View
import androidx.lifecycle.Observer
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ClassListTitleBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.weights.dialog.RoundCornerDialog

class ClassTitleObserver (private val boundFragment: BookOtherFragment,) :
    Observer<BaseBean<ClassListTitleBean>> {
    override fun onChanged(it: BaseBean<ClassListTitleBean>) {
        if (it!!.code == 0) {
            // When is_alert is 1, a confirmation dialog comes before the same navigation as the
            // else branch. Cancelling only closes the dialog.
            if (it.data.is_alert == 1) {
                // Building the dialog calls requireContext, which throws on a detached fragment;
                // the exception is swallowed, so no dialog appears and no navigation happens.
                try {
                    val builder: RoundCornerDialog.Builder =
                        RoundCornerDialog.Builder(
                            boundFragment.requireContext()
                        )
                    builder.setMessage("晚上7点-12点是基金净值更新时段此时“记持仓”数据会算错，强烈建议您在其他时段操作！")
                    builder.setNegativeButton("取消",
                        object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // The negative button only dismisses the dialog through the same
                                // builder.
                                builder.dismiss()
                            }
                        })
                    builder.setPositiveButton(
                        "现在操作",
                        object : View.OnClickListener {
                            override fun onClick(view: View) {
                                // The dialog is dismissed before navigating; requireContext and
                                // requireActivity are read at click time, so the group check
                                // reflects the adapter's state at that moment.
                                builder.dismiss()
                                ActivityCollector.toWebActivity(
                                    boundFragment.requireContext(),
                                    WebUrlConfig.addBookData(
                                        boundFragment.viewmodel.id,
                                        if (boundFragment.fundLeftAdapter.getGroups() == null || boundFragment.fundLeftAdapter.getGroups()
                                                .size <= 0
                                        ) "10020000012" else "10020000013",
                                        boundFragment.requireActivity()
                                    )
                                )
                            }
                        })
                    // Both buttons are registered before createTwoButtonDialog builds the dialog,
                    // which show then displays with the fragment's context.
                    builder.createTwoButtonDialog()
                    builder.show(boundFragment.requireContext())
                } catch (e: Exception) {

                }
            } else {
                // Without an alert, navigation happens at once, using the same group-based code
                // choice as the positive button.
                ActivityCollector.toWebActivity(
                    boundFragment.requireContext(),
                    WebUrlConfig.addBookData(
                        boundFragment.viewmodel.id,
                        if (boundFragment.fundLeftAdapter.getGroups() == null || boundFragment.fundLeftAdapter.getGroups()
                                .size <= 0
                        ) "10020000012" else "10020000013",
                        boundFragment.requireActivity()
                    )
                )
            }
        }
    }
}
