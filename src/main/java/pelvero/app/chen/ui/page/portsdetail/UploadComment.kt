/*
 * Uploads the images held by a GridImageAdapter and then posts the comment text, all on the IO
 * dispatcher. Each image gets a date-based object key, and its halved dimensions are recorded in
 * model.selectImgMap under the key's file name. Its JPEG bytes then go to OssUtils.uploadImage.
 * After the loop, isChecked chooses between model.submit and model.comments, which get the same
 * arguments.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.util.Calendar

import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.weights.mention.edit.MentionEditText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadComment(
    rladapter: GridImageAdapter,
    model: PortsDetailViewModel,
    isChecked: Boolean,
    id: String,
    etComment: MentionEditText,
    parentId: String,
    commendUid: String,
    originalId: String,
    relayId: String,
    com: Int,
    commentId: String,
    utils: OssUtils,
    activity: Activity
) {
    withContext(Dispatchers.IO) {
        // With an empty adapter nothing runs: no image is uploaded and neither submit nor comments
        // is called.
        if (rladapter.data.size == 0) {//如果没有新的图片
        } else {
            // selectImgList is cleared before each batch, while selectImgMap is only added to
            // here.
            model.selectImgList.clear()
            rladapter.data.forEachIndexed { index, localMedia ->
                synchronized(this) {
                    val year = Calendar.getInstance().get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, so 1 is added; March gives 3.
                    val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                    val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    val technologyForTest = Utils.getRandom(13)
                    val fileName = rladapter.data[index].fileName
                    // OSS object key: app/cy/<year>/<month>/<day>/<random>_android.<ext>
                    val fileNames =
                        "app/cy/${year}/${month}/${day}/${technologyForTest}_android.${fileName.split(".").last()}"
                    // Keyed by the last path segment, e.g. 1234567890123_android.jpg maps to
                    // "540,960" for a 1080x1920 image, each side halved with integer division.
                    model.selectImgMap[fileNames.split("/").last()] =
                        "${rladapter.data[index].width / 2},${rladapter.data[index].height / 2}"
                    val out = ByteArrayOutputStream()
                    // decodeFile returns null when compressPath can't be decoded, and compress
                    // then throws; the bitmap is always re-encoded as JPEG at quality 100,
                    // whatever the key's extension.
                    val bitmap = BitmapFactory.decodeFile(rladapter.data[index].compressPath)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    val imgData = out.toByteArray()
                    utils.uploadImage(
                        activity,
                        index,
                        fileNames,
                        imgData
                    )
                }
            }
            if (isChecked) {
                model.submit(
                    id,
                    etComment.formatCharSequence.toString(),
                    parentId,
                    commendUid,
                    originalId,
                    relayId,
                    com,
                    commentId
                )
            } else {
                model.comments(
                    id,
                    etComment.formatCharSequence.toString(),
                    parentId,
                    commendUid,
                    originalId,
                    relayId,
                    com,
                    commentId
                )
            }
        }
    }
}
