// Stand-in for EasyFloat's ShowPattern: where a float window may show.
package com.lzf.easyfloat.enums

enum class ShowPattern {
    /** Over the app's screens while the app is in front. */
    FOREGROUND,
    /** Inside the activity that made it only. */
    CURRENT_ACTIVITY,
    /** Over everything, the app in front or not. */
    ALL_TIME
}
