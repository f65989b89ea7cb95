/*
 * Gives typed access to the tv_tag TextView and the plain View v in the item_fund_search_tag
 * layout, whose root is a LinearLayout. inflate creates the layout and passes the root to bind.
 * bind finds tv_tag and then v, and builds the instance. If either lookup fails, it throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemFundSearchTagBinding implements ViewBinding {
    @NonNull
    public final View v;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTag;

    private ItemFundSearchTagBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull View view) {
        this.rootView = linearLayout;
        this.tvTag = textView;
        this.v = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFundSearchTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFundSearchTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes the layout params; the view is added to it below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View inflatedView = layoutInflater.inflate(R.layout.item_fund_search_tag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemFundSearchTagBinding bind(@NonNull View view) {
        // If tv_tag is missing, i is still R.id.tv_tag when the exception is thrown. It changes to
        // R.id.v only after tv_tag has been found.
        int i = R.id.tv_tag;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tag);
        if (textView != null) {
            i = R.id.v;
            View view2 = ViewBindings.findChildViewById(view, R.id.v);
            if (view2 != null) {
                // The root is cast to LinearLayout only after both lookups succeed, so a wrong
                // root type surfaces as ClassCastException at this point.
                return new ItemFundSearchTagBinding((LinearLayout) view, textView, view2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
