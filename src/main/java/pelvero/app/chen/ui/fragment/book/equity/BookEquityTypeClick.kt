/*
 * Handles three actions of a book-detail popup for one equity item. Deposit/withdraw and amount
 * update open WebviewActivity on a URL from WebUrlConfig.fundOtherHandle. Delete asks for
 * confirmation before calling viewModel.deleteFund. Each action first logs a tracking click
 * through statemodel. The two web actions are blocked with a toast when viewModel.ableButton
 * carries a non-empty info message.
 */
package pelvero.app.chen.ui.fragment.book.equity

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.equityNew
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopSelectBookDetail
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.dialog.RoundCornerDialog

/**
 * The equity supplies the id used by every action, and the fragment is passed on only to
 * deleteFund.
 */
class BookEquityTypeClick(private val statemodel: StateViewModel, private val viewModel: BookEquityViewModel, private val activity: Activity, private val equity: equityNew, private val fragment: BookEquityFragment):PopSelectBookDetail.onTypeClick {


    /**
     * Action code "3" selects the deposit/withdraw operation in fundOtherHandle.
     */
    override fun saleClick(v: View) {
        println("投入取出")
        statemodel.click("3003008_其他账本-长按更多-投入/取出", 0)
        val ableButton = viewModel.ableButton
        // If ableButton, its info or its message is null or empty, the action goes ahead; only a
        // non-empty message shows a toast and stops it.
        if (ableButton != null) {
            if (ableButton!!.info != null && ableButton!!.info!!
                    .message != null && ableButton!!.info!!.message!!.length > 0
            ) {
                ToastUtils.show(ableButton!!.info!!.message)
                return
            }
        }
        val fu: Intent = Intent()
        fu.setClass(activity, WebviewActivity::class.java)
        fu.putExtra(
            "url",
            WebUrlConfig.fundOtherHandle("3", equity.id, false, "10020000013",activity)
        )
        activity.startActivity(fu)
    }

    /**
     * Same guard as saleClick; only the tracking event and action code "4" differ.
     */
    override fun upDataClick(v: View) {
        println("更新金额")
        statemodel.click("3003009_其他账本-长按更多-更新金额", 0)
        val ableButton = viewModel.ableButton
        if (ableButton != null) {
            if (ableButton!!.info != null && ableButton!!.info!!
                    .message != null && ableButton!!.info!!.message!!.length > 0
            ) {
                ToastUtils.show(ableButton!!.info!!.message);
                return
            }
        }
        val fu: Intent = Intent()
        fu.setClass(activity, WebviewActivity::class.java)
        fu.putExtra(
            "url",
            WebUrlConfig.fundOtherHandle("4", equity.id, false, "10020000013",activity)
        )
        activity.startActivity(fu)
    }

    override fun deleteClick(v: View) {
        println("删除")
        statemodel.click("3000038_基金账本-删除基金", 0)
        val dialog = RoundCornerDialog.Builder(activity)
        // The warning is HTML, so part of it shows in red with a line break.
        val str = Html.fromHtml("删除后，<font color='#FF2525'>该资产所有交易记录也将<br>全部清空，不可恢复。</font>")
        dialog.setMessage(str)
        dialog.setNegativeButton(
            "取消",
            View.OnClickListener { dialog.dismiss() })
        dialog.setPositiveButton(
            "确定",
            View.OnClickListener {
                // The dialog is dismissed, then deletion runs only on confirm; cancel does nothing
                // else.
                dialog.dismiss()
                viewModel.deleteFund(fragment,equity.id)
            })
        dialog.createTwoButtonDialog()
        dialog.show(activity)
    }


}
