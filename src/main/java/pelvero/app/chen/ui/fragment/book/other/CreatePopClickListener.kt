/*
 * Handles the action buttons of the PopSelectBookDetail popup for one fund entry, and every
 * handler first reports a labelled click through stateViewModel. Buy/sell, reminder, regular
 * investment, dividend and position handlers ask WebUrlConfig.mutualFundHandle for a URL with
 * action codes 1 to 5 and open it in WebviewActivity. Copy and move store the item and a mode on
 * BookOtherViewModel before loading the book list. Delete asks for confirmation before calling
 * deleteFundOne.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View

import pelvero.app.chen.model.listNew
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopSelectBookDetail
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.dialog.RoundCornerDialog

/**
 * Each listener is bound to a single item, and every URL or request it makes combines that item's
 * fields with viewModel.id.
 */
class CreatePopClickListener(
    private val stateViewModel: StateViewModel,
    private val viewModel: BookOtherViewModel,
    private val item: listNew,  // item For PopSelectBookDetail
    private val activity: Activity,
    private val fragment: BookOtherFragment
) : PopSelectBookDetail.onTypeClick
{
    override fun saleClick(v: View) {
        println("买入卖出")
        stateViewModel.click("3003007_账本-长按更多-买入/卖出",0)


        // Passes action code 1 with viewModel.id, the item's id, tp and code, and three of its
        // flags; the fixed number argument is the same in all five handlers.
        val url = WebUrlConfig.mutualFundHandle(
            1,
            viewModel.id,
            item.id,
            item.tp,
            item.code,
            item.is_currency,
            item.is_special,
            item.is_cn,
            "10020000013",
            activity
        )
        // An empty URL opens nothing, but the click has already been reported.
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.setClass(activity, WebviewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    override fun remindClick(v: View) {
        println("设提醒")
        stateViewModel.click("3000021_基金账本-点击设提醒",0)


        // This is the same call as in saleClick except for action code 2, so the code alone
        // selects the page.
        val url = WebUrlConfig.mutualFundHandle(
            2,
            viewModel.id,
            item.id,
            item.tp,
            item.code,
            item.is_currency,
            item.is_special,
            item.is_cn,
            "10020000013",
            activity

        )
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.setClass(activity, WebviewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    override fun buckClick(v: View) {
        println("设定投")
        stateViewModel.click("3000020_基金账本-点击设定投",0)

        // Action code 3; the other arguments match the other handlers.
        val url = WebUrlConfig.mutualFundHandle(
            3,
            viewModel.id,
            item.id,
            item.tp,
            item.code,
            item.is_currency,
            item.is_special,
            item.is_cn,
            "10020000013",
            activity
        )
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.setClass(activity, WebviewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    override fun bonusClick(v: View) {
        println("设分红")
        stateViewModel.click("3000042_基金账本-设分红",0)

        // Action code 4.
        val url = WebUrlConfig.mutualFundHandle(
            4,
            viewModel.id,
            item.id,
            item.tp,
            item.code,
            item.is_currency,
            item.is_special,
            item.is_cn,
            "10020000013",

            activity
        )
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.setClass(activity, WebviewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    override fun positionClick(v: View) {
        println("修改持仓")
        stateViewModel.click("120015_基金账本-修改持仓",0)

        // Action code 5 is the last of the web-page actions.
        val url = WebUrlConfig.mutualFundHandle(
            5,
            viewModel.id,
            item.id,
            item.tp,
            item.code,
            item.is_currency,
            item.is_special,
            item.is_cn,
            "10020000013",
            activity
        )
        // Only a non-empty URL starts WebviewActivity, passed under the "url" extra.
        if (url.isNotEmpty()) {
            val intent = Intent()
            intent.setClass(activity, WebviewActivity::class.java)
            intent.putExtra("url", url)
            activity.startActivity(intent)
        }
    }

    override fun copyClick(v: View) {
        println("复制到")
        stateViewModel.click("3003005_账本-长按更多-复制到",0)

        // popListNewB and popEditType are set before getMyBooksList runs, so the view model
        // already holds this item and mode 1 for copying when the call starts.
        viewModel.popListNewB = item
        viewModel.popEditType=1
        viewModel.getMyBooksList(fragment)
    }

    override fun moveClick(v: View) {
        println("转移到")
        stateViewModel.click("3003006_账本-长按更多-转移到",0)
        viewModel.popListNewB = item
        // Mode 2 marks a move instead of a copy; otherwise this matches copyClick.
        viewModel.popEditType = 2
        viewModel.getMyBooksList(fragment)
    }

    //
    // 点击删除基金
    //
    override fun deleteClick(v: View) {
        println("删除")
        stateViewModel.click("3000038_基金账本-删除基金",0)

        // The dialog message warns in red that all past earnings and trade records of this fund
        // will be cleared.
        val builder = RoundCornerDialog.Builder(activity)
        builder.setMessage(
            Html.fromHtml(
                "删除后，" +
                        "<font color='#FF2525'>该只基金历史所有收益，及交易记录都将清空。</font>"
            )
        )
        builder.setNegativeButton(
            "取消"
        ) { builder.dismiss() }
        builder.setPositiveButton(
            "确定"
        ) {
            // The dialog is dismissed first and the fund is then deleted by item.id; cancelling
            // only dismisses, so nothing is sent.
            builder.dismiss()

            viewModel.deleteFundOne(fragment,item.id)

        }
        builder.createTwoButtonDialog()

        builder.show(activity)
    }
}
