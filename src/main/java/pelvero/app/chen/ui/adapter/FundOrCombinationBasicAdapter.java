/*
 * Shows PositionTableData rows followed by one footer holding add and picture buttons. Each data
 * row has a horizontal scroll view, and every bound row is kept in recyclerViewHolder. Scrolling
 * any row moves all the others to the same x, and sx records that x so rows bound later open at
 * the same offset. Indicator cells come from a nested horizontal FundZbfAdapter. Taps, long
 * presses and note clicks from the row and its cells are passed to OnTabScrollViewListener, which
 * the click handlers call without a null check, so it must be set before users can interact.
 */
package pelvero.app.chen.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pelvero.app.chen.R;
import pelvero.app.chen.model.PositionTableData;
import pelvero.app.chen.model.tagInfoSelect;
import pelvero.app.chen.utils.AbScreenUtils;
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.NestedScrollableHost;

/**
 * @description：自选基金的基类 适配器（基金、）
 */
public class FundOrCombinationBasicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_TYPE_CONTENT = 0;
    public static final int ITEM_TYPE_BOTTOM = 1;
    private int mBottomCount = 1;
    private Context mContext;
    private ArrayList<PositionTableData> list;
    private OnTabScrollViewListener onTabScrollViewListener;
    /**
     * Last x passed to the listener's scrollTo; it is updated only while a listener is set.
     */
    private int offestX;
    /**
     * Passed to each FundZbfAdapter at bind time; setDate does not notify, so only rows bound
     * later see a new date.
     */
    private String date="";

    /**
     * -1 means no scroll has been recorded; any other value is applied to each row as it is bound.
     */
    private int sx=-1;

    /**
     * Each content holder is added once, on its first bind; holders are never removed here, so the
     * list grows up to the number of holders created.
     */
    private ArrayList<ViewHolder> recyclerViewHolder = new ArrayList<>();

    /**
     * True only for positions at or past list.size(), e.g. with 5 rows only position 5, the
     * footer.
     */
    public boolean isBottomView(int position) {
        return mBottomCount != 0 && position >= list.size();
    }

    public FundOrCombinationBasicAdapter(Context context, ArrayList<PositionTableData> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * Stores x and rebinds every row, so each row scrolls to x during its bind.
     */
    public void setScrollX(int x) {
        this.sx = x;
        notifyDataSetChanged();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setOnTabScrollViewListener(OnTabScrollViewListener onTabScrollViewListener) {
        this.onTabScrollViewListener = onTabScrollViewListener;
    }

    /**
     * Returns the live list itself, so callers see holders added later.
     */
    public ArrayList<ViewHolder> getRecyclerViewHolder(){
        return recyclerViewHolder;
    }

    public int getOffestX() {return offestX;}

    public interface OnTabScrollViewListener {

        /**
         * Receives the new and previous horizontal offsets after a user scroll of any row.
         */
        void scrollTo(int offestX, int oldOffestX);

        void add(View view);
        void pic(View view);
        void itemClickListener(View v, int pos);
        void itemLongClickListener(View v, int pos);
        //左边备注
        void itemLeftNotice(View v,String fund_code,tagInfoSelect select,String ctype);
        //右边备注
        void itemRightNotice(View v,String fund_code,tagInfoSelect select,String ctype);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 rows, positions 0–2 are content and position 3 is the footer.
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
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_fund_or_combination, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }
        else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.foot_fund, parent, false);
            BottomViewHolder viewHolder = new BottomViewHolder(view);
            return viewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            PositionTableData data = list.get(position);//获得item的基金
            // Height rule for named funds: if click has more than two entries and its second entry
            // has size 3, the height is 10.5% of the screen, e.g. 210 px on a 2000 px screen;
            // otherwise WRAP_CONTENT. Any exception, such as a null click or a failed cast, gives
            // 7.9%, or 158 px. A null or empty name leaves the layout parameters from the holder's
            // previous bind.
            try {
                if(data.getFund_name()!=null&&!data.getFund_name().isEmpty()){
                    //根据指标数据设置条目高度
                    if (data.getClick().size()>2
                            &&((ArrayList)data.getClick().get(1)).size()==3) {
                        AbScreenUtils.setViewLayoutParams(((ViewHolder) holder).rl, ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.105f));
                    }
                    else {
                        AbScreenUtils.setViewLayoutParams(((ViewHolder) holder).rl, ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
            catch (Exception e){
                AbScreenUtils.setViewLayoutParams(((ViewHolder) holder).rl, ScreenUtils.getScreenWidth(), (int) (ScreenUtils.getScreenHeight() * 0.079f));
            }

            // The contains check keeps a rebound holder from being added twice.
            if (!recyclerViewHolder.contains(holder)) {
                recyclerViewHolder.add((ViewHolder) holder);
            }
            ((ViewHolder) holder).hsl.setOnCustomScrollChangeListener((v, x, y, oldX, oldY) -> {
                //移动所有该页面的列表的滚动条，并且创建新页时，同步滚动距离
                for (ViewHolder viewHolder : recyclerViewHolder) {
                    // Skips the row that produced the event, because it is already at x.
                    if (viewHolder != holder) {
                        viewHolder.hsl.scrollTo(x, 0);
                    }
                }
                // Recorded so rows bound later start at this offset, through the check below.
                sx = x;
                if (onTabScrollViewListener != null) {
                    onTabScrollViewListener.scrollTo(x, oldX);
                    offestX = x;
                }
            });
            if(sx!=-1){
                ((ViewHolder) holder).hsl.scrollTo(sx, 0);
            }

            ((ViewHolder) holder).rl.setOnClickListener(v -> {
                // Reads the absolute adapter position at tap time, not the bind-time position, so
                // it stays correct after items move.
                onTabScrollViewListener.itemClickListener(v, ((ViewHolder) holder).getAbsoluteAdapterPosition());
            });

            ((ViewHolder) holder).rl.setOnLongClickListener(v -> {
                // A long press reports the whole itemView with the holder's binding position; the
                // cells' long press below reports the same values.
                onTabScrollViewListener.itemLongClickListener(((ViewHolder) holder).itemView, holder.getBindingAdapterPosition());
                return true;
            });
            try {
                ((ViewHolder) holder).tv_name.setText(data.getFund_name());
            }
            catch (Exception e){
                ((ViewHolder) holder).tv_name.setText("未知基金");
            }

            //判断是否有备注
            if(data.getTag_info()!=null && data.getTag_info().getName()!=null && !data.getTag_info().getName().isEmpty()){
                ((ViewHolder) holder).ll_detail.setVisibility(View.VISIBLE);
                // A note appears only when tag_info and its name are non-null and non-empty. Its
                // bg_color must be a string Color.parseColor accepts, because this call is outside
                // any try. The else branch resets visibility and text so a recycled holder does
                // not keep the previous row's note.
                String notice=data.getTag_info().getName();
                ((ViewHolder) holder).tv_detail.setText(notice);
                //设置背景色
                ((ViewHolder) holder).ll_detail.setBackgroundColor(Color.parseColor(data.getTag_info().getBg_color()));

            }
            else {
                ((ViewHolder) holder).ll_detail.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_detail.setText("");
            }

            ((ViewHolder) holder).v.setVisibility(position==0?View.GONE : View.VISIBLE);
            ((ViewHolder) holder).tv_code.setText(data.getFund_code());
            ((ViewHolder) holder).tv_state.setVisibility(data.getIn_account_book() ? View.VISIBLE : View.GONE);
            // The check icon appears only when getHide() is true, and its image follows
            // getSelect().
            if (data.getHide()) {
                ((ViewHolder) holder).rb.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).rb.setImageResource(data.getSelect() ? R.mipmap.icon_check_sel : R.mipmap.icon_check_dis);
            } else {
                ((ViewHolder) holder).rb.setVisibility(View.GONE);
            }
            // A new cell adapter is built on every bind from this row's click data, the shared
            // date, and tag_info_2 with ctype_2.
            FundZbfAdapter fundZbfAdapter = new FundZbfAdapter(data.getClick(),date,data.getTag_info_2(), data.getCtype_2());
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
                    return false;
                }
            };
            // Cells lay out horizontally, and nested scrolling is off for the cell list.
            mLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            ((ViewHolder) holder).rl_right.setLayoutManager(mLinearLayoutManager);
            ((ViewHolder) holder).rl_right.setNestedScrollingEnabled(false);
            // Only when the new adapter reports no data is it attached to rl_right and filled by
            // setList. Otherwise it is not attached here, and only notifyItemRangeChanged(0, count
            // - 1) is sent to it. Which branch runs depends on what the FundZbfAdapter constructor
            // stores.
            if (fundZbfAdapter.getData().size()==0){
                ((ViewHolder) holder).rl_right.setAdapter(fundZbfAdapter);
                fundZbfAdapter.setList(data.getClick());
            }else {
                fundZbfAdapter.notifyItemRangeChanged(0,fundZbfAdapter.getItemCount()-1);
            }


            //添加的长按事件
            fundZbfAdapter.setOnItemLongClickListener((adapter, view, position1) -> {
                onTabScrollViewListener.itemLongClickListener(((ViewHolder) holder).itemView, holder.getBindingAdapterPosition());
                return true;
            });

            ((ViewHolder) holder).tv_detail.setOnClickListener((v)->{
                // Any exception from the left-note handler is caught and printed to standard
                // output, so it does not leave the click callback.
                try {
                    onTabScrollViewListener.itemLeftNotice(v,data.getFund_code(),data.getTag_info(),data.getCtype());
                }catch (Exception e){
                    System.out.println(e);
                }
            });
            // Right-note clicks pass the fund code with ctype_2, unlike the left note, which
            // passes ctype; itemNotice is treated as a row tap.
            fundZbfAdapter.setOnTabScrollViewListener(new FundZbfAdapter.OnTabScrollViewListener() {
                @Override
                public void itemRightNotice(View v, tagInfoSelect bean) {
                    onTabScrollViewListener.itemRightNotice(v,data.getFund_code(),bean,data.getCtype_2());
                }

                @Override
                public void itemNotice(View v) {
                    onTabScrollViewListener.itemClickListener(v, ((ViewHolder) holder).getAbsoluteAdapterPosition());
                }
            });
        }
        else {
            ((BottomViewHolder) holder).btn_add_search.setOnClickListener(v -> {
                // The footer buttons only forward the tapped view to add or pic.
                onTabScrollViewListener.add(v);
            });

            ((BottomViewHolder) holder).btn_add_pic.setOnClickListener(v -> {
                onTabScrollViewListener.pic(v);
            });
        }
    }

    //正则匹配在输入字符串中出现的次数
    private int countMatches(final String pattern,final String input){
        // Compiles the pattern on every call and counts non-overlapping matches with repeated
        // find, e.g. "a" in "banana" gives 3; an invalid pattern throws PatternSyntaxException.
        Matcher m=Pattern.compile(pattern).matcher(input);
        int count=0;
        while(m.find()){
            count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must not be null; 3 rows
        // give 4 items.
        return list.size() + mBottomCount;
    }

    /**
     * hsl and rl are public so code holding the list from getRecyclerViewHolder can scroll rows or
     * size them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView rb;
        View v;
        TextView tv_name, tv_code, tv_state,tv_detail;
        public CustomHorizontalScrollView hsl;
        public ConstraintLayout rl;
        RecyclerView rl_right;
        NestedScrollableHost nsh;
        LinearLayout ll_detail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rl = (ConstraintLayout) itemView.findViewById(R.id.rl);
            v = (View) itemView.findViewById(R.id.v);
            rb = (ImageView) itemView.findViewById(R.id.rb);
            nsh = (NestedScrollableHost) itemView.findViewById(R.id.nsh);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_code = (TextView) itemView.findViewById(R.id.tv_code);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            rl_right = (RecyclerView) itemView.findViewById(R.id.rl_right);
            hsl = (CustomHorizontalScrollView) itemView.findViewById(R.id.hsl);
            ll_detail = (LinearLayout) itemView.findViewById(R.id.ll_detail);
            tv_detail = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }

    /**
     * Static because it uses nothing from the adapter instance; the buttons are wired again on
     * every bind.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        Button btn_add_search,btn_add_pic;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_add_search = (Button) itemView.findViewById(R.id.btn_add_search);
            btn_add_pic = (Button) itemView.findViewById(R.id.btn_add_pic);
        }
    }
}
