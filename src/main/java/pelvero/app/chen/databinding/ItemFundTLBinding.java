/*
 * Gives typed access to the two TextViews of the item_fund_t_l layout, whose root is a
 * RelativeLayout. inflate creates the view and passes it to bind. bind finds tv_fund_name and then
 * tv_fund_zbf by ID and builds the instance, or throws a NullPointerException naming whichever of
 * them was missing first.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemFundTLBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvFundName;
    @NonNull
    public final TextView tvFundZbf;

    private ItemFundTLBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.tvFundName = textView;
        this.tvFundZbf = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFundTLBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFundTLBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. The explicit addView below attaches the
        // view, and calling with attachToParent true and a null parent fails there.
        View inflatedView = layoutInflater.inflate(R.layout.item_fund_t_l, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemFundTLBinding bind(@NonNull View view) {
        // i starts at the first ID and moves to tv_fund_zbf only after tv_fund_name is found, so
        // the message always names the lookup that failed.
        int i = R.id.tv_fund_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fund_name);
        if (textView != null) {
            i = R.id.tv_fund_zbf;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_fund_zbf);
            if (textView2 != null) {
                // The root cast happens last, after both children are found.
                return new ItemFundTLBinding((RelativeLayout) view, textView, textView2);
            }
        }
        // The numeric ID in i is turned into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
