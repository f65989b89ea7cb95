/*
 * Binds the views of the pop_bound_wx layout to twelve public final fields plus a private root.
 * They use the same IDs and order as the phone-first binding. Both inflate overloads end in bind,
 * which looks up each child by ID. bind either builds the binding through the private constructor
 * or throws with the resource name of the first missing ID. The root view is cast to
 * ConstraintLayout, so the layout's root element must be one.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopBoundWxBinding implements ViewBinding {
  /**
   * Not public; callers reach it through getRoot, which returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  private PopBoundWxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivHead, @NonNull NestedScrollView nsv, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvAgain, @NonNull TextView tvDetail,
      @NonNull TextView tvDismiss, @NonNull TextView tvId, @NonNull TextView tvLogin,
      @NonNull TextView tvName, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.ivHead = ivHead;
    this.nsv = nsv;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvAgain = tvAgain;
    this.tvDetail = tvDetail;
    this.tvDismiss = tvDismiss;
    this.tvId = tvId;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root's layout_ attributes yield no LayoutParams here.
   */
  @NonNull
  public static PopBoundWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBoundWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so that inflate returns the layout root; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.pop_bound_wx, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBoundWxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // The label and the later String missingId are in separate namespaces in Java, so reusing the
    // name is legal.
    missingId: {
      // With several IDs missing, only the first in this order is reported, starting with
      // iv_dismiss.
      id = R.id.iv_dismiss;
      // Only children of rootView and their descendants are searched. A found view that is not an
      // ImageView throws ClassCastException on assignment.
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; a root that is not a ConstraintLayout throws
      // ClassCastException on the cast.
      return new PopBoundWxBinding((ConstraintLayout) rootView, ivDismiss, ivHead, nsv, tv, tv2,
          tvAgain, tvDetail, tvDismiss, tvId, tvLogin, tvName, tvNick);
    }
    // For a missing tv_nick this gives a name ending in :id/tv_nick, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
