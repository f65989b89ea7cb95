/*
 * Describes a picked file by File, Uri, path and mime; only file can be reassigned.
 */
package pelvero.app.chen.model

import android.net.Uri

import java.io.File

data class SelectFileBean(

    var file: File?,
    val file_info: SubmitFileBean?,
    val uri: Uri?,
    val path: String,
    val mime: String
)
