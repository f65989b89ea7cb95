/*
 * Gives typed access to the views of the item_fund_or_combination layout, so callers reach each
 * view through a field instead of repeated ID lookups. Both inflate overloads create the layout
 * with a LayoutInflater and pass the new root to bind. bind looks up each required descendant by
 * ID in a fixed order and builds the instance through the private constructor. If any lookup finds
 * nothing, bind throws a NullPointerException naming that ID, so an instance only exists when
 * every field is non-null. The rl field and the root are the same ConstraintLayout object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.NestedScrollableHost;

public final class ItemFundOrCombinationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final CustomHorizontalScrollView hsl;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final NestedScrollableHost nsh;
    @NonNull
    public final ConstraintLayout r;
    @NonNull
    public final ImageView rb;
    /**
     * Not found by a child lookup: bind passes the cast root for this field, so it is the same
     * object as rootView and anything done to it affects the whole item.
     */
    @NonNull
    public final ConstraintLayout rl;
    @NonNull
    public final RecyclerView rlRight;
    /**
     * Top view of the inflated layout; bind gets it by casting the passed view, not by searching
     * for it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final View v;
    @NonNull
    public final View v2;

    /**
     * Only bind calls this. The first argument becomes rootView, and the rest fill the public
     * fields in the order of the parameters; bind passes the root a second time as the eighth
     * argument, which becomes rl.
     */
    private ItemFundOrCombinationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull CustomHorizontalScrollView customHorizontalScrollView, @NonNull LinearLayout linearLayout, @NonNull NestedScrollableHost nestedScrollableHost, @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout4, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.cl = constraintLayout2;
        this.hsl = customHorizontalScrollView;
        this.llDetail = linearLayout;
        this.nsh = nestedScrollableHost;
        this.r = constraintLayout3;
        this.rb = imageView;
        this.rl = constraintLayout4;
        this.rlRight = recyclerView;
        this.tvCode = textView;
        this.tvDetail = textView2;
        this.tvName = textView3;
        this.tvState = textView4;
        this.v = view;
        this.v2 = view2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind received, so a caller can add it to a hierarchy when inflate
        // did not attach it.
        return this.rootView;
    }

    @NonNull
    public static ItemFundOrCombinationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater cannot build parent-specific layout params from the root's
        // layout_ attributes, and the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFundOrCombinationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater create layout params that
        // suit that parent, while attaching is left to the explicit step below.
        View inflatedView = layoutInflater.inflate(R.layout.item_fund_or_combination, viewGroup, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemFundOrCombinationBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so the exception at the end names the
        // first view that was missing. For example, if tv_code is absent, the six lookups before
        // it succeed, i is R.id.tv_code, and that name goes into the message.
        int i = R.id.cl;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
        if (constraintLayout != null) {
            i = R.id.hsl;
            CustomHorizontalScrollView customHorizontalScrollView = (CustomHorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hsl);
            if (customHorizontalScrollView != null) {
                i = R.id.ll_detail;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_detail);
                if (linearLayout != null) {
                    i = R.id.nsh;
                    NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewBindings.findChildViewById(view, R.id.nsh);
                    if (nestedScrollableHost != null) {
                        i = R.id.r;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.r);
                        if (constraintLayout2 != null) {
                            i = R.id.rb;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.rb);
                            if (imageView != null) {
                                // The root is cast rather than searched for. A root of another
                                // type throws ClassCastException here, after the cl, hsl,
                                // ll_detail, nsh, r and rb lookups have already succeeded.
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                                i = R.id.rl_right;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rl_right);
                                if (recyclerView != null) {
                                    i = R.id.tv_code;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_code);
                                    if (textView != null) {
                                        i = R.id.tv_detail;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_detail);
                                        if (textView2 != null) {
                                            i = R.id.tv_name;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                            if (textView3 != null) {
                                                i = R.id.tv_state;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_state);
                                                if (textView4 != null) {
                                                    i = R.id.v;
                                                    View view2 = ViewBindings.findChildViewById(view, R.id.v);
                                                    if (view2 != null) {
                                                        i = R.id.v2;
                                                        View view3 = ViewBindings.findChildViewById(view, R.id.v2);
                                                        if (view3 != null) {
                                                            // constraintLayout3 appears twice, as the root and
                                                            // again as the rl argument.
                                                            return new ItemFundOrCombinationBinding(constraintLayout3, constraintLayout, customHorizontalScrollView, linearLayout, nestedScrollableHost, constraintLayout2, imageView, constraintLayout3, recyclerView, textView, textView2, textView3, textView4, view2, view3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName turns the numeric ID held in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
