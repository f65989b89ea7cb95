/*
 * Uploads every image held by the grid adapter on the IO dispatcher, then sends the comment text.
 * For each item it builds a date-based object key, records the item's halved size under the key's
 * file name in selectImgMap, re-encodes the compressed file as JPEG and passes the bytes to
 * OssUtils.uploadImage. Once the loop ends, it calls submit when isChecked is true and comments
 * otherwise.
 */
package pelvero.app.chen.ui.page.web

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

internal suspend fun upfile(
    rladapter: GridImageAdapter,
    viewmodel: WebviewViewmodel,
    isChecked: Boolean,
    etComment: MentionEditText,
    outils: OssUtils,
    activity: Activity
) {
    withContext(Dispatchers.IO){
        // An empty list returns before anything is cleared or sent, so no comment is submitted
        // without images.
        if (rladapter.getData()!!.size == 0) {
            return@withContext
        }
        viewmodel.selectImgList.clear()
        for ((index) in rladapter.data.withIndex()) {
            synchronized(this) {
                // Month and day are not zero-padded, so the path reads like app/cy/year/5/3/
                // rather than 05/03.
                val year = Calendar.getInstance().get(Calendar.YEAR) // 获取当前年份
                val month = Calendar.getInstance().get(Calendar.MONTH) + 1 // 获取当前月份，注意月份是从0开始的
                val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) // 获取当前月份的日期号码
                val random = Utils.getRandom(13)
                val fileName = rladapter.getData()!![index].fileName
                // The extension is whatever follows the last dot of fileName, so a.b.png gives
                // png, and a name with no dot is used whole as the extension.
                val s: String =
                    "app/cy/" + year + "/" + month + "/" + day + "/" + random + "_android." + fileName.split(
                        "."
                    ).last()
                // Integer division halves the size, so a 1081 by 720 image is stored as 540,360.
                viewmodel.selectImgMap.put(
                    s.split("/").last(),
                    (rladapter.getData()!![index].width / 2).toString() + "," + (rladapter.getData()!![index].height / 2).toString()
                )
                val baos = ByteArrayOutputStream()
                //将压缩图转为 JPEG 字节后上传
                BitmapFactory.decodeFile(rladapter.getData()!![index].compressPath).compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    baos
                )
                val bitmapBytes = baos.toByteArray()
                outils.uploadImage(activity, index, s, bitmapBytes)
            }

        }
        // This runs only after every uploadImage call in the loop has returned, so selectImgMap is
        // already filled for each image.
        if (isChecked) viewmodel.submit(etComment.formatCharSequence.toString()) else viewmodel.comments(
            etComment.formatCharSequence.toString()
        )
    }
}
