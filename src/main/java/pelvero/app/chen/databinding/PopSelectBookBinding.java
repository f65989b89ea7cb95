/*
 * Gives typed access to a ConstraintLayout root and its three children in the pop_select_book
 * layout: two text views and a WheelView from the com.zyyoona7.wheel library. bind looks up each
 * child by id and throws a NullPointerException naming the first missing one. Both inflate
 * overloads end in bind, so they fail the same way.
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

import com.zyyoona7.wheel.WheelView;

import pelvero.app.chen.R;

public final class PopSelectBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Held as its concrete WheelView type, so callers reach the wheel's own methods without a cast.
   */
  @NonNull
  public final WheelView wv;

  private PopSelectBookBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDismiss,
      @NonNull TextView tvSubmit, @NonNull WheelView wv) {
    this.rootView = rootView;
    this.tvDismiss = tvDismiss;
    this.tvSubmit = tvSubmit;
    this.wv = wv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.pop_select_book, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectBookBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. For example, if tv_dismiss is
    // missing, tv_submit and wv are never searched.
    missingId: {
      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.wv;
      WheelView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // A ClassCastException results if rootView is not a ConstraintLayout.
      return new PopSelectBookBinding((ConstraintLayout) rootView, tvDismiss, tvSubmit, wv);
    }
    // Resolves the id to a package:id/name string, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
