/*
 * Binds the toast_image_view layout, a LinearLayout root holding an image view and a text view.
 * bind looks them up by ID in a fixed order, image first, and stops at the first one missing.
 * inflate builds the tree under an optional parent and delegates to bind, so both entry points
 * share the same failure behavior.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

/**
 * A view binding for view toast_image_view.xml.
 *
 */
@SuppressWarnings({"deprecation", "unused", "WeakerAccess"})
public final class ToastImageViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView toastImgv;

    @NonNull
    public final TextView toastMessage;

    private ToastImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImgv,
                                  @NonNull TextView toastMessage) {
        this.rootView = rootView;
        this.toastImgv = toastImgv;
        this.toastMessage = toastMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SuppressWarnings("ConstantConditions")
    @NonNull
    public static ToastImageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives layout params; the addView below requires it whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toast_image_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastImageViewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being searched, so when toast_imgv is found but toast_message is not,
        // the exception names toast_message.
        missingId: {
            id = R.id.toast_imgv;
            ImageView toastImgv = ViewBindings.findChildViewById(rootView, id);
            if (toastImgv == null) {
                break missingId;
            }

            // Searched only after the image view was found; with both missing, only toast_imgv is
            // reported.
            id = R.id.toast_message;
            TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
            if (toastMessage == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise ClassCastException is thrown.
            return new ToastImageViewBinding((LinearLayout) rootView, toastImgv, toastMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
