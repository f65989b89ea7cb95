/*
 * Binds the item_video_desc layout to typed fields. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes its root to bind. bind looks up twenty-two
 * required children by ID and stores them in one holder whose fields are all final and set once in
 * the private constructor. If any required child is absent, bind throws instead of returning a
 * partly filled binding.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.ExpandTextView;

public final class ItemVideoDescBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets this view by casting the view it was given, so that view must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardVip;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCircle;

  /**
   * Declared as the app's ExpandTextView rather than TextView, and the lookup in bind casts to
   * this type, so the tv_desc view in the layout must be that class or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ExpandTextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGoVip;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoState;

  /**
   * Also typed as ExpandTextView, so the same class requirement holds for the tv_vip view.
   */
  @NonNull
  public final ExpandTextView tvVip;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipType;

  /**
   * Typed only as View, so any widget class may carry the v ID in the layout.
   */
  @NonNull
  public final View v;

  /**
   * Private so instances come only from bind, which has already checked that every argument is a
   * non-null view found under the root.
   */
  private ItemVideoDescBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardVip,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivHead, @NonNull LinearLayout ll,
      @NonNull TextView tvCircle, @NonNull ExpandTextView tvDesc, @NonNull TextView tvFollow,
      @NonNull TextView tvFrom, @NonNull TextView tvGoVip, @NonNull TextView tvIntroduce,
      @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvShare, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoState, @NonNull ExpandTextView tvVip,
      @NonNull TextView tvVipDesc, @NonNull TextView tvVipType, @NonNull View v) {
    this.rootView = rootView;
    this.cardVip = cardVip;
    this.cl = cl;
    this.ivHead = ivHead;
    this.ll = ll;
    this.tvCircle = tvCircle;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvFrom = tvFrom;
    this.tvGoVip = tvGoVip;
    this.tvIntroduce = tvIntroduce;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideoState = tvVideoState;
    this.tvVip = tvVip;
    this.tvVipDesc = tvVipDesc;
    this.tvVipType = tvVipType;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for that parent without
    // attaching the view. Passing true would make inflate return the parent instead of the new
    // root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_video_desc, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before checking it, and any null breaks out of this block to
    // the throw below; reaching the return means all children were found. Lookups run in field
    // order, so if card_vip and tv_name were both missing, the error would name card_vip.
    missingId: {
      id = R.id.card_vip;
      // findChildViewById searches the views under rootView, so each ID must sit on a descendant
      // of the root.
      CardView cardVip = ViewBindings.findChildViewById(rootView, id);
      if (cardVip == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      ExpandTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_go_vip;
      TextView tvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoState == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ExpandTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException rather than with the missing-view error.
      return new ItemVideoDescBinding((ConstraintLayout) rootView, cardVip, cl, ivHead, ll,
          tvCircle, tvDesc, tvFollow, tvFrom, tvGoVip, tvIntroduce, tvLike, tvName, tvNum, tvShare,
          tvStatus, tvTime, tvTitle, tvVideoState, tvVip, tvVipDesc, tvVipType, v);
    }
    // id still holds the ID of the lookup that returned null. getResourceName turns it into a
    // readable package:type/entry name, for example one ending in id/tv_follow when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name instead of leaving a null field that would only fail
    // later, on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
