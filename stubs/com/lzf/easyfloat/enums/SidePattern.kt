// Stand-in for EasyFloat's SidePattern: where a dragged float window settles.
package com.lzf.easyfloat.enums

enum class SidePattern {
    /** At the nearer of the left and right screen edges once the drag ends. */
    RESULT_SIDE
}
