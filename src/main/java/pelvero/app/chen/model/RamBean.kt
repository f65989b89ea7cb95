/*
 * Groups cts content, LocalMedia picks and selected files; the lists stay mutable.
 */
package pelvero.app.chen.model

import com.luck.picture.lib.entity.LocalMedia
import java.util.ArrayList

data class RamBean(
    val content: ArrayList<cts>,
    val imgs: ArrayList<LocalMedia>,
    val files: ArrayList<SelectFileBean>
)
