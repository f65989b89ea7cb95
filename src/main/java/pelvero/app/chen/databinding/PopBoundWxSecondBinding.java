/*
 * Binds the views of the pop_bound_wx_second layout to fourteen public final fields plus a private
 * root, matching the phone-second binding's IDs and order. inflate creates the view tree from the
 * layout and passes its root to bind. bind finds each child by ID and calls the private
 * constructor once all are found. If one is missing, it throws with that ID's resource name
 * instead. The root is cast to ConstraintLayout, so the layout root must have that type.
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

public final class PopBoundWxSecondBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivHead;

  /**
   * ivOldHead, tvOldId and tvOldNick each come from their own ID, apart from ivHead, tvId and
   * tvNick, so both sets exist side by side.
   */
  @NonNull
  public final ImageView ivOldHead;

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
  public final TextView tvNick;

  @NonNull
  public final TextView tvOldId;

  @NonNull
  public final TextView tvOldNick;

  /**
   * Private, so an instance exists only after bind has found all fourteen views.
   */
  private PopBoundWxSecondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCenter,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivHead, @NonNull ImageView ivOldHead,
      @NonNull NestedScrollView nsv, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvAgain, @NonNull TextView tvDetail, @NonNull TextView tvDismiss,
      @NonNull TextView tvId, @NonNull TextView tvNick, @NonNull TextView tvOldId,
      @NonNull TextView tvOldNick) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.ivDismiss = ivDismiss;
    this.ivHead = ivHead;
    this.ivOldHead = ivOldHead;
    this.nsv = nsv;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvAgain = tvAgain;
    this.tvDetail = tvDetail;
    this.tvDismiss = tvDismiss;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.tvOldId = tvOldId;
    this.tvOldNick = tvOldNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, leaving the root's layout_ attributes unused.
   */
  @NonNull
  public static PopBoundWxSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBoundWxSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's LayoutParams. attachToRoot is false so the
    // returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.pop_bound_wx_second, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBoundWxSecondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and falling through to
    // the error below.
    missingId: {
      // The order here decides which ID is reported when several are absent; iv_center is named
      // first.
      id = R.id.iv_center;
      // The lookup starts below rootView and does not match rootView itself. For a root that is
      // not a ViewGroup it returns null, so bind fails at iv_center.
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_old_head;
      ImageView ivOldHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOldHead == null) {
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

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_old_id;
      TextView tvOldId = ViewBindings.findChildViewById(rootView, id);
      if (tvOldId == null) {
        break missingId;
      }

      // Last lookup; tv_old_nick is reported only if every earlier ID was found.
      id = R.id.tv_old_nick;
      TextView tvOldNick = ViewBindings.findChildViewById(rootView, id);
      if (tvOldNick == null) {
        break missingId;
      }

      // Only reached after all fourteen views were found; the ConstraintLayout cast throws
      // ClassCastException on any other root type.
      return new PopBoundWxSecondBinding((ConstraintLayout) rootView, ivCenter, ivDismiss, ivHead,
          ivOldHead, nsv, tv, tv2, tvAgain, tvDetail, tvDismiss, tvId, tvNick, tvOldId, tvOldNick);
    }
    // id holds the ID whose lookup failed, and getResourceName gives it as package:id/name, e.g.
    // ending in :id/tv_old_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
