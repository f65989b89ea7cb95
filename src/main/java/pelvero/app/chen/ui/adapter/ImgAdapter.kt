/*
 * Draws each thumbnail entry of a post into a card cell, loading it plain or blurred through
 * GlideUtils according to hide. Cells that have no url are hidden. The adapter only reads its
 * list, and item ids are positions.
 */
package pelvero.app.chen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import pelvero.app.chen.databinding.ImageItemBinding
import pelvero.app.chen.model.ImageInfoAllBean
import pelvero.app.chen.utils.GlideUtils

/**
 * Nine-grid of a post's thumbnails. hide 1 shows them blurred, 2 (locked post) blurred with a lock,
 * anything else plain. An entry with an empty url (the spacer for four images) stays blank.
 */
class ImgAdapter(private val context: Context, private val list: List<ImageInfoAllBean>, private val hide: Int = 0) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): ImageInfoAllBean = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) ImageItemBinding.inflate(LayoutInflater.from(context), parent, false)
        else ImageItemBinding.bind(convertView)
        val item = list[position]
        // imgurls is preferred. A null or empty imgurls falls back to imgurl.
        val url = if (item.imgurls.isNullOrEmpty()) item.imgurl else item.imgurls
        // A blank entry keeps its grid slot (INVISIBLE, not GONE). It also clears a lock left on a
        // recycled cell.
        if (url.isNullOrEmpty()) {
            binding.card.visibility = View.INVISIBLE
            binding.ivLock.visibility = View.GONE
            return binding.root
        }
        binding.card.visibility = View.VISIBLE
        // Both 1 and 2 blur the picture. Only 2 also shows the lock on the next line.
        if (hide == 1 || hide == 2) GlideUtils.loadDefaultGaussianImage(binding.imageView, url)
        else GlideUtils.loadDefaultImage(binding.imageView, url)
        binding.ivLock.visibility = if (hide == 2) View.VISIBLE else View.GONE
        return binding.root
    }
}
