/*
 * Binds the thumb_layout layout, whose root is a single ImageView. bind reuses that root as
 * ivThumb instead of searching children, so both fields refer to one view; inflate creates the
 * tree and passes it to bind.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import pelvero.app.chen.R;

/**
 * A view binding for view thumb_layout.xml.
 *
 */
@SuppressWarnings({"deprecation", "unused", "WeakerAccess"})
public final class ThumbLayoutBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivThumb;

    private ThumbLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView ivThumb) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ThumbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ThumbLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here; attaching is done by addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.thumb_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThumbLayoutBinding bind(@NonNull View rootView) {
        // A null root fails at once with the message "rootView", before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // Any root that is not an ImageView throws ClassCastException at this cast.
        ImageView ivThumb = (ImageView) rootView;

        return new ThumbLayoutBinding((ImageView) rootView, ivThumb);
    }
}
