/*
 * Walks a post's attachments on the IO dispatcher, then continues the submit chain. With type
 * "img", images whose path starts with "http" go straight into viewModel.selectImgList, while
 * local ones get a dated random object name, have their halved size recorded in
 * viewModel.selectImgMap and are re-encoded as JPEG for outils.uploadImage. Any other type does
 * the same for the file adapter with viewModel.selectFileList and outils.uploadFile. The next step
 * (upfile for images; singSubmit, updateText or submit for files) is called here only when the
 * list holds exactly the entries counted in this call, as it does with no attachments at all.
 */
package pelvero.app.chen.ui.page.addpostsnew

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import pelvero.app.chen.model.SelectFileBean
import pelvero.app.chen.model.SubmitFileBean
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.ui.adapter.PortsSelectFileAdapter
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.toUTF_8
import pelvero.app.chen.weights.mention.edit.MentionEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun uploadInBackground(
    type: String,
    rladapter: GridImageAdapter,
    viewModel: AddPortsNewViewModel,
    outils: OssUtils, mActivity: Activity, fileadapter: PortsSelectFileAdapter,
    etAddPorts: MentionEditText,
    tvState: String, mineposts: LinearLayout, gd_id: String, gd_code: String
) =
    withContext(Dispatchers.IO) {
        //判断图片上传是否成功，在上传文件
        if (type == "img") {
            // With no images, it goes straight to the file step and passes every argument through.
            if (rladapter.data.size == 0) {
                viewModel.upfile(
                    "file",
                    outils, rladapter, mActivity, fileadapter, etAddPorts, tvState, mineposts, gd_id, gd_code
                )
            } else {
                // The list is cleared so that the size check below compares only entries added in
                // this call.
                viewModel.selectImgList.clear()
                var imgnum = 0
                for (index in rladapter.data.indices) {
                    // Remote images are reused as they are, and nothing is uploaded for them.
                    if (rladapter.data[index].path.startsWith("http")) {
                        // Inserting at min(index, size) keeps remote images in grid order even
                        // though local images are skipped: for [local, http, http], index 1
                        // becomes 0 and index 2 becomes 1.
                        viewModel.selectImgList.add(
                            index.coerceAtMost(viewModel.selectImgList.size),
                            SubmitImgBean(
                                rladapter.data[index].path,
                                rladapter.data[index].width.toString(),
                                rladapter.data[index].height.toString()
                            )
                        )
                        imgnum += 1
                    } else {
                        // Naming, encoding and the upload call for one image all run while holding
                        // the lock on this coroutine scope.
                        synchronized(this@withContext) {
                            //对OSS的图片名称进行初始化,防止重复命名
                            val year = Calendar.getInstance()[Calendar.YEAR]
                            // Calendar.MONTH counts from 0, so the +1 gives a month number from 1
                            // to 12.
                            val month = Calendar.getInstance()[Calendar.MONTH] + 1
                            val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                            val random = Utils.getRandom(13)
                            // The key is
                            // app/cy/android/<year>/<month>/<day>/<getRandom(13)>.<ext>, where ext
                            // is the text after the last dot of the file name, e.g. "a.b.png"
                            // gives "png"; a name without a dot is used whole.
                            val imgfilename =
                                "app/cy/android/" + year + "/" + month + "/" + day + "/" + random + "." + rladapter.data[index].fileName.split(
                                    "."
                                ).last()
                            // The key is the last path segment, and the value is half the width
                            // and half the height joined by a comma, e.g. integer sizes 1080 by
                            // 1920 give "540,960".
                            viewModel.selectImgMap[imgfilename.split("/").last()] =
                                (rladapter.data[index].width / 2).toString() + "," + rladapter.data[index].height / 2
                            val baos = ByteArrayOutputStream()

                            // It decodes compressPath, not the original path, and re-encodes it as
                            // JPEG at quality 100 whatever extension the key carries.
                            BitmapFactory.decodeFile(
                                rladapter.data[index].compressPath

                            ).compress(
                                Bitmap.CompressFormat.JPEG,
                                100,
                                baos
                            )
                            val bytes: ByteArray = baos.toByteArray()
                            outils.uploadImage(mActivity, index, imgfilename, bytes)
                        }
                    }

                }
                // Each add above is paired with imgnum += 1, so this holds unless the list gained
                // entries from elsewhere since the clear.
                if (viewModel.selectImgList.size == imgnum) {
                    viewModel.upfile(
                        "file",
                        outils,
                        rladapter,
                        mActivity,
                        fileadapter, etAddPorts, tvState, mineposts, gd_id, gd_code
                    )
                }
            }
        } else {
            // With no files, the text is submitted directly, and the intent's extras choose which
            // call is made.
            if (fileadapter.data.size == 0) {
                //带 sing 参数的新增走 singSubmit
                if (mActivity.intent.getStringExtra("sing") != null && mActivity.intent.getStringExtra(
                        "sing"
                    ).toString().isNotEmpty() && mActivity.intent.getStringExtra("handle")
                            .equals("add")
                ) {
                    // This branch is reached when "sing" is non-empty and "handle" equals "add"; a
                    // missing sing_id or fund_code is passed as the text "null", and a missing
                    // "from" throws.
                    viewModel.singSubmit(
                        etAddPorts.formatCharSequence.toString(),
                        mActivity.intent.getStringExtra("handle")!!,
                        mActivity.intent.getStringExtra("from")!!,
                        tvState,
                        mActivity.intent.getStringExtra("sing_id").toString(),
                        mActivity.intent.getStringExtra("fund_code").toString()
                    )
                }
                else if (mActivity.intent.getStringExtra("handle").equals("edit")) {
                    // Editing requires the "id" extra, and gd_id and gd_code are passed through.
                    viewModel.updateText(
                        mActivity.intent.getStringExtra("id")!!,
                        etAddPorts.formatCharSequence.toString(),
                        mineposts,
                        gd_id,
                        gd_code
                    )
                } else {
                    // In every other case new text is submitted, and a missing "handle" or "from"
                    // extra throws here.
                    viewModel.submit(
                        etAddPorts.formatCharSequence.toString(),
                        mActivity.intent.getStringExtra("handle")!!,
                        mActivity.intent.getStringExtra("from")!!,
                        tvState
                    )
                }
            } else {
                // The list is cleared so that f and the list size count the same entries from this
                // call.
                viewModel.selectFileList.clear()
                var f = 0
                //循环每个文件上传
                for (fileindex in fileadapter.data.indices) {
                    // If file_info is null, the !! throws, the catch swallows it, and the item
                    // falls through to be uploaded from its path.
                    try {

                        // An item with no File but with file_info is already stored: its URL and
                        // name are kept, and mime is the lowercased text after the last dot, e.g.
                        // "Report.PDF" gives "pdf", and a name with no dot gives "".
                        if (fileadapter.data[fileindex].file == null) {
                            viewModel.selectFileList.add(
                                SelectFileBean(
                                    file = null,
                                    file_info = SubmitFileBean(
                                        file_url = fileadapter.data[fileindex].file_info!!.file_url,
                                        file_name = fileadapter.data[fileindex].file_info!!.file_name
                                    ),
                                    uri = null,
                                    path = "",
                                    mime = fileadapter.data[fileindex].file_info!!.file_name.substringAfterLast(
                                        ".",
                                        ""
                                    ).lowercase()
                                )
                            )
                            f += 1
                            continue
                        }
                    } catch (e: Exception) {
                        val file = File(fileadapter.data[fileindex].path)
                    }
                    synchronized(this@withContext) {
                        // A File is built from path only when none is attached yet; the !! calls
                        // below depend on it.
                        if (fileadapter.data[fileindex].file == null) {
                            fileadapter.data[fileindex].file =
                                File(fileadapter.data[fileindex].path)
                        }
                        //对OSS的图片名称进行初始化,防止重复命名
                        val year = Calendar.getInstance()[Calendar.YEAR]
                        val month = Calendar.getInstance()[Calendar.MONTH] + 1
                        val day = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
                        val random = Utils.getRandom(13)
                        // This uses the same dated random key scheme as for images, with the
                        // extension taken from the File's name.
                        val fileName =
                            "app/cy/android/" + year + "/" + month + "/" + day + "/" + random + "." + fileadapter.data[fileindex].file!!.name.split(
                                "."
                            ).last()
                        // The key goes through toUTF_8, and the File's path is handed over rather
                        // than its bytes.
                        outils.uploadFile(
                            mActivity,
                            fileindex,
                            fileName.toUTF_8(),
                            fileadapter.data[fileindex].file!!.path
                        )

                    }


                }
                // Every add above is paired with f += 1, so this holds unless the list gained
                // entries from elsewhere since the clear.
                if (viewModel.selectFileList.size == f) {
                    if (mActivity.intent.getStringExtra("sing") != null && mActivity.intent.getStringExtra(
                            "sing"
                        ).toString().isNotEmpty() && mActivity.intent.getStringExtra("handle")
                            .equals("add")
                    ) {
                        viewModel.singSubmit(
                            etAddPorts.formatCharSequence.toString(),
                            mActivity.intent.getStringExtra("handle")!!,
                            mActivity.intent.getStringExtra("from")!!,
                            tvState,
                            mActivity.intent.getStringExtra("sing_id").toString(),
                            mActivity.intent.getStringExtra("fund_code").toString()
                        )
                    } else if (mActivity.intent.getStringExtra("handle").equals("edit")) {
                        viewModel.updateText(
                            mActivity.intent.getStringExtra("id")!!,
                            etAddPorts.formatCharSequence.toString(),
                            mineposts,
                            gd_id,
                            gd_code
                        )
                    } else {
                        // Unlike the no-file branch, a missing "handle" here becomes an empty
                        // string instead of throwing.
                        viewModel.submit(
                            etAddPorts.formatCharSequence.toString(),
                            mActivity.intent.getStringExtra("handle") ?: "",
                            mActivity.intent.getStringExtra("from")!!,
                            tvState
                        )
                    }
                }
            }
        }
    }
