/*
 * Binds the item_book_fund_all_parent layout, a ConstraintLayout root that is also exposed as cl,
 * with eight looked-up children, among them the RecyclerViews rv_book_child and rv_fund. inflate
 * creates the tree and defers to bind. bind checks each id in order and either returns the full
 * binding or throws a NullPointerException naming the first id not found.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemBookFundAllParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cl is the root cast directly, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cl;

  /**
   * clParent is a separate ConstraintLayout found under the root, distinct from cl.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final ImageView ivBookOc;

  @NonNull
  public final RecyclerView rvBookChild;

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookParent;

  private ItemBookFundAllParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clParent,
      @NonNull CustomHorizontalScrollView hsl, @NonNull GradualChangeView iv1a,
      @NonNull ImageView ivBookOc, @NonNull RecyclerView rvBookChild, @NonNull RecyclerView rvFund,
      @NonNull TextView tvBookName, @NonNull TextView tvBookParent) {
    this.rootView = rootView;
    this.cl = cl;
    this.clParent = clParent;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.ivBookOc = ivBookOc;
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
  public static ItemBookFundAllParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundAllParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only the root's LayoutParams; the addView below runs when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_fund_all_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundAllParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If only tv_book_parent is missing, all seven earlier lookups succeed, id is set to
    // R.id.tv_book_parent, and the break reaches the throw below.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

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

      return new ItemBookFundAllParentBinding((ConstraintLayout) rootView, cl, clParent, hsl, iv1a,
          ivBookOc, rvBookChild, rvFund, tvBookName, tvBookParent);
    }
    // getResourceName turns the failing id into its qualified resource name so the message
    // identifies which element the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
