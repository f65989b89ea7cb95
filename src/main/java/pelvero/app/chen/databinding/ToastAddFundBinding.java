/*
 * Binds the toast_add_fund layout: inflate creates the tree under an optional parent and passes it
 * to bind. bind finds the single text view tv_edit_group under a ConstraintLayout root. A missing
 * view is reported by resource name through a NullPointerException, and a root of another type
 * fails the cast with ClassCastException.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

/**
 * A view binding for view toast_add_fund.xml.
 *
 */
@SuppressWarnings({"deprecation", "unused", "WeakerAccess"})
public final class ToastAddFundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvEditGroup;

    private ToastAddFundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEditGroup) {
        this.rootView = rootView;
        this.tvEditGroup = tvEditGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastAddFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ToastAddFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lends layout params; addView does the attaching and so needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.toast_add_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastAddFundBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the search, so the code after the block can name the resource that
            // was not found.
            id = R.id.tv_edit_group;
            TextView tvEditGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvEditGroup == null) {
                break missingId;
            }

            return new ToastAddFundBinding((ConstraintLayout) rootView, tvEditGroup);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
