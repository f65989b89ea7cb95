/*
 * Wraps the inflated item_port_detail layout and exposes typed references to its root
 * ConstraintLayout and twenty-one child views, so callers can reach them without repeated
 * findViewById calls. Both inflate overloads build the view tree and then call bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each required id in a fixed order and
 * passes every result to the private constructor. If an id is missing, bind throws a
 * NullPointerException that names it, so every instance that exists has all of its fields set.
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
import pelvero.app.chen.weights.ChildPortRecyclerview;
import pelvero.app.chen.weights.RoundImageView;
import pelvero.app.chen.weights.SuperGridView;

public final class ItemPortDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type is guaranteed by the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardList;

  @NonNull
  public final CardView cardSingle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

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
  public final ChildPortRecyclerview rlList;

  @NonNull
  public final View t;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvOwn;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v;

  /**
   * Private, so bind is the only way to get an instance, and bind reaches this call only after
   * every lookup has returned a non-null view.
   */
  private ItemPortDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardList,
      @NonNull CardView cardSingle, @NonNull ImageView ivHead, @NonNull ImageView ivHot,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull ImageView ivMsg,
      @NonNull ImageView ivShare, @NonNull RoundImageView ivSingle, @NonNull ImageView ivVip,
      @NonNull LinearLayout llLike, @NonNull SuperGridView ngGod,
      @NonNull ChildPortRecyclerview rlList, @NonNull View t, @NonNull TextView tvContent,
      @NonNull TextView tvGo, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull ImageView tvOwn, @NonNull TextView tvTime, @NonNull View v) {
    this.rootView = rootView;
    this.cardList = cardList;
    this.cardSingle = cardSingle;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.ivShare = ivShare;
    this.ivSingle = ivSingle;
    this.ivVip = ivVip;
    this.llLike = llLike;
    this.ngGod = ngGod;
    this.rlList = rlList;
    this.t = t;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOwn = tvOwn;
    this.tvTime = tvTime;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout_ attributes have no container to resolve
   * against; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemPortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so the returned
    // view is the layout's own root and not the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_port_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that contains these ids, but the root itself must be a ConstraintLayout, or
   * the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemPortDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.card_list;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment, so a view of the wrong class fails with
      // ClassCastException and not with the missing-view error.
      CardView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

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

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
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
      // The view with this id must be the custom RoundImageView, not a plain ImageView.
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

      id = R.id.rl_list;
      ChildPortRecyclerview rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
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
      // tv_own is bound as an ImageView despite its prefix, so that view in the layout must be an
      // ImageView or a subclass of it.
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

      // Reached only when all twenty-one lookups have succeeded.
      return new ItemPortDetailBinding((ConstraintLayout) rootView, cardList, cardSingle, ivHead,
          ivHot, ivLike, ivMore, ivMsg, ivShare, ivSingle, ivVip, llLike, ngGod, rlList, t,
          tvContent, tvGo, tvLike, tvName, tvOwn, tvTime, v);
    }
    // Reached only through a break, with id still holding the failed lookup's id. For example, if
    // card_list is found but card_single is not, getResourceName gives a package:type/entry name
    // ending in id/card_single, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
