/*
 * Shows the picked LocalMedia pictures in a RecyclerView grid and lets the user delete them or ask
 * for more. The adapter keeps its own copy of the pictures in list. setList replaces that copy,
 * and getItemCount adds one trailing add cell while the count is under selectMax. Taps leave
 * through two callbacks: onAddPicClickListener for the add cell and for deletions, and
 * OnItemClickListener for a picture. setList and remove send no notifications, so the caller
 * refreshes the RecyclerView after using them.
 */
package pelvero.app.chen.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pelvero.app.chen.R;
import pelvero.app.chen.databinding.GvFilterImageBinding;
import pelvero.app.chen.viewmodel.StateViewModel;
import pelvero.app.chen.weights.dialog.RoundCornerDialog;

/**
 * Grid of the pictures picked for a post or comment: one cell per picture with a delete button, and
 * while fewer than selectMax are picked a last cell that adds pictures.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * TYPE_ADD is only ever the position just past the last picture. Every other position is
     * TYPE_PICTURE.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final LayoutInflater inflater;
    private final ArrayList<LocalMedia> list = new ArrayList<>();
    /**
     * This is the cap on pictures. With 9 picked, getItemCount returns 9 and the add cell
     * disappears.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /** The host opens the picker (add cell) and hears when a picture was deleted. */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void openPicture();

        void deletePic();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = listener;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the passed list do not
     * show here. A null argument just empties the grid.
     */
    public void setList(List<LocalMedia> list) {
        this.list.clear();
        if (list != null) this.list.addAll(list);
    }

    /**
     * Returns the live list rather than a copy. Changes made through it send no notifications.
     */
    public ArrayList<LocalMedia> getData() {
        return list;
    }

    /**
     * An out-of-range index is silently ignored.
     */
    public void remove(int position) {
        if (position >= 0 && position < list.size()) list.remove(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /** Asks before saving a picture; onConfirm runs on "确认". */
    public static void showAlert(Activity context, StateViewModel statemodel, Function0<Unit> onConfirm) {
        RoundCornerDialog.Builder builder = new RoundCornerDialog.Builder(context);
        builder.setMessage("保存图片到本地");
        builder.setNegativeButton("取消", v -> builder.dismiss());
        // Confirm dismisses the dialog first and then calls onConfirm. Cancel only dismisses.
        builder.setPositiveButton("确认", v -> {
            builder.dismiss();
            onConfirm.invoke();
        });
        builder.createTwoButtonDialog();
        builder.show(context);
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, 4 pictures give 5 items (4 pictures plus the add cell), and 9
        // pictures give 9 items with no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the grid is full, position never reaches list.size(), so no add cell is bound.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GvFilterImageBinding b = holder.binding;
        // The add cell hides both delete controls, because a recycled holder may have shown them
        // for a picture.
        if (getItemViewType(position) == TYPE_ADD) {
            b.fiv.setImageResource(R.mipmap.icon_circle_add);
            b.ivDel.setVisibility(View.INVISIBLE);
            b.getRoot().findViewById(R.id.tv_del).setVisibility(View.INVISIBLE);
            b.fiv.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // Prefers the compressed file when the picker made one, and otherwise uses the available
        // path.
        String path = media.getCompressPath() != null ? media.getCompressPath() : media.getAvailablePath();
        Glide.with(b.fiv).load(path).centerCrop().into(b.fiv);
        b.ivDel.setVisibility(View.VISIBLE);
        b.getRoot().findViewById(R.id.tv_del).setVisibility(View.VISIBLE);
        b.ivDel.setImageResource(R.mipmap.icon_delete);
        b.ivDel.setOnClickListener(v -> {
            // The position is read at click time, because earlier deletions shift the cells after
            // it.
            int index = holder.getAbsoluteAdapterPosition();
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            list.remove(index);
            notifyItemRemoved(index);
            // Example: with selectMax 9 and 9 pictures, deleting one leaves 8, which equals 9 - 1,
            // so the add cell is inserted at position 8.
            if (list.size() == selectMax - 1) notifyItemInserted(list.size()); // the grid was full: the add cell comes back
            // Rebinds every cell from index to the end, add cell included, so their contents match
            // the shifted list.
            notifyItemRangeChanged(index, list.size() + 1);
            // Runs after the list has shrunk, so the host sees the new count through getData.
            mOnAddPicClickListener.deletePic();
        });
        b.fiv.setOnClickListener(v -> {
            // If no item listener is set, tapping a picture does nothing.
            if (mItemClickListener != null) mItemClickListener.onItemClick(v, holder.getAbsoluteAdapterPosition());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
