/*
 * Gives typed access to the four text views of the item_fund_zbf layout, whose root is a
 * RelativeLayout. Three of them are project RiseNumberTextView views and one is a
 * SelectCustomTextView. inflate creates the layout and passes the root to bind. bind finds
 * tv_rate, tv_right, tv_time and tv_zbf in that order, casting each to its project type, and
 * builds the instance only when all four exist. A missing view raises a NullPointerException
 * naming its ID, and a view of the wrong class raises a ClassCastException.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;
import pelvero.app.chen.weights.SelectCustomTextView;

public final class ItemFundZbfBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RiseNumberTextView tvRate;
    @NonNull
    public final SelectCustomTextView tvRight;
    @NonNull
    public final RiseNumberTextView tvTime;
    @NonNull
    public final RiseNumberTextView tvZbf;

    /**
     * Only bind calls this. The parameters follow the lookup order in bind, not the order in which
     * the fields are declared.
     */
    private ItemFundZbfBinding(@NonNull RelativeLayout relativeLayout, @NonNull RiseNumberTextView riseNumberTextView, @NonNull SelectCustomTextView selectCustomTextView, @NonNull RiseNumberTextView riseNumberTextView2, @NonNull RiseNumberTextView riseNumberTextView3) {
        this.rootView = relativeLayout;
        this.tvRate = riseNumberTextView;
        this.tvRight = selectCustomTextView;
        this.tvTime = riseNumberTextView2;
        this.tvZbf = riseNumberTextView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFundZbfBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFundZbfBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the parent only supplies layout params; a true
        // attachToParent then needs a non-null parent for addView.
        View inflatedView = layoutInflater.inflate(R.layout.item_fund_zbf, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemFundZbfBinding bind(@NonNull View view) {
        // i always names the lookup in progress. If tv_time is missing, i is R.id.tv_time when the
        // exception below is reached.
        int i = R.id.tv_rate;
        // The cast is checked against the class of the view that was found, so the layout must
        // declare this exact project type or a subclass of it.
        RiseNumberTextView riseNumberTextView = (RiseNumberTextView) ViewBindings.findChildViewById(view, R.id.tv_rate);
        if (riseNumberTextView != null) {
            i = R.id.tv_right;
            SelectCustomTextView selectCustomTextView = (SelectCustomTextView) ViewBindings.findChildViewById(view, R.id.tv_right);
            if (selectCustomTextView != null) {
                i = R.id.tv_time;
                RiseNumberTextView riseNumberTextView2 = (RiseNumberTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                if (riseNumberTextView2 != null) {
                    i = R.id.tv_zbf;
                    RiseNumberTextView riseNumberTextView3 = (RiseNumberTextView) ViewBindings.findChildViewById(view, R.id.tv_zbf);
                    if (riseNumberTextView3 != null) {
                        // The root cast to RelativeLayout comes after all four children are found.
                        return new ItemFundZbfBinding((RelativeLayout) view, riseNumberTextView, selectCustomTextView, riseNumberTextView2, riseNumberTextView3);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
