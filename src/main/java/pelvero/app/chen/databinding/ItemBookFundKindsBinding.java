/*
 * Binds the item_book_fund_kinds layout, a ConstraintLayout root holding two RiseNumberTextView
 * fields and one status TextView. Both inflate overloads funnel into bind, which looks up the
 * three children by id and throws if any of them is absent. As a result, each public field is
 * non-null once a binding exists.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemBookFundKindsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RiseNumberTextView tv1;

  @NonNull
  public final RiseNumberTextView tv2;

  @NonNull
  public final TextView tvFundStatus;

  private ItemBookFundKindsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RiseNumberTextView tv1, @NonNull RiseNumberTextView tv2,
      @NonNull TextView tvFundStatus) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFundStatus = tvFundStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundKindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens separately, so a null parent
    // works when attachToParent is false.
    View root = inflater.inflate(R.layout.item_book_fund_kinds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundKindsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Unlike the bindings that expose cl, this one keeps the root only as rootView, and it is
      // cast only when the constructor call is reached.
      id = R.id.tv1;
      RiseNumberTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RiseNumberTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_fund_status;
      TextView tvFundStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFundStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException, but only after all three lookups have succeeded.
      return new ItemBookFundKindsBinding((ConstraintLayout) rootView, tv1, tv2, tvFundStatus);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
