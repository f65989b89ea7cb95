/*
 * Adapter for the cells of one horizontal row, each showing two texts from a colorBean in their
 * own colors. For every value, the bean's isGu flag picks the Gs or the Zs variant. Colors fall
 * back to #262626 when both variants are empty, when either one is "--", or when reading or
 * parsing throws. The cell at index 2 can also show the row's flag as a status label.
 */
package pelvero.app.chen.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pelvero.app.chen.R;
import pelvero.app.chen.model.colorBean;

public class BookFundKindsNewAdapter extends RecyclerView.Adapter<BookFundKindsNewAdapter.ViewHolder> {
    private Context context;
    private ArrayList<colorBean> list;
    onRightItemClickListener listener;
    private String flag;

    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        this.listener = listener;
    }

    public BookFundKindsNewAdapter(Context context, ArrayList<colorBean> list, String flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }


    @Override
    public BookFundKindsNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new BookFundKindsNewAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_book_fund_kinds, parent, false));
    }

    @Override
    public void onBindViewHolder(BookFundKindsNewAdapter.ViewHolder holder, int position) {
        colorBean bean = list.get(position);
        // When isGu is true, the Gs side is used for both value and date; when it is false, the Zs
        // side is used.
        holder.tv1.setText(bean.isGu() ? bean.getVal().getGs() : bean.getVal().getZs());
        holder.tv2.setText(bean.isGu() ? bean.getDate().getGs() : bean.getDate().getZs());
        try {
            // Grey is used when both color strings are empty or either equals "--", even if the
            // chosen side holds a valid color: with isGu true, Gs "#ff0000" and Zs "--", the text
            // is grey.
            if ((bean.getColor().getGs().isEmpty() && bean.getColor().getZs().isEmpty()) || bean.getColor().getGs().equals("--") || bean.getColor().getZs().equals("--")) {
                holder.tv1.setTextColor(Color.parseColor("#262626"));
            } else {
                holder.tv1.setTextColor(Color.parseColor(bean.isGu() ? bean.getColor().getGs() : bean.getColor().getZs()));
            }
        } catch (Exception e) {
            holder.tv1.setTextColor(Color.parseColor("#262626"));
        }

        try {
            if ((bean.getColor1().getGs().isEmpty() && bean.getColor1().getZs().isEmpty()) || bean.getColor1().getGs().equals("--") || bean.getColor1().getZs().equals("--")) {
                holder.tv2.setTextColor(Color.parseColor("#262626"));
            } else {
                holder.tv2.setTextColor(Color.parseColor(bean.isGu() ? bean.getColor1().getGs() : bean.getColor1().getZs()));
            }
        } catch (Exception e) {
            holder.tv2.setTextColor(Color.parseColor("#262626"));
        }
        // Only the cell at index 2 shows the status, and only when flag is non-empty; flag must
        // not be null, since equals is called on it.
        if (position == 2 && !flag.equals("")) {
            holder.tv_fund_status.setText(flag);
            holder.tv_fund_status.setVisibility(View.VISIBLE);
        } else {
            holder.tv_fund_status.setVisibility(View.GONE);
        }

        // The listener must be set before a tap, and the click passes on only the view, not the
        // position or the bean.
        holder.itemView.setOnClickListener(view -> {
            listener.click(view);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv_fund_status;

        public ViewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv1);
            tv2 = (TextView) itemView.findViewById(R.id.tv2);
            tv_fund_status = (TextView) itemView.findViewById(R.id.tv_fund_status);

        }
    }

    public interface onRightItemClickListener {
        void click(View view);
    }
}
