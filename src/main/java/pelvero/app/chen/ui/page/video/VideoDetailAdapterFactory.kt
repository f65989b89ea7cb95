/*
 * Each invoke builds a fresh detail adapter that starts with an empty LinkedList and a fixed id
 * string.
 */
package pelvero.app.chen.ui.page.video

import java.util.LinkedList

import pelvero.app.chen.ui.adapter.VideoDetailAdapter

import kotlin.jvm.internal.Lambda

internal val VideoDetailAdapterFactory: () -> VideoDetailAdapter = object : Lambda<VideoDetailAdapter>(0), Function0<VideoDetailAdapter> {
    override fun invoke(): VideoDetailAdapter = VideoDetailAdapter(LinkedList(), "1000500054")
}
