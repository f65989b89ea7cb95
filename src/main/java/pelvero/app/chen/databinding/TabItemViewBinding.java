/*
 * Binds the tab_item_view layout: inflate creates the view tree and passes it to bind. bind then
 * finds an image view, a Lottie animation view and a text view by ID under a ConstraintLayout root
 * and keeps them as final fields, so both entry points fail the same way when the layout lacks one
 * of the three IDs.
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

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

/**
 * A view binding for view tab_item_view.xml.
 *
 */
@SuppressWarnings({"deprecation", "unused", "WeakerAccess"})
public final class TabItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final LottieAnimationView lav;

    @NonNull
    public final TextView textview;

    private TabItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageview,
                               @NonNull LottieAnimationView lav, @NonNull TextView textview) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.lav = lav;
        this.textview = textview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params even with attach set to false. The addView
        // below does the attaching, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tab_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its search, so a break leaves id naming the first missing
        // view. For example, if imageview is found but lav is not, the exception names the lav
        // resource.
        missingId: {
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.lav;
            LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
            if (lav == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new TabItemViewBinding((ConstraintLayout) rootView, imageview, lav, textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
