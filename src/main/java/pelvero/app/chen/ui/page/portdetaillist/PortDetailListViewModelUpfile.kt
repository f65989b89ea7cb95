/*
 * Uploads each image held in the grid adapter and then posts the comment. On the IO dispatcher, it
 * names each image by today's date and a random part and records its halved size in selectImgMap.
 * It then re-encodes the image as JPEG and passes it to OssUtils. Finally, isChecked picks either
 * submit or comments.
 */
package pelvero.app.chen.ui.page.portdetaillist

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.weights.mention.edit.MentionEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.util.Calendar

suspend fun PortDetailListViewModel.upfile(
    rladapter: GridImageAdapter,
    isChecked: Boolean,
    etComment: MentionEditText,
    textId: Int,
    lastId: String,
    commendUid: String,
    outils: OssUtils,
    activity: Activity
) {
    withContext(Dispatchers.IO) {
        // With no images the function returns before any request, so neither submit nor comments
        // runs.
        if (rladapter.data.size == 0) {
            return@withContext
        } else {
            selectImgList.clear()
            for (t in rladapter.data.withIndex()) {
                synchronized(this) {
                    val year = Calendar.getInstance()[Calendar.YEAR]
                    // Calendar.MONTH counts from zero, so one is added: March reads 2 and becomes
                    // 3.
                    val month = Calendar.getInstance()[Calendar.MONTH] + 1
                    val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                    // Object path: app/cy/<year>/<month>/<day>/<random>_android.<original extension>
                    val fileName =
                        "app/cy/" + year + "/" + month + "/" + day + "/" + Utils.getRandom(13) + "_android." + rladapter.data[t.index].fileName.split(
                            "."
                        ).last()
                    // The key is the bare file name, so a 1080 by 1920 image stores "540,960".
                    selectImgMap.put(
                        fileName.split("/").last(),
                        "${rladapter.data[t.index].width / 2},${rladapter.data[t.index].height / 2}"
                    )
                    val os = ByteArrayOutputStream()
                    val bitmap = BitmapFactory.decodeFile(rladapter.data[t.index].compressPath)
                    // The decoded compressed file is re-encoded at JPEG quality 100 into memory,
                    // and the bytes go to uploadImage together with the list index.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)
                    val bytes = os.toByteArray()
                    outils.uploadImage(
                        activity,
                        t.index,
                        fileName,
                        bytes
                    )
                }
            }
            // Both branches pass the formatted comment text and lss!!.id, so lss must already be
            // set or a NullPointerException is thrown.
            if (isChecked) {
                submit(
                    etComment.formatCharSequence.toString(),
                    textId,
                    lss!!.id,
                    this@upfile.note,
                    lastId,
                    commendUid
                )
            } else {
                comments(
                    etComment.formatCharSequence.toString(),
                    textId,
                    lss!!.id,
                    this@upfile.note,
                    lastId,
                    commendUid
                )
            }
        }
    }
}
