/*
 * Uploads a local file path or a byte array to the configured storage bucket under a caller-given
 * key and reports each result to an UploadCallBack or as an UploadBean posted on statevm. Each
 * upload blocks the calling thread and builds a fresh client that gets credentials from the
 * credential server. Bucket and key id are read from CacheUtil.voucher when the companion is first
 * touched, which throws if voucher is null at that moment. Call setType before uploading, and
 * setUploadCallBack before uploadFile or uploadImage, since type tags every result and the
 * callback is dereferenced with !!.
 */
package pelvero.app.chen.utils

import android.content.Context

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

import pelvero.app.chen.model.UploadBean
import pelvero.app.chen.viewmodel.StateViewModel

class OssUtils(){
    /**
     * Receives results of uploadFile and uploadImage; t echoes type, position is passed through
     * unchanged, and img is the object's public URL.
     */
    interface UploadCallBack{
        fun uploadSuccess(t: String, position: Int, name: String, img: String?)
        fun uploadFailed(t: String, message: String?)
    }
    var credentialProvider: OSSCredentialProvider? = null
    companion object{
        private val ACCESS_KEY_ID = CacheUtil.voucher!!.accessKeyId
        private val BUCKET_NAME = CacheUtil.voucher!!.bucket
        private val task: OSSAsyncTask<PutObjectResult>? = null
        /** The storage endpoint and its credential server; the setting fundapp.api points both at this machine. */
        private val ENDPOINT = System.getProperty("fundapp.api")?.trimEnd('/') ?: "https://files.example"
        /**
         * trimEnd drops a trailing slash so appending the path never yields a double slash; with
         * the property unset, each value falls back to its own default host.
         */
        private val AUTH_SERVER = (System.getProperty("fundapp.api")?.trimEnd('/') ?: "https://api.example") + "/v2/guzhi/getvoucher2"
    }

    /**
     * The JvmName renames the generated setters of this property and type so they do not clash on
     * the JVM with the explicit setUploadCallBack and setType below.
     */
    @set:JvmName("uploadCallBackValue") var uploadCallBack: UploadCallBack?=null
    /**
     * A fresh StateViewModel per instance, so observers of upload results must watch this object's
     * statevm or assign a shared one before uploading.
     */
    var statevm= StateViewModel()
    @set:JvmName("typeValue") var type=""

    fun setUploadCallBack(uploadCallBack: UploadCallBack?) {
        this.uploadCallBack = uploadCallBack
    }

    fun setType(t: String) {
        type = t
    }

    //上传文件
    fun uploadFile(context: Context?, position: Int, upload: String, Path: String){
        /**
         * STSTokenCredentialProvider支持客户从自己搭建的STS服务获取上传凭证。
         */
        credentialProvider= OSSStsTokenCredentialProvider(ACCESS_KEY_ID,
            CacheUtil.ACCESS_KEY_SECRET, CacheUtil.STSTOKEN)
        // 15-second connect and socket timeouts, up to 9 concurrent requests and 2 retries; the
        // same settings are repeated in each upload method.
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 9
        conf.maxErrorRetry = 2
        val time = conf.connectionTimeout
        // The client takes credentials from AUTH_SERVER through OSSAuthCredentialsProvider, and a
        // new client is created on every call.
        val oss: OSS = OSSClient(context, ENDPOINT, OSSAuthCredentialsProvider(AUTH_SERVER), conf)
        val bucketName = BUCKET_NAME
        // 文件名
        val objectKey: String = upload
        // 默认本地文件
        val localFilePath: String = Path
        //创建上传请求
        val put = PutObjectRequest(bucketName, objectKey, localFilePath)
        //上传
        try{
            // putObject is synchronous, so this waits for the upload to end; any exception,
            // network or credential failure included, lands in the catch below.
            val result = oss.putObject(put)
            val url = oss.presignPublicObjectURL(bucketName, objectKey)
            // The reported name is the last segment of the local path, e.g. /data/x/photo.jpg
            // gives photo.jpg.
            uploadCallBack!!.uploadSuccess(type,position,localFilePath.split("/").last(),url)
        }catch (e:Exception){
            // Only a fixed message is passed on and the exception itself is dropped; a null
            // uploadCallBack throws from inside this catch.
            uploadCallBack!!.uploadFailed(type,"服务异常")
        }
    }
    //简单上传图片
    fun uploadImage(context: Context?, position: Int, upload: String, Path: ByteArray){
        /**
         * STSTokenCredentialProvider支持客户从自己搭建的STS服务获取上传凭证。
         */
        credentialProvider= OSSStsTokenCredentialProvider(ACCESS_KEY_ID,
            CacheUtil.ACCESS_KEY_SECRET, CacheUtil.STSTOKEN)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 9
        conf.maxErrorRetry = 2
        val oss: OSS = OSSClient(context, ENDPOINT, OSSAuthCredentialsProvider(AUTH_SERVER), conf)
        val bucketName = BUCKET_NAME
        // 文件名
        val objectKey: String = upload
        // 图片数据
        val localFilePath: ByteArray = Path
        //创建上传请求
        val put = PutObjectRequest(bucketName, objectKey, localFilePath)
        //上传
        try{
            val result = oss.putObject(put)
            val url = oss.presignPublicObjectURL(bucketName, objectKey)
            println("${uploadCallBack}-----------${type}---------${position}--------${url}")
            // The body comes from memory, so the reported name is the last segment of the object
            // key instead of a file path.
            uploadCallBack!!.uploadSuccess(type,position,objectKey.split("/").last(),url)
        }catch (e:Exception){
            // Failure uses both channels: an UploadBean with false and an empty URL is posted,
            // then the callback is told; success goes only to the callback.
            statevm.upload.postValue(UploadBean(false,type,position,""))
            uploadCallBack!!.uploadFailed(type,"服务异常")
        }
    }
    //简单上传图片，结果通过statevm发出
    fun uploadWebImage(context: Context?, position: Int, upload: String, Path: ByteArray){
        /**
         * STSTokenCredentialProvider支持客户从自己搭建的STS服务获取上传凭证。
         */
        credentialProvider= OSSStsTokenCredentialProvider(ACCESS_KEY_ID,
            CacheUtil.ACCESS_KEY_SECRET, CacheUtil.STSTOKEN)
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000
        conf.socketTimeout = 15 * 1000
        conf.maxConcurrentRequest = 9
        conf.maxErrorRetry = 2
        val oss: OSS = OSSClient(context, ENDPOINT, OSSAuthCredentialsProvider(AUTH_SERVER), conf)
        val bucketName = BUCKET_NAME
        // 文件名
        val objectKey: String = upload
        // 图片数据
        val localFilePath: ByteArray = Path
        //创建上传请求
        val put = PutObjectRequest(bucketName, objectKey, localFilePath)
        //上传
        try{
            val result = oss.putObject(put)
            val url = oss.presignPublicObjectURL(bucketName, objectKey)
            println("${uploadCallBack}-----------${type}---------${position}--------${url}")
            // postValue can be called from the background thread doing the upload; observers get
            // true with the URL here, or false with an empty string on failure.
            statevm.upload.postValue(UploadBean(true,type,position,url))
        }catch (e:Exception){
            statevm.upload.postValue(UploadBean(false,type,position,""))
        }
    }

}
