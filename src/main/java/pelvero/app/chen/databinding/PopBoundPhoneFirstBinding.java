/*
 * Binds the views of the pop_bound_phone_first layout to twelve public final fields plus a private
 * root. Instances come only from inflate or bind. inflate builds the view tree and hands its root
 * to bind. bind looks up each required child by ID and passes them to the private constructor. It
 * either returns a binding with every field set or throws, naming the first ID it could not find.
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

public final class PopBoundPhoneFirstBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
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

  /**
   * Private, so every instance passes through bind, which calls this only after all twelve lookups
   * have found a view.
   */
  private PopBoundPhoneFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss,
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
   * Same as the three-argument form with no parent, so the root's layout_ attributes from the
   * layout file are not turned into LayoutParams.
   */
  @NonNull
  public static PopBoundPhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBoundPhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build LayoutParams for the root. attachToRoot
    // stays false so the call returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.pop_bound_phone_first, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBoundPhoneFirstBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // Java keeps labels apart from variables, so this label and the String missingId below do not
    // clash.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the
      // earliest, e.g. iv_dismiss before iv_head.
      id = R.id.iv_dismiss;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and gives null for a root that is not a ViewGroup. A view of another class under this ID
      // throws ClassCastException on assignment.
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

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new PopBoundPhoneFirstBinding((ConstraintLayout) rootView, ivDismiss, ivHead, nsv, tv,
          tv2, tvAgain, tvDetail, tvDismiss, tvId, tvLogin, tvName, tvNick);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_login yields a message
    // ending in :id/tv_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
