/*
 * Holds the views of a group footer from the expandable-recyclerview library: add and edit blocks,
 * a text view and a card, looked up once in the constructor. The qcjj flag decides at construction
 * whether the add and edit blocks are shown. A callback for add, edit and bug reporting can be
 * stored through the package-private setter.
 */
package pelvero.app.chen.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import pelvero.app.chen.R;

public class FootFundViewHolder extends GroupViewHolder {
    ConstraintLayout ll_book_add, ll_book_edit;
    TextView tv_bug;
    CardView qcjj_card;

    private OnTabScrollViewListener onTabScrollViewListener = null ;
    void setOnTabScrollViewListener(OnTabScrollViewListener onTabScrollViewListener){
        this.onTabScrollViewListener = onTabScrollViewListener;
    }
    interface OnTabScrollViewListener{
        void addFund(View v);
        void editFund(View v);
        void uploadBug(View v);
    }

    public FootFundViewHolder(View view,boolean qcjj) {
        super(view);
        ll_book_add=itemView.findViewById(R.id.ll_book_add);
        ll_book_edit=itemView.findViewById(R.id.ll_book_edit);
        tv_bug=itemView.findViewById(R.id.tv_bug);
        qcjj_card=itemView.findViewById(R.id.qcjj_card);
        // true hides both the add and edit blocks with GONE, and false shows both.
        if(qcjj){
            ll_book_add.setVisibility(View.GONE);
            ll_book_edit.setVisibility(View.GONE);
        }else {
            ll_book_add.setVisibility(View.VISIBLE);
            ll_book_edit.setVisibility(View.VISIBLE);
        }
    }
}
