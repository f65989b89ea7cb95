/*
 * Handles taps on link and mention spans in a text view by cleaning the tapped text and using it
 * as a key into map, whose values are URLs. Type 3 opens the mapped URL in WebviewActivity. Type 8
 * either opens a PDF or passes the tap's own url and jumpData to StateViewModel.typeJump. Other
 * types, and getXY, do nothing.
 */
package pelvero.app.chen.base

import android.app.Activity
import android.content.Intent
import android.view.View
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.TextDetailBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.viewmodel.StateViewModel
import pelvero.app.chen.weights.biz.ClickableTextViewMentionLinkOnTouchListener

/**
 * from is passed on unchanged to WebUrlConfig.userData and typeJump, and status decides whether a
 * PDF link may open PDFActivity.
 */
class AddListenerStateListener(
    private val map: HashMap<String, String>,
    private val context: Activity,
    private val status: Boolean,
    private val data: TextDetailBean?,
    private val stateViewModel: StateViewModel,
    private val from: String
) : ClickableTextViewMentionLinkOnTouchListener.clickStateListener {


    override fun stateListener(
        view: View,
        type: Int,
        content: String,
        x: Int,
        y: Int,
        url: String,
        jumpData: String
    ) {
        // strip zero-width and icon-font characters from the tapped text
        val key=content.replace("\u200B","").replace("\u200B","").replace("\u200C","").replace("\u200D","").replace("\u200E","").replace("\uE900","")
        when (type) {
            3 -> {

                if (!(map[key.replace(
                        "\uE9CB","",
                    ).trim()] == null || map[key.replace(
                        "\uE9CB","",
                    ).trim()] == ""
                            )
                ) {
                    val intent = Intent()
                    intent.setClass(context, WebviewActivity::class.java)
                    // The stored value is passed through WebUrlConfig.userData before it reaches
                    // the web page.
                    intent.putExtra(
                        "url",
                        WebUrlConfig.userData(
                            map[key.replace("\uE9CB","").trim()]!!,from,context
                        )
                    )
                    context.startActivity(intent)
                }

            }
            8 -> {

                if (!(map[key.replace(
                        "\uE9CB","",
                    ).trim()] == null || map[key.replace(
                        "\uE9CB","",
                    ).trim()] == ""
                            )
                ) {
                    val fileUrl = map[key.replace("\uE9CB","").trim()]!!.lowercase()
                    // The check runs on the lowercased value, so "Report.PDF" counts as a PDF.
                    if (fileUrl.endsWith("pdf")) {
                        // If this activity's "class" extra contains "PDFActivity", it is closed
                        // instead of stacking another viewer. A missing extra becomes the text
                        // "null" and does not match.
                        if (context.intent.getStringExtra("class").toString()
                                .contains("PDFActivity")
                        ) {
                            context.finish()
                        } else {
                            if (status) {
                                val intent = Intent(context, PDFActivity::class.java)
                                // The PDF shown comes from data's first file_info entry, not from
                                // the mapped URL, so data must be non-null with at least one entry
                                // here.
                                intent.putExtra("name", data!!.file_info[0].enclosure_name)
                                intent.putExtra("pdf", data.file_info[0].image_url)
                                context.startActivity(intent)
                            }
                        }
                    } else {
                        val bean = AllJumpBean()
                        // jumpData must hold a decimal integer, because toInt throws otherwise.
                        bean.type = jumpData.toInt()
                        bean.url = url
                        stateViewModel.typeJump(bean, context,from)
                    }
                }
            }
        }

    }

    override fun getXY(x: Int, y: Int) {

    }
}
