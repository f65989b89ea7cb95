package pelvero.app.chen.ui.page.portsdetail

import kotlinx.coroutines.delay

// After a short delay, reports whether the scroll position has moved since.
suspend fun checkSlideAfterDelay(activity: PortsDetailActivity, verticalOffset: Int) {
    delay(100)
    if (activity.oldScrollY != verticalOffset) {
        // postValue lets this coroutine publish off the main thread. Observers see only the latest
        // value.
        activity.statemodel.newSlide.postValue(true)
    } else {
        activity.statemodel.newSlide.postValue(false)
    }
}
