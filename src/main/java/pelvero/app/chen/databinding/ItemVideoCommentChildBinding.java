/*
 * Binds the views of the item_video_comment_child layout to typed fields, so callers reach its
 * thirty-one child views without their own lookups. Either inflate method inflates that layout,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required id under
 * that root in a fixed order. It builds the object only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent id, so a held instance never has a null
 * field.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

/**
 * Holds one inflated item; every field is final, so each new root view needs its own binding from
 * bind.
 */
public final class ItemVideoCommentChildBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the root it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found in bind under the id of matching name, for example
   * ivAdmin under R.id.iv_admin. All are non-null, since bind never reaches the constructor with a
   * missing view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LottieAnimationView lv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoFrom;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoStatus;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoUser;

  @NonNull
  public final View v;

  /**
   * Private, so bind is the only way to create an instance; it just stores the references, each
   * already checked non-null by bind.
   */
  private ItemVideoCommentChildBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull CardView card2, @NonNull ImageView ivAdmin, @NonNull ImageView ivCommentHead,
      @NonNull ImageView ivDown, @NonNull ImageView ivHead, @NonNull ImageView ivLike,
      @NonNull ImageView ivMore, @NonNull ImageView ivVideo, @NonNull ImageView ivVip,
      @NonNull LinearLayout llLike, @NonNull LottieAnimationView lv, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlState, @NonNull TextView tvCircle,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvContent, @NonNull TextView tvLike,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvShare,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvVideoFrom,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoStatus,
      @NonNull TextView tvVideoTime, @NonNull TextView tvVideoUser, @NonNull View v) {
    this.rootView = rootView;
    this.card = card;
    this.card2 = card2;
    this.ivAdmin = ivAdmin;
    this.ivCommentHead = ivCommentHead;
    this.ivDown = ivDown;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivVideo = ivVideo;
    this.ivVip = ivVip;
    this.llLike = llLike;
    this.lv = lv;
    this.rl = rl;
    this.rlState = rlState;
    this.tvCircle = tvCircle;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvVideoFrom = tvVideoFrom;
    this.tvVideoName = tvVideoName;
    this.tvVideoStatus = tvVideoStatus;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUser = tvVideoUser;
    this.v = v;
  }

  /**
   * Returns the same root passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout params from the XML are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static ItemVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_video_comment_child, parent, false);
    if (attachToParent) {
      // Attaching here keeps root as the item's own view. When attachToParent is true, parent must
      // be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must come from item_video_comment_child and be a ConstraintLayout. The constructor
   * call casts it, so a wrong root type fails with ClassCastException, and only after every lookup
   * has passed.
   */
  @NonNull
  public static ItemVideoCommentChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the one that failed.
      // For example, if card and card2 are found but iv_admin is not, the block is left with id
      // equal to R.id.iv_admin.
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.iv_admin;
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.lv;
      LottieAnimationView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_from;
      TextView tvVideoFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoFrom == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_user;
      TextView tvVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUser == null) {
        break missingId;
      }

      // The last of the thirty-one lookups; the constructor runs only once this one succeeds too.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, so reordering either side silently
      // swaps views of the same type, such as the many TextViews.
      return new ItemVideoCommentChildBinding((ConstraintLayout) rootView, card, card2, ivAdmin,
          ivCommentHead, ivDown, ivHead, ivLike, ivMore, ivVideo, ivVip, llLike, lv, rl, rlState,
          tvCircle, tvCommentContent, tvCommentName, tvCommentTime, tvContent, tvLike, tvMsg, tvName,
          tvShare, tvState, tvTime, tvVideoFrom, tvVideoName, tvVideoStatus, tvVideoTime, tvVideoUser,
          v);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get back a partly bound item or a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
