/*
 * Binds the item_book_fund_kinds_other layout, whose root is a RelativeLayout. It exposes the same
 * field names and types as ItemBookFundKindsBinding, and only the root type differs. Both inflate
 * overloads end in bind, which finds the two RiseNumberTextView children and the status TextView
 * by id and throws if any is missing.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemBookFundKindsOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RiseNumberTextView tv1;

  @NonNull
  public final RiseNumberTextView tv2;

  @NonNull
  public final TextView tvFundStatus;

  private ItemBookFundKindsOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RiseNumberTextView tv1, @NonNull RiseNumberTextView tv2,
      @NonNull TextView tvFundStatus) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFundStatus = tvFundStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundKindsOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundKindsOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; false keeps the inflater from attaching, and the
    // check below attaches when asked.
    View root = inflater.inflate(R.layout.item_book_fund_kinds_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundKindsOtherBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run tv1, tv2, then tv_fund_status, and the first one missing stops the search and
      // is reported.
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

      // The root must be a RelativeLayout here; inflating a layout with any other root type throws
      // a ClassCastException at this cast.
      return new ItemBookFundKindsOtherBinding((RelativeLayout) rootView, tv1, tv2, tvFundStatus);
    }
    // Converts the numeric id from the failed lookup into its resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
