/*
 * Wraps the item_book_fund_tags layout, whose root is itself one TextView, so rootView and
 * tvFundQdii hold the same object. The inflate overloads build the layout, and bind wraps the root
 * without any child lookup.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelvero.app.chen.R;

public final class ItemBookFundTagsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFundQdii;

    private ItemBookFundTagsBinding(@NonNull TextView rootView, @NonNull TextView tvFundQdii) {
        this.rootView = rootView;
        this.tvFundQdii = tvFundQdii;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookFundTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookFundTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the new TextView as the returned view. The parent only supplies layout
        // params, and addView attaches the view when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_book_fund_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookFundTagsBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException naming rootView before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        TextView tvFundQdii = (TextView) rootView;
        return new ItemBookFundTagsBinding((TextView) rootView, tvFundQdii);
    }
}
