/*
 * Holds direct references to the update popup's root ConstraintLayout and its eleven child views:
 * images, a scroll area, a progress bar, a row layout and text views. inflate creates the layout
 * and calls bind, which looks up each required id in a fixed order, stops at the first one not
 * found and throws naming it. All fields are final and set once, so a binding either has every
 * view or is never created.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

/**
 * Exposes the child views as public fields for callers to set text, progress and click handling;
 * no logic of its own beyond the lookup.
 */
public final class PopUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final NestedScrollView nl;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvView;

  private PopUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout ll, @NonNull NestedScrollView nl,
      @NonNull ProgressBar pb, @NonNull RelativeLayout rl, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvUpdate, @NonNull TextView tvVersion,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ll = ll;
    this.nl = nl;
    this.pb = pb;
    this.rl = rl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; when attachToParent is true the root is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because it is cast to that type when the
   * binding is built.
   */
  @NonNull
  public static PopUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each lookup so that a break leaves the
    // failing id behind; for example, if pb is absent, the check for rl is never reached.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nl;
      NestedScrollView nl = ViewBindings.findChildViewById(rootView, id);
      if (nl == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new PopUpdateBinding((ConstraintLayout) rootView, iv, ivClose, ll, nl, pb, rl, tv1,
          tv2, tvUpdate, tvVersion, tvView);
    }
    // A missing view becomes a NullPointerException carrying the resource name of the first id not
    // found, rather than a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
