/*
 * Adapter for collapsible category rows of CateListNew, each showing a name and an arrow icon for
 * its open state. The list is kept by reference, so when the caller changes it, the change shows
 * after a notify call on this adapter.
 */
package pelvero.app.chen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pelvero.app.chen.R;
import pelvero.app.chen.model.CateListNew;
import pelvero.app.chen.weights.CustomHorizontalScrollView;

public class BookFundAdapter extends RecyclerView.Adapter<BookFundAdapter.ViewHolder> {

    private ArrayList<CateListNew> list;
    private Context context;

    public BookFundAdapter(ArrayList<CateListNew> list, Context context) {
        this.list = list;
        this.context = context;
    }

    private OnTabScrollViewListener onTabScrollViewListener;


    public void setOnTabScrollViewListener(OnTabScrollViewListener onTabScrollViewListener) {
        this.onTabScrollViewListener = onTabScrollViewListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_fund_parent, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An is_open() value of 1 shows the down arrow; any other value, including 0, shows the
        // right arrow.
        if (list.get(position).is_open()==1) {
            holder.iv_book_oc.setImageResource(R.mipmap.icon_book_down2);
        } else {
            holder.iv_book_oc.setImageResource(R.mipmap.icon_book_right);
        }
        holder.tv_book_name.setText(list.get(position).getName());

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the views of item_book_fund_parent once per holder, so binding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_book_oc;
        TextView tv_book_name;
        CustomHorizontalScrollView hsl;
        RecyclerView rv_book_parent, rv_book_child;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_book_oc = (ImageView) itemView.findViewById(R.id.iv_book_oc);
            tv_book_name = (TextView) itemView.findViewById(R.id.tv_book_name);
            hsl = (CustomHorizontalScrollView) itemView.findViewById(R.id.hsl);
            rv_book_parent = (RecyclerView) itemView.findViewById(R.id.rv_book_parent);
            rv_book_child = (RecyclerView) itemView.findViewById(R.id.rv_book_child);
        }
    }

    /**
     * itemClickListener reports a view together with an adapter position, and scrollTo carries two
     * int values.
     */
    public interface OnTabScrollViewListener {
        void itemClickListener(View v, int position);

        void scrollTo(int l, int t);
    }
}
