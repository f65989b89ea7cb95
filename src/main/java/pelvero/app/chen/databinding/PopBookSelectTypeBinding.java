/*
 * Gives typed access to the eleven child views of the pop_book_select_type layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and hand it to bind. bind looks up
 * the three ImageViews, three LinearLayouts, three TextViews and two plain Views in a fixed order.
 * It builds the binding only if every lookup succeeds; otherwise it throws NullPointerException
 * naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

@SuppressWarnings("unchecked")
public final class PopBookSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private PopBookSelectTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull TextView tvFund, @NonNull TextView tvSee,
      @NonNull TextView tvSum, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvFund = tvFund;
    this.tvSee = tvSee;
    this.tvSum = tvSum;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout cast in bind, so callers can add it to a container or show
    // it without a cast.
    return rootView;
  }

  @NonNull
  public static PopBookSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-derived LayoutParams
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the layout root. If attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.pop_book_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookSelectTypeBinding bind(@NonNull View rootView) {
    // Lookups run in field order; with a layout lacking both tv_see and v1, the break happens at
    // tv_see, so only that id appears in the error.
    int id;
    // Any break skips the constructor call below and falls through to building the error message
    // from the current id.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tv_fund;
      TextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new PopBookSelectTypeBinding((ConstraintLayout) rootView, iv1, iv2,
          iv3, ll1, ll2, ll3, tvFund, tvSee, tvSum, v1, v2);
    }
    // The id is resolved to its full resource name so the failure names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
