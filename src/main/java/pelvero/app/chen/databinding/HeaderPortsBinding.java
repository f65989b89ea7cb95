/*
 * Maps a header layout with a relative root onto seventeen typed fields: a card, several image
 * views including a rounded one, a linear layout, a grid view, text views and two plain views.
 * inflate inflates the layout and passes the root to bind. bind checks each id in declaration
 * order, then either builds the binding with every field non-null or throws NullPointerException
 * naming the first absent id. After that the final fields are read directly and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RoundImageView;
import pelvero.app.chen.weights.SuperGridView;

public final class HeaderPortsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSingle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RoundImageView ivSingle;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final SuperGridView ngGod;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  /**
   * Despite its prefix, tvOwn is typed as ImageView, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvOwn;

  @NonNull
  public final TextView tvTime;

  /**
   * v and v2 are bound as plain View, so only View methods can be used on them without a further
   * cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  /**
   * The argument order follows the lookup order in bind. Swapping two arguments of the same type,
   * such as two ImageViews, would still compile but would attach fields to the wrong views.
   */
  private HeaderPortsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardSingle,
      @NonNull ImageView ivHead, @NonNull ImageView ivLike, @NonNull ImageView ivMsg,
      @NonNull ImageView ivShare, @NonNull RoundImageView ivSingle, @NonNull ImageView ivVip,
      @NonNull LinearLayout llLike, @NonNull SuperGridView ngGod, @NonNull TextView tvAll,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull ImageView tvOwn, @NonNull TextView tvTime, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.cardSingle = cardSingle;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivMsg = ivMsg;
    this.ivShare = ivShare;
    this.ivSingle = ivSingle;
    this.ivVip = ivVip;
    this.llLike = llLike;
    this.ngGod = ngGod;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOwn = tvOwn;
    this.tvTime = tvTime;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.header_ports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPortsBinding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null the break leaves id
      // naming exactly the view that was missing.
      id = R.id.card_single;
      CardView cardSingle = ViewBindings.findChildViewById(rootView, id);
      if (cardSingle == null) {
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

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_single;
      // A view under this id or ng_god that is not a RoundImageView or SuperGridView throws
      // ClassCastException at the assignment, instead of reaching the missing-id path.
      RoundImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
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

      id = R.id.ng_god;
      SuperGridView ngGod = ViewBindings.findChildViewById(rootView, id);
      if (ngGod == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_own;
      ImageView tvOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvOwn == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // v2 is the last check, so reaching the return below means all seventeen lookups found a
      // view.
      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      return new HeaderPortsBinding((RelativeLayout) rootView, cardSingle, ivHead, ivLike, ivMsg,
          ivShare, ivSingle, ivVip, llLike, ngGod, tvAll, tvContent, tvLike, tvName, tvOwn, tvTime,
          v, v2);
    }
    // This line is reached only through a break, so id is always one of the seventeen ids above.
    // getResourceName throws Resources.NotFoundException if it cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
