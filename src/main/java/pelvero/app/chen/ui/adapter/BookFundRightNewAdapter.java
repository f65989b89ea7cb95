/*
 * Binds a list of CateListNew rows for the right-hand list, with one footer row after them. Each
 * row shows either a heading text or a horizontal strip built from its census data, and may also
 * show a nested vertical list backed by BookCateNewAdapter. Clicks from every level go to one
 * onRightItemClickListener: headings, strips and the row body call openType, and nested items call
 * fundDetail. This adapter receives fundDetail as the nested lists' listener and passes it on, so
 * setOnRightItemClickListener should be called before users can tap.
 */
package pelvero.app.chen.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

import pelvero.app.chen.R;
import pelvero.app.chen.model.CateListNew;
import pelvero.app.chen.model.listNew;
import pelvero.app.chen.utils.AbScreenUtils;

/**
 * 二级标题适配器（右边列表）
 */
public class BookFundRightNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BookCateNewAdapter.onLeftItemClickListener {

    /**
     * View type 0 is a data row and 1 is the footer; mBottomCount, fixed at 1, adds exactly one
     * footer after the last data row.
     */
    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_BOTTOM = 1;
    private int mBottomCount = 1;
    private Activity context;
    private ArrayList<CateListNew> list;
    /**
     * Extra pixels added to the heading's left margin; setX does not notify, so only rows bound
     * afterwards use a new value.
     */
    private int x = 0;
    onRightItemClickListener listener;

    public interface onRightItemClickListener {
        void fundDetail(View v,listNew bean);

        void openType(View v, CateListNew cateListNew, int position);
    }

    public BookFundRightNewAdapter(Activity context) {
        this.context = context;
    }

    public void setOnRightItemClickListener(onRightItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list and rebinds everything; a null list makes getItemCount return 0.
     */
    public void setList(ArrayList<CateListNew> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setX(int x) {
        this.x = x;
    }

    public ArrayList<CateListNew> getData(){
        return list;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past list.size() are the footer, e.g. 4 rows give content at 0–3 and the
        // footer at 4.
        int dataItemCount = list.size();
        if (mBottomCount != 0 && position >= dataItemCount) {
            return ITEM_TYPE_BOTTOM;
        }
        return ITEM_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CONTENT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_book_fund_parent_right, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        } else {
            // When bound, the footer is set INVISIBLE rather than GONE, so it still takes up its
            // height at the end of the list.
            View view = LayoutInflater.from(context).inflate(R.layout.foot_book_fund_all, parent, false);
            BottomViewHolder viewHolder = new BottomViewHolder(view);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            CateListNew cln=list.get(position);
            if(!cln.getType()){      //当前项是一级标题
                ((ViewHolder) holder).tv_book_parent.setText(cln.getCate_desc());//  设置标题文字
                ((ViewHolder) holder).tv_book_parent.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).rv_fund.setVisibility(View.GONE);
                // Left margin is dp2px(context, 100) plus x, and the other three margins are 0.
                AbScreenUtils.setMargins(((ViewHolder) holder).tv_book_parent, AbScreenUtils.dp2px(context,100)+x, 0, 0, 0);
                ((ViewHolder) holder).tv_book_parent.setOnClickListener(v -> listener.openType(v,cln,position));
            }else{      //当前项是普通颜色
                ((ViewHolder) holder).tv_book_parent.setVisibility(View.GONE);
                ((ViewHolder) holder).rv_fund.setVisibility(View.VISIBLE);
                //将数据分组显示封装在二级标题
                BookOtherSingleAdapter rightChildAdapter = new BookOtherSingleAdapter(cln.getCensus());
                ((SimpleItemAnimator)((ViewHolder) holder).rv_fund.getItemAnimator()).setSupportsChangeAnimations(false);// 关闭变更动画，避免item闪烁
                // A new child adapter and layout manager are created on every bind, so a recycled
                // holder does not keep the previous row's strip.
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
                mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                ((ViewHolder) holder).rv_fund.setLayoutManager(mLinearLayoutManager);//设置Manager
                ((ViewHolder) holder).rv_fund.setAdapter(rightChildAdapter);
                rightChildAdapter.setList(cln.getCensus());
                // A tap on any child reports the parent row cln and its bind-time position; the
                // child index position1 is ignored.
                rightChildAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    listener.openType(view,cln,position);
                });
            }

            // The nested list is visible only when is_open() equals 1; any other value hides it.
            if (cln.is_open() == 1) {
                ((ViewHolder) holder).rv_book_child.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).rv_book_child.setVisibility(View.GONE);
            }
            ((ViewHolder) holder).rv_book_child.setHasFixedSize(true);
            ((ViewHolder) holder).rv_book_child.setNestedScrollingEnabled(false);//滑动更顺畅了
            ((ViewHolder) holder).rv_book_child.setFocusable(false);
            ((ViewHolder) holder).rv_book_child.requestFocus();

            // The nested adapter is built over cln.getList() and uses this adapter as its
            // left-item listener, so its taps arrive at fundDetail below.
            BookCateNewAdapter rightChildAdapter = new BookCateNewAdapter(context, cln.getList());
            ((ViewHolder) holder).rv_book_child.setLayoutManager(new LinearLayoutManager(context));//设置Manager
            ((ViewHolder) holder).rv_book_child.setAdapter(rightChildAdapter);
            rightChildAdapter.setOnLeftItemClickListener(this);
            ((ViewHolder) holder).rl.setOnClickListener(v -> listener.openType(v,cln,position));
        } else {
            ((BottomViewHolder) holder).itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One footer is added after the data rows, e.g. 4 rows give 5 items.
        return list == null ? 0 : list.size() + mBottomCount;
    }

    /**
     * Passes a nested item tap straight to the right-item listener.
     */
    @Override
    public void fundDetail(View v,listNew ln) {
        listener.fundDetail(v,ln);
    }

    /**
     * Looks up its child views once when created, so binding only sets their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_book_parent;
        RecyclerView rv_book_child, rv_fund;
        ConstraintLayout cl;
        RelativeLayout rl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cl = (ConstraintLayout) itemView.findViewById(R.id.cl);
            rl = (RelativeLayout) itemView.findViewById(R.id.rl);
            tv_book_parent = (TextView) itemView.findViewById(R.id.tv_book_parent);
            rv_fund = (RecyclerView) itemView.findViewById(R.id.rv_fund);
            rv_book_child = (RecyclerView) itemView.findViewById(R.id.rv_book_child);
        }
    }

    class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bug;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bug = itemView.findViewById(R.id.tv_bug);
        }
    }
}
