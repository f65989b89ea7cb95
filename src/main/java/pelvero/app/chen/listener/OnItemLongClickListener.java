/*
 * Callback contract for long presses on a RecyclerView item, passing the holder, its position and
 * the pressed view.
 */
package pelvero.app.chen.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
