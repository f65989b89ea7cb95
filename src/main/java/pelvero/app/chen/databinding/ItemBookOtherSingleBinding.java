/*
 * Wraps the item_book_other_single layout, whose root is itself a RiseNumberTextView, so rootView
 * and tvSingle hold the same object. inflate builds the layout, and bind casts the root without
 * any child lookup.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemBookOtherSingleBinding implements ViewBinding {
    @NonNull
    private final RiseNumberTextView rootView;
    @NonNull
    public final RiseNumberTextView tvSingle;

    private ItemBookOtherSingleBinding(@NonNull RiseNumberTextView rootView, @NonNull RiseNumberTextView tvSingle) {
        this.rootView = rootView;
        this.tvSingle = tvSingle;
    }

    @Override
    @NonNull
    public RiseNumberTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookOtherSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookOtherSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflated view as the result. addView attaches it only when asked, and
        // then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_book_other_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookOtherSingleBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException naming rootView before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RiseNumberTextView fails here with ClassCastException.
        RiseNumberTextView tvSingle = (RiseNumberTextView) rootView;
        return new ItemBookOtherSingleBinding((RiseNumberTextView) rootView, tvSingle);
    }
}
