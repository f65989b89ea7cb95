/*
 * Gives typed access to the item_group layout, whose root is a ConstraintLayout. It holds two
 * plain Views, an ImageView and a TextView. inflate creates the layout and passes the root to
 * bind. bind finds iv_line, iv_select, tv_name and v_up in that order and builds the instance. If
 * any of them is absent, it throws a NullPointerException naming the first missing ID.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemGroupBinding implements ViewBinding {
    /**
     * Held as a plain View: bind does not cast the iv_line lookup to any narrower type, so only
     * View methods are reachable through this field.
     */
    @NonNull
    public final View ivLine;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vUp;

    private ItemGroupBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.ivLine = view;
        this.ivSelect = imageView;
        this.tvName = textView;
        this.vUp = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below by addView, which needs
        // a non-null parent when attachToParent is true.
        View inflatedView = layoutInflater.inflate(R.layout.item_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View view) {
        // i tracks the ID being looked up. If v_up is missing after the first three lookups
        // succeed, the message names v_up.
        int i = R.id.iv_line;
        View view2 = ViewBindings.findChildViewById(view, R.id.iv_line);
        if (view2 != null) {
            i = R.id.iv_select;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_select);
            if (imageView != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                if (textView != null) {
                    i = R.id.v_up;
                    View view3 = ViewBindings.findChildViewById(view, R.id.v_up);
                    if (view3 != null) {
                        // The root is cast to ConstraintLayout only once all four children have
                        // been found.
                        return new ItemGroupBinding((ConstraintLayout) view, view2, imageView, textView, view3);
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
