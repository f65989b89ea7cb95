/*
 * Wraps the item_home_fund layout, whose root is itself a single TextView, so there are no
 * children to look up. inflate creates the view and passes it to bind. bind checks it for null,
 * casts it, and uses that one TextView both as the root and as tvFund.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import pelvero.app.chen.R;

public final class ItemHomeFundBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * The same object as rootView, so changing its text or style changes the whole item.
     */
    @NonNull
    public final TextView tvFund;

    private ItemHomeFundBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvFund = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeFundBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeFundBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflatedView = layoutInflater.inflate(R.layout.item_home_fund, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        // bind does no ID lookups here, so after inflation it can only fail if the root is not a
        // TextView.
        return bind(inflatedView);
    }

    @NonNull
    public static ItemHomeFundBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The single cast view is passed for both parameters, so getRoot and tvFund return the
        // same TextView.
        return new ItemHomeFundBinding(textView, textView);
    }
}
