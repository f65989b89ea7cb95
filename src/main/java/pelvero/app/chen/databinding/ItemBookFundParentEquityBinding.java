/*
 * Binds the item_book_fund_parent_equity layout, whose ConstraintLayout root also serves as the cl
 * field. The other children are found by id: an inner clParent layout, a
 * CustomHorizontalScrollView, a GradualChangeView, an ImageView, a RecyclerView and a name
 * TextView. Both inflate overloads end in bind, which fills each final field once and throws a
 * NullPointerException naming the first id it cannot find. As a result, holding a binding means
 * all seven views exist and can be used directly.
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

public final class ItemBookFundParentEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root object itself, so cl and getRoot return the same view.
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

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final TextView tvBookName;

  private ItemBookFundParentEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clParent,
      @NonNull CustomHorizontalScrollView hsl, @NonNull GradualChangeView iv1a,
      @NonNull ImageView ivBookOc, @NonNull RecyclerView rvFund, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.cl = cl;
    this.clParent = clParent;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.ivBookOc = ivBookOc;
    this.rvFund = rvFund;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundParentEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundParentEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params from the container without attaching; addView
    // below attaches only on request.
    View root = inflater.inflate(R.layout.item_book_fund_parent_equity, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException, so attachToParent true needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundParentEquityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-ConstraintLayout root fails immediately with
      // a ClassCastException rather than a missing-id error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // clParent is a child found by id and is distinct from cl, which is the root.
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

      // Must resolve to a GradualChangeView, the same type used under iv_1a in the equity child
      // binding.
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

      // The root is passed twice, once as rootView and once as cl, which is why the two fields
      // point to the same view.
      return new ItemBookFundParentEquityBinding((ConstraintLayout) rootView, cl, clParent, hsl,
          iv1a, ivBookOc, rvFund, tvBookName);
    }
    // Turns the int id from the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
