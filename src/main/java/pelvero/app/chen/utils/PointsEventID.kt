package pelvero.app.chen.utils

/** Event ids of the points (reward) reports. */
object PointsEventID {
    /** Collecting a shared post. */
    const val SHARETOLLECT = "30000002"
}
