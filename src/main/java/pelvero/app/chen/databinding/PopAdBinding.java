/*
 * Exposes the views of the pop_ad layout as typed fields. inflate builds the view tree and hands
 * its root to bind. bind checks that the two image views exist beneath the ConstraintLayout root,
 * then wraps them, or throws an exception naming the missing ID. clAd is not looked up separately;
 * it is the root cast again, so clAd and getRoot return the same object.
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

public final class PopAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  private PopAdBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAd,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout parameters. The view is attached by addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast throws ClassCastException if the top element of pop_ad is not a
      // ConstraintLayout. It runs before any child lookup.
      ConstraintLayout clAd = (ConstraintLayout) rootView;

      // Each ID is stored in id before its lookup. If ivAd and ivClose are both absent, the error
      // therefore names iv_ad.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast a second time here, so both the rootView and clAd arguments refer to the
      // same ConstraintLayout.
      return new PopAdBinding((ConstraintLayout) rootView, clAd, ivAd, ivClose);
    }
    // This line is reached only after a break, and id still holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
