/*
 * Binds item_book_equity_single, whose root is a single RiseNumberTextView, so getRoot and
 * tvSingle return the same object and no child lookups are done.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemBookEquitySingleBinding implements ViewBinding {
  @NonNull
  private final RiseNumberTextView rootView;

  @NonNull
  public final RiseNumberTextView tvSingle;

  private ItemBookEquitySingleBinding(@NonNull RiseNumberTextView rootView,
      @NonNull RiseNumberTextView tvSingle) {
    this.rootView = rootView;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public RiseNumberTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookEquitySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookEquitySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's LayoutParams only; adding to it happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_equity_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookEquitySingleBinding bind(@NonNull View rootView) {
    // An explicit null check names rootView in the exception before the cast; a non-null root that
    // is not a RiseNumberTextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RiseNumberTextView tvSingle = (RiseNumberTextView) rootView;

    return new ItemBookEquitySingleBinding((RiseNumberTextView) rootView, tvSingle);
  }
}
