package pelvero.app.chen.viewmodel

import android.app.Activity
import android.os.Environment

import com.hjq.toast.ToastUtils

import java.io.File

import kotlin.jvm.internal.Ref

/**
 * The File argument is ignored; the path is rebuilt from Pictures/pelvero and filename.element,
 * read when the lambda runs.
 */
fun StateViewModel.downPngOnSuccess(context: Activity, filename: Ref.ObjectRef<String>): (File) -> Unit = {
            galleryAddPic(
                context,
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES +"/pelvero").toString()
                            + "/" + filename.element
                )
            )
            ToastUtils.show("保存成功")
        }
