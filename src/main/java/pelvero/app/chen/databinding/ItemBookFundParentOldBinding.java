/*
 * Binds the item_book_fund_parent_old layout, the largest of these bindings, with ten view fields
 * on a ConstraintLayout root. cl is the root itself, and the other nine views are found by id in
 * bind: two inner layouts, a scroll view, a GradualChangeView, an ImageView, two RecyclerViews and
 * two TextViews. Both inflate overloads end in bind, which fills each final field once or throws a
 * NullPointerException naming the first id it could not find. The field set combines those of the
 * parent and parent-equity bindings, adding nsh and tvBookParent.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.GradualChangeView;

public final class ItemBookFundParentOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root object itself, assigned by bind without any id lookup, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final ImageView ivBookOc;

  /**
   * Typed as RelativeLayout, so the view under the nsh id must be that class or a subclass, or the
   * assignment fails.
   */
  @NonNull
  public final RelativeLayout nsh;

  @NonNull
  public final RecyclerView rvBookChild;

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookParent;

  private ItemBookFundParentOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clParent,
      @NonNull CustomHorizontalScrollView hsl, @NonNull GradualChangeView iv1a,
      @NonNull ImageView ivBookOc, @NonNull RelativeLayout nsh, @NonNull RecyclerView rvBookChild,
      @NonNull RecyclerView rvFund, @NonNull TextView tvBookName, @NonNull TextView tvBookParent) {
    this.rootView = rootView;
    this.cl = cl;
    this.clParent = clParent;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.ivBookOc = ivBookOc;
    this.nsh = nsh;
    this.rvBookChild = rvBookChild;
    this.rvFund = rvFund;
    this.tvBookName = tvBookName;
    this.tvBookParent = tvBookParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundParentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundParentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is deferred to the check below so bind
    // always runs on the inflated root.
    View root = inflater.inflate(R.layout.item_book_fund_parent_old, parent, false);
    if (attachToParent) {
      // With a null parent, this throws a NullPointerException, so attachToParent true requires a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundParentOldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root of another type throws a ClassCastException before any of the
      // nine lookups.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // Lookups run in declaration order from cl_parent to tv_book_parent, so with several ids
      // missing, the earliest in this order is reported.
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.hsl;
      CustomHorizontalScrollView hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv_1a;
      GradualChangeView iv1a = ViewBindings.findChildViewById(rootView, id);
      if (iv1a == null) {
        break missingId;
      }

      id = R.id.iv_book_oc;
      ImageView ivBookOc = ViewBindings.findChildViewById(rootView, id);
      if (ivBookOc == null) {
        break missingId;
      }

      id = R.id.nsh;
      RelativeLayout nsh = ViewBindings.findChildViewById(rootView, id);
      if (nsh == null) {
        break missingId;
      }

      // This file holds both rv_book_child and rv_book_fund, and each id must be present; a layout
      // with only one of them fails at the other.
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

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_parent;
      TextView tvBookParent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookParent == null) {
        break missingId;
      }

      // rootView is passed both as the root and as cl, so the two fields reference one view.
      return new ItemBookFundParentOldBinding((ConstraintLayout) rootView, cl, clParent, hsl, iv1a,
          ivBookOc, nsh, rvBookChild, rvFund, tvBookName, tvBookParent);
    }
    // Maps the id left from the failed lookup to its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
