/*
 * Gives typed access to a layout whose root is a FrameLayout and which exposes no child views,
 * built either by inflating the layout or by wrapping an existing root.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import pelvero.app.chen.R;

public final class FragmentClassListBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private FragmentClassListBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand when asked; a null parent with
        // attachToParent true fails with a NullPointerException.
        @NonNull View root = inflater.inflate(R.layout.fragment_class_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassListBinding bind(@NonNull View rootView) {
        // A null view fails here with the message rootView, and a root that is not a FrameLayout
        // fails at the cast.
        Objects.requireNonNull(rootView, "rootView");

      return new FragmentClassListBinding((FrameLayout) rootView);
    }
}
