/*
 * Binds the item_book_fund_parent_right layout's children to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which resolves each child by id; the private constructor only stores the results. The root is
 * stored twice, as rootView and as cl, so both name the same ConstraintLayout.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemBookFundParentRightBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final RecyclerView rvBookChild;
    @NonNull
    public final RecyclerView rvFund;
    @NonNull
    public final TextView tvBookParent;
    /**
     * Same object as cl; returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ItemBookFundParentRightBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
                                           @NonNull RelativeLayout rl, @NonNull RecyclerView rvBookChild,
                                           @NonNull RecyclerView rvFund, @NonNull TextView tvBookParent) {
        this.rootView = rootView;
        this.cl = cl;
        this.rl = rl;
        this.rvBookChild = rvBookChild;
        this.rvFund = rvFund;
        this.tvBookParent = tvBookParent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBookFundParentRightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBookFundParentRightBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // False is always passed so inflate returns the new root rather than the parent. The
        // parent, when given, only shapes the root's layout params, and attaching is done by
        // addView below.
        View root = inflater.inflate(R.layout.item_book_fund_parent_right, parent, false);
        // attachToParent true requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBookFundParentRightBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException before a missing child could be reported.
        ConstraintLayout rootView_2 = (ConstraintLayout) rootView;
        int id;
        // Lookups run in the order rl, rv_book_child, rv_fund, tv_book_parent. Each id is stored
        // before its lookup, so a null result breaks out with id still naming the first absent
        // child.
        missingId: {
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }
            id = R.id.rv_book_child;
            RecyclerView rvBookChild = ViewBindings.findChildViewById(rootView, id);
            if (rvBookChild == null) {
                break missingId;
            }
            id = R.id.rv_fund;
            RecyclerView rvFund = ViewBindings.findChildViewById(rootView, id);
            if (rvFund == null) {
                break missingId;
            }
            id = R.id.tv_book_parent;
            TextView tvBookParent = ViewBindings.findChildViewById(rootView, id);
            if (tvBookParent == null) {
                break missingId;
            }

            return new ItemBookFundParentRightBinding((ConstraintLayout) rootView, rootView_2, rl,
                    rvBookChild, rvFund, tvBookParent);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so a missing
        // rv_fund is reported under that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
