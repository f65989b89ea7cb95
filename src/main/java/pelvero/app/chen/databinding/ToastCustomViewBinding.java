/*
 * Binds the toast_custom_view layout, a LinearLayout root holding a text view. bind looks for that
 * text view under the framework's android.R.id.message ID, not an app ID, so the layout must
 * declare the platform ID. inflate creates the tree under an optional parent and delegates to
 * bind.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

/**
 * A view binding for view toast_custom_view.xml.
 *
 */
@SuppressWarnings({"deprecation", "unused", "WeakerAccess"})
public final class ToastCustomViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    private ToastCustomViewBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the manual addView needs parent non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toast_custom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastCustomViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The framework message ID is used, so an app-defined ID of the same name would not be
            // found.
            id = android.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new ToastCustomViewBinding((LinearLayout) rootView, message);
        }
        // Reached only through the break, with id still holding the searched ID, so the exception
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
