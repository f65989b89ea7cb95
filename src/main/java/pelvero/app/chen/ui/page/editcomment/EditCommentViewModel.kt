/*
 * Loads one comment and submits an edited comment with its images. getDetail and comments build a
 * sorted parameter map, sign it with CacheUtil.getMd5 and send it to either the VIP or the normal
 * service, posting results to getComment and commentEdit. upfile walks the adapter's images on an
 * IO thread and either hands the first local image to OssUtils or submits straight away.
 * selectImgList and selectImgMap are shared between the upload and the submission, and bean must
 * be set before upfile runs.
 */
package pelvero.app.chen.ui.page.editcomment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.TreeMap

import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.Lss
import pelvero.app.chen.model.SubmitImgBean
import pelvero.app.chen.model.getComment
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.apiService
import pelvero.app.chen.network.apiServiceVIP
import pelvero.app.chen.ui.adapter.GridImageAdapter
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.OssUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.weights.mention.edit.MentionEditText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.requestNoCheck
import me.hgj.jetpackmvvm.state.ResultState

class EditCommentViewModel : BasePortFragmentViewModel() {
    /**
     * Serialized to JSON as the url parameter in comments. upfile clears and rebuilds it on each
     * run.
     */
    var selectImgList = arrayListOf<SubmitImgBean>()

    fun getDetail(id: String) {
        // TreeMap keeps the keys in sorted order for getMd5.
        var param = TreeMap<String, Any>()
        param["id"] = id
        // With no logged-in user the token is sent as an empty string.
        param["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            // The VIP flag only picks the service. Both branches send the same signed body.
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.getComment(ApiService.toraw(CacheUtil.getMd5(param, appContext, "https://api.app.example/")))
            } else {
                apiService.getComment(ApiService.toraw(CacheUtil.getMd5(param, appContext, "https://api.app.example/")))
            }
        }, getComment)
    }

    fun comments(id: String, word: String) {
        var param = TreeMap<String, Any>()
        param["word"] = word
        param["id"] = id
        // An empty list is sent as "[]".
        val url = Gson().toJson(selectImgList)
        param["url"] = url
        param["authtoken"] = if (CacheUtil.getUser() != null) CacheUtil.getUser()!!.authtoken else ""
        requestNoCheck({
            if (CacheUtil.getVIPHost()) {
                apiServiceVIP.commentEdit(ApiService.toraw(CacheUtil.getMd5(param, appContext, "https://api.app.example/")))
            } else {
                apiService.commentEdit(ApiService.toraw(CacheUtil.getMd5(param, appContext, "https://api.app.example/")))
            }
        }, commentEdit)
    }

    fun upfile(type: String, outils: OssUtils, rladapter: GridImageAdapter, context: Activity, etComment: MentionEditText) {
        outils.setType(type)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // With no images in the adapter nothing is submitted at all, not even the text.
                if (rladapter.data.size == 0) {
                    return@withContext
                }
                selectImgList.clear()
                rladapter.data.withIndex().forEach {
                    if (it.value.path != null && it.value.path.length > 0 && (!it.value.path.startsWith("https://"))) {
                        synchronized(this@withContext) {
                            // Calendar.MONTH is zero-based, hence the +1. Month and day are not
                            // zero-padded, so the path reads like
                            // app/cy/<year>/1/5/<random>_android.png.
                            val year = Calendar.getInstance().get(Calendar.YEAR)
                            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
                            val day = Calendar.getInstance().get(Calendar.DATE)
                            val numreandom = Utils.getRandom(13)
                            // The extension is the text after the last dot of fileName, so
                            // "photo.png" yields "png" even though the uploaded bytes are JPEG.
                            val extname = rladapter.data[it.index].fileName
                            val filename =
                                "app/cy/" + year + "/" + month + "/" + day + "/" + numreandom + "_android." + extname.split(".")
                                    .last()
                            // remember half of the image size, keyed by the upload file name
                            selectImgMap[filename.split("/").last()] =
                                (rladapter.data[it.index].width / 2).toString() + "," + (rladapter.data[it.index].height / 2).toString()
                            // re-encode the compressed image as JPEG for upload
                            var bfoUp = ByteArrayOutputStream()
                            // Decodes from compressPath, not path.
                            BitmapFactory.decodeFile(rladapter.data[it.index].compressPath)
                                .compress(Bitmap.CompressFormat.JPEG, 100, bfoUp)
                            val uploadKey = bfoUp.toByteArray()
                            outils.uploadImage(context, it.index, filename, uploadKey)
                            // stop after the first local image has been handed to the uploader
                            return@withContext
                        }
                    }
                    // Reached only for an entry not uploaded here. It is kept in the list with a
                    // fixed 100x100 size, ahead of a local image that the uploader adds after it.
                    selectImgList.add(SubmitImgBean(it.value.path, "100", "100"))
                }
                // No local image went to the uploader, so the edit is submitted once here with all
                // the kept entries. bean must be set before this runs, or the !! throws.
                comments(bean!!.id.toString(), etComment.formatCharSequence.toString())
            }
        }
    }

    /**
     * Receives the result of getDetail.
     */
    var getComment = MutableLiveData<ResultState<BaseBean<getComment>>>()
    /**
     * Receives the result of comments.
     */
    var commentEdit = MutableLiveData<ResultState<BaseBean<Lss>>>()

    /**
     * The key is the last path segment of the upload name. For example, an 800x600 image is stored
     * as "400,300".
     */
    var selectImgMap = HashMap<String, String>()
    /**
     * Holds the comment being edited. Its id is used when upfile submits directly.
     */
    var bean: Lss? = null
}
