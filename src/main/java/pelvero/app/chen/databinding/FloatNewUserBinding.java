/*
 * Binds the float_new_user layout, whose root is a ConstraintLayout. The root itself is exposed as
 * clNew, and one required child is exposed as ivDismiss. inflate turns the layout into views and
 * hands the root to bind. bind builds the binding only when iv_dismiss is present.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class FloatNewUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * clNew and rootView receive the same object from bind, so both name the one root
   * ConstraintLayout.
   */
  private FloatNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNew,
      @NonNull ImageView ivDismiss) {
    this.rootView = rootView;
    this.clNew = clNew;
    this.ivDismiss = ivDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNewUserBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before iv_dismiss is checked.
    ConstraintLayout clNew = (ConstraintLayout) rootView;

    int id;
    // Unlike a break on failure, success returns from inside the block. A null lookup simply falls
    // out of the block to the throw below.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss != null) {
        return new FloatNewUserBinding((ConstraintLayout) rootView, clNew, ivDismiss);
      }
    }
    // Only iv_dismiss can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
