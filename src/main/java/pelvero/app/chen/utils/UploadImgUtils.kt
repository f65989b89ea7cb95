/*
 * Starts a background coroutine that walks the given paths on the IO dispatcher, and returns its
 * result list at once without waiting for that coroutine.
 */
package pelvero.app.chen.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadImgUtils {
//上传图片
    fun Upload(list:ArrayList<String>):ArrayList<String>{
        val imgUrl=ArrayList<String>()
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                for(img in list){

                }
            }
        }
        return imgUrl
    }
}
