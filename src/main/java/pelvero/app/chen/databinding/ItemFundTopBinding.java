/*
 * Gives typed access to the item_fund_top layout, whose root is a LinearLayout: two ImageViews,
 * two RelativeLayouts and two TextViews. Both inflate overloads create the layout and pass the
 * root to bind. bind looks up the six children by ID in a fixed order, nesting each check inside
 * the previous one. It builds the instance only if all six exist, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemFundTopBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;
    /**
     * Returned by getRoot; bind sets it by casting the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv1;

    private ItemFundTopBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.iv = imageView;
        this.iv2 = imageView2;
        this.rl1 = relativeLayout;
        this.rl2 = relativeLayout2;
        this.tv = textView;
        this.tv1 = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFundTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the view stays detached and the root's layout_ attributes
        // get no parent-specific params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFundTopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so that the addView below is the only place where
        // attaching happens.
        View inflatedView = layoutInflater.inflate(R.layout.item_fund_top, viewGroup, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemFundTopBinding bind(@NonNull View view) {
        // i is updated before each lookup. If rl2 is missing, for example, iv, iv2 and rl1 have
        // already been found, and the exception reports R.id.rl2.
        int i = R.id.iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv);
        if (imageView != null) {
            i = R.id.iv2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv2);
            if (imageView2 != null) {
                i = R.id.rl1;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl1);
                if (relativeLayout != null) {
                    i = R.id.rl2;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl2);
                    if (relativeLayout2 != null) {
                        i = R.id.tv;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
                        if (textView != null) {
                            // The ID looked up is tv_1, while the field that receives the view is
                            // named tv1.
                            i = R.id.tv_1;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_1);
                            if (textView2 != null) {
                                // The root is cast only at this point, after all six lookups
                                // succeed.
                                return new ItemFundTopBinding((LinearLayout) view, imageView, imageView2, relativeLayout, relativeLayout2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the ID held in i, the lookup that returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
