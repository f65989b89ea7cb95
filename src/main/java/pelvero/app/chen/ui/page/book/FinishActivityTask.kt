/*
 * A timer task that finishes the given BookActivity when it fires.
 */
package pelvero.app.chen.ui.page.book

import java.util.TimerTask

class FinishActivityTask(private val activity: BookActivity) : TimerTask() {
    override fun run() {
        activity.finish()
    }
}
