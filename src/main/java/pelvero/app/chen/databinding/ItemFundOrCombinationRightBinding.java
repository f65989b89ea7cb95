/*
 * Gives typed access to the six TextViews of the item_fund_or_combination_right layout, whose root
 * is a LinearLayout. inflate creates the layout and hands the root to bind. bind casts the root
 * first, then looks up each text view by ID in turn, and builds the instance only if all of them
 * exist. Otherwise it throws a NullPointerException that names the missing ID. The ll field is the
 * root itself, not a child.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemFundOrCombinationRightBinding implements ViewBinding {
    /**
     * Filled by bind with the same object as rootView, so it is the root LinearLayout.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAddZbf;
    @NonNull
    public final TextView tvNewRate;
    @NonNull
    public final TextView tvNewZbf;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvZbf;

    /**
     * Only bind calls this, and it passes the root for both of the first two parameters.
     */
    private ItemFundOrCombinationRightBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.ll = linearLayout2;
        this.tvAddZbf = textView;
        this.tvNewRate = textView2;
        this.tvNewZbf = textView3;
        this.tvRate = textView4;
        this.tvTime = textView5;
        this.tvZbf = textView6;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFundOrCombinationRightBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, nothing is attached, and the root gets no layout params derived from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFundOrCombinationRightBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only so the inflater can build layout params; attaching happens in
        // the step below.
        View inflatedView = layoutInflater.inflate(R.layout.item_fund_or_combination_right, viewGroup, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemFundOrCombinationRightBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any ID is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the lookup in progress. If tv_rate, the fourth lookup, is missing, i is
        // R.id.tv_rate when the exception below is thrown.
        int i = R.id.tv_add_zbf;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_add_zbf);
        if (textView != null) {
            i = R.id.tv_new_rate;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_new_rate);
            if (textView2 != null) {
                i = R.id.tv_new_zbf;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_new_zbf);
                if (textView3 != null) {
                    i = R.id.tv_rate;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rate);
                    if (textView4 != null) {
                        i = R.id.tv_time;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                        if (textView5 != null) {
                            i = R.id.tv_zbf;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_zbf);
                            if (textView6 != null) {
                                return new ItemFundOrCombinationRightBinding(linearLayout, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric ID into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
