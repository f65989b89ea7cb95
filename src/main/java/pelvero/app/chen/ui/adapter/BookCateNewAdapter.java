/*
 * Adapter for an outer vertical list whose rows each hold a horizontal RecyclerView. That inner
 * list shows the row's colorBean entries through BookFundKindsNewAdapter, which also receives the
 * row's flag. A tap on any inner cell is forwarded to this adapter's listener together with the
 * whole listNew bean for that row.
 */
package pelvero.app.chen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pelvero.app.chen.R;
import pelvero.app.chen.model.listNew;

public class BookCateNewAdapter extends RecyclerView.Adapter<BookCateNewAdapter.ViewHolder> {
    private Context context;
    private ArrayList<listNew> list;
    onLeftItemClickListener listener;

    /**
     * Package-private; the listener must be set before any inner cell is tapped, since the click
     * lambda calls it without a null check.
     */
    void setOnLeftItemClickListener(BookCateNewAdapter.onLeftItemClickListener listener) {
        this.listener = listener;
    }


    public BookCateNewAdapter(Context context, ArrayList<listNew> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public BookCateNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BookCateNewAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_book_cate, parent, false));
    }

    @Override
    public void onBindViewHolder(BookCateNewAdapter.ViewHolder holder, int position) {
        holder.rl_cate.setHasFixedSize(true);
        // Disabling nested scrolling keeps the inner horizontal list from passing its scroll
        // events up to the outer list.
        holder.rl_cate.setNestedScrollingEnabled(false);
        holder.rl_cate.setFocusable(false);
        holder.rl_cate.requestFocus();
        // A new inner adapter and layout manager are built on every bind, so a recycled row always
        // shows the data for its current position.
        BookFundKindsNewAdapter adapter = new BookFundKindsNewAdapter(context, list.get(position).getList(), list.get(position).getFlag());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rl_cate.setLayoutManager(manager);
        holder.rl_cate.setAdapter(adapter);
        // Inner clicks report the outer row's bean rather than the index of the tapped inner cell.
        adapter.setOnRightItemClickListener(view -> {
            listener.fundDetail(view, list.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView rl_cate;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_cate = itemView.findViewById(R.id.rl_cate);
        }
    }

    interface onLeftItemClickListener {
        void fundDetail(View view, listNew bean);
    }
}
