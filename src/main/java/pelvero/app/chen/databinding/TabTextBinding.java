/*
 * Binds the tab_text layout, whose root is itself a TextView. bind does no child lookup, so text1
 * and the root are the same view object; inflate only creates the tree and hands it to bind.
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

/**
 * A view binding for view tab_text.xml.
 *
 */
@SuppressWarnings({"deprecation", "unused", "WeakerAccess"})
public final class TabTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private TabTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TabTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static TabTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lends layout params, while addView does the attaching and so needs
        // parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabTextBinding bind(@NonNull View rootView) {
        // A null root stops here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        // Casting instead of searching means a root of another view type fails with
        // ClassCastException.
        TextView text1 = (TextView) rootView;

        return new TabTextBinding((TextView) rootView, text1);
    }
}
