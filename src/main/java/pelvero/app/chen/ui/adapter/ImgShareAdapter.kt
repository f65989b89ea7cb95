/*
 * Fills each poster image cell from imgurl alone and loads it with GlideUtils.loadDefaultImage. A
 * recycled convertView is bound again instead of inflating a new cell. The list is only read.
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

/** Nine-grid of the full-size pictures drawn on a share poster; an empty url leaves the cell blank. */
class ImgShareAdapter(private val context: Context, private val list: List<ImageInfoAllBean>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): ImageInfoAllBean = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) ImageItemShareBinding.inflate(LayoutInflater.from(context), parent, false)
        else ImageItemShareBinding.bind(convertView)
        val url = list[position].imgurl
        // Visibility is set on every bind, so a recycled cell that was blank shows again. An empty
        // url keeps the slot but draws nothing.
        binding.card.visibility = if (url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // With no url the load is skipped. The card stays invisible even if its ImageView still
        // holds an earlier picture.
        if (!url.isNullOrEmpty()) GlideUtils.loadDefaultImage(binding.imageView, url)
        return binding.root
    }
}
