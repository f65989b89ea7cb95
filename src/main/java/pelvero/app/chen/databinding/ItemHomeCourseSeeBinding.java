/*
 * Gives typed access to the single ImageView iv1 in the item_home_course_see layout, whose root is
 * a ConstraintLayout. inflate creates the layout and passes the root to bind. bind finds iv1 by ID
 * and builds the instance, or throws a NullPointerException naming iv1 if it is absent.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemHomeCourseSeeBinding implements ViewBinding {
    @NonNull
    public final ImageView iv1;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemHomeCourseSeeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.iv1 = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeCourseSeeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomeCourseSeeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the layout params. A true
        // attachToParent with a null parent fails at the addView below.
        View inflatedView = layoutInflater.inflate(R.layout.item_home_course_see, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemHomeCourseSeeBinding bind(@NonNull View view) {
        // With only one required child there is nothing to track, so the failure message below
        // uses R.id.iv1 directly instead of a variable.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv1);
        if (imageView != null) {
            // A root that is not a ConstraintLayout throws ClassCastException here, after iv1 has
            // been found.
            return new ItemHomeCourseSeeBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv1)));
    }
}
