/*
 * Turns each entry of the given list into one ImageItemShareBinding cell and loads its picture
 * through GlideUtils. The adapter only reads the list, and item ids are just positions.
 */
package pelvero.app.chen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import pelvero.app.chen.databinding.ImageItemShareBinding
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.utils.GlideUtils

/** Row of thumbnails of a forwarded post on a share poster (the caller passes at most three). */
class ForwardImgAdapter(private val context: Context, private val list: List<ImageInfoAllBean>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): ImageInfoAllBean = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is bound again instead of inflating a new cell.
        val binding = if (convertView == null) ImageItemShareBinding.inflate(LayoutInflater.from(context), parent, false)
        else ImageItemShareBinding.bind(convertView)
        val item = list[position]
        // imgurls wins when it has text. An entry whose imgurls is null or empty falls back to
        // imgurl.
        GlideUtils.loadDefaultImage(binding.imageView, if (item.imgurls.isNullOrEmpty()) item.imgurl else item.imgurls)
        return binding.root
    }
}
