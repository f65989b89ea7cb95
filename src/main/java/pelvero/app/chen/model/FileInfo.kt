/*
 * Describes one image file by id, url, name and pixel size.
 */
package pelvero.app.chen.model

/**
 * Width and height are plain Int.
 */
data class FileInfo (
        val id: Int,
        val image_url: String,
        val width: Int,
        val height: Int,
        val enclosure_name:String
)
