/*
 * Holds the views of a group footer from the expandable-recyclerview library: add and edit blocks
 * and a text view, looked up once in the constructor. A callback for add and edit can be stored
 * through the package-private setter.
 */
package pelvero.app.chen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import pelvero.app.chen.R;

public class FootFundEquityViewHolder extends GroupViewHolder {
    ConstraintLayout ll_book_add, ll_book_edit;
    TextView tv_bug;

    private OnTabScrollViewListener onTabScrollViewListener = null ;
    void setOnTabScrollViewListener(OnTabScrollViewListener onTabScrollViewListener){
        this.onTabScrollViewListener = onTabScrollViewListener;
    }
    /**
     * Callbacks for the add and edit actions shown in this footer.
     */
    interface OnTabScrollViewListener{
        void addFund(View v);
        void editFund(View v);
    }

    public FootFundEquityViewHolder(View view) {
        super(view);
        ll_book_add=itemView.findViewById(R.id.ll_book_add);
        ll_book_edit=itemView.findViewById(R.id.ll_book_edit);
        tv_bug=itemView.findViewById(R.id.tv_bug);
    }
}
