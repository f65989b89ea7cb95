/*
 * Binds the foot_book_fund_single layout, whose only bound view is its ConstraintLayout root. bind
 * therefore performs no child lookups, and the binding just wraps the root for getRoot.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pelvero.app.chen.R;

public final class FootBookFundSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FootBookFundSingleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBookFundSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBookFundSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params, while false keeps the returned
    // view as the root. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_book_fund_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBookFundSingleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of reaching the cast and
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FootBookFundSingleBinding((ConstraintLayout) rootView);
  }
}
