/*
 * Wraps the item_add_button layout, whose root is a LinearLayout holding the ImageView iv_top and
 * the TextView tv_type. inflate builds the view tree and hands it to bind, which looks up both
 * children and throws if either is absent.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemAddButtonBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView ivTop;
    public final TextView tvType;

    private ItemAddButtonBinding(LinearLayout rootView, ImageView ivTop,
            TextView tvType) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.tvType = tvType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAddButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so layout parameters come from parent, and adds the view
        // itself only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_add_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAddButtonBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first missing view.
        missingId: {
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemAddButtonBinding((LinearLayout) rootView, ivTop, tvType);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
