/*
 * Binds the views of the item_all_search_posts layout to typed, final fields, so that a caller can
 * reach each child without making its own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated root to bind. Both paths
 * end in bind, which looks up every required child id under that root in a fixed order. The first
 * id that cannot be found stops the lookup, and its resource name is reported in a
 * NullPointerException, so a returned binding has every field set. The root must be a
 * LinearLayout, and that same root object is stored both as the binding's root and as the
 * llComment field.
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
import pelvero.app.chen.weights.RoundImageView;
import pelvero.app.chen.weights.SuperGridView;

/**
 * Instances are immutable holders. Every field is final and is assigned exactly once by the
 * private constructor, which only bind calls, so no field is null or reassigned once a binding
 * exists. The binding keeps references to the views but holds no state of its own; which cards or
 * texts are shown, and what they display, is left entirely to the caller.
 */
public final class ItemAllSearchPostsBinding implements ViewBinding {
  /**
   * Root of the inflated item and the value getRoot returns. It is the same object as llComment,
   * because bind casts the root itself for that field instead of searching its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAudio;

  @NonNull
  public final CardView cardCw;

  @NonNull
  public final CardView cardFile;

  @NonNull
  public final CardView cardForward;

  @NonNull
  public final CardView cardForwardAudio;

  @NonNull
  public final CardView cardForwardC;

  @NonNull
  public final CardView cardForwardFile;

  @NonNull
  public final CardView cardGod;

  @NonNull
  public final CardView cardSingle;

  @NonNull
  public final SuperGridView gvNine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivCommentHead;

  /**
   * Holds a TextView. The lookup in bind casts the view found under R.id.iv_comment_name to
   * TextView, so the layout must keep a TextView or a subclass under that id.
   */
  @NonNull
  public final TextView ivCommentName;

  @NonNull
  public final RoundImageView ivForward;

  @NonNull
  public final ImageView ivGod;

  @NonNull
  public final RoundImageView ivGodS;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivLockForward;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundImageView ivSingle;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCircle;

  /**
   * Not a child of the root. bind fills this field with the root LinearLayout itself, so padding,
   * visibility or listeners set through llComment apply to the whole item, exactly as if they were
   * set through getRoot.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentC;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LottieAnimationView lv;

  @NonNull
  public final SuperGridView ngForward;

  @NonNull
  public final SuperGridView ngGod;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlGod;

  /**
   * Declared as a ConstraintLayout. Any child added to it in code needs
   * ConstraintLayout.LayoutParams, and any cast of this field must target ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlImg;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleT;

  @NonNull
  public final TextView tvCol;

  @NonNull
  public final TextView tvColTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFileMore;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvForwardAudioName;

  @NonNull
  public final TextView tvForwardContent;

  @NonNull
  public final TextView tvForwardFileMore;

  @NonNull
  public final TextView tvForwardFileName;

  @NonNull
  public final TextView tvGodContent;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final TextView tvVideoFrom;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoUser;

  /**
   * Typed only as View, so bind accepts any view class under R.id.v, and callers get only the base
   * View methods unless they cast.
   */
  @NonNull
  public final View v;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views it
   * has already found. The parameter order must match the argument order in bind's return
   * statement position by position.
   */
  private ItemAllSearchPostsBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull CardView cardAudio, @NonNull CardView cardCw, @NonNull CardView cardFile,
      @NonNull CardView cardForward, @NonNull CardView cardForwardAudio,
      @NonNull CardView cardForwardC, @NonNull CardView cardForwardFile, @NonNull CardView cardGod,
      @NonNull CardView cardSingle, @NonNull SuperGridView gvNine, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAdmin, @NonNull ImageView ivCommentHead, @NonNull TextView ivCommentName,
      @NonNull RoundImageView ivForward, @NonNull ImageView ivGod, @NonNull RoundImageView ivGodS,
      @NonNull ImageView ivHead, @NonNull ImageView ivHot, @NonNull ImageView ivImg,
      @NonNull ImageView ivLike, @NonNull ImageView ivLock, @NonNull ImageView ivLockForward,
      @NonNull ImageView ivMore, @NonNull RoundImageView ivSingle, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVip, @NonNull LinearLayout llCircle, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentC, @NonNull LinearLayout llCommentLike,
      @NonNull LinearLayout llLike, @NonNull LottieAnimationView lv,
      @NonNull SuperGridView ngForward, @NonNull SuperGridView ngGod, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlForward,
      @NonNull RelativeLayout rlGod, @NonNull ConstraintLayout rlImg, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlState, @NonNull TextView tvAdd, @NonNull TextView tvAudioName,
      @NonNull TextView tvCircle, @NonNull TextView tvCircleT, @NonNull TextView tvCol,
      @NonNull TextView tvColTitle, @NonNull TextView tvContent, @NonNull TextView tvFileMore,
      @NonNull TextView tvFileName, @NonNull TextView tvForwardAudioName,
      @NonNull TextView tvForwardContent, @NonNull TextView tvForwardFileMore,
      @NonNull TextView tvForwardFileName, @NonNull TextView tvGodContent,
      @NonNull TextView tvHotNum, @NonNull TextView tvLike, @NonNull TextView tvMsg,
      @NonNull TextView tvNum, @NonNull TextView tvSee, @NonNull TextView tvShare,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvTopic,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTime, @NonNull TextView tvVideoFrom,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoTime, @NonNull TextView tvVideoUser,
      @NonNull View v) {
    // Each parameter is stored as given. No view is looked up again later, so the fields stay tied
    // to the views found during bind, even if the hierarchy under the root is changed afterwards.
    this.rootView = rootView;
    this.card = card;
    this.cardAudio = cardAudio;
    this.cardCw = cardCw;
    this.cardFile = cardFile;
    this.cardForward = cardForward;
    this.cardForwardAudio = cardForwardAudio;
    this.cardForwardC = cardForwardC;
    this.cardForwardFile = cardForwardFile;
    this.cardGod = cardGod;
    this.cardSingle = cardSingle;
    this.gvNine = gvNine;
    this.ivAdd = ivAdd;
    this.ivAdmin = ivAdmin;
    this.ivCommentHead = ivCommentHead;
    this.ivCommentName = ivCommentName;
    this.ivForward = ivForward;
    this.ivGod = ivGod;
    this.ivGodS = ivGodS;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.ivLockForward = ivLockForward;
    this.ivMore = ivMore;
    this.ivSingle = ivSingle;
    this.ivVideo = ivVideo;
    this.ivVip = ivVip;
    this.llCircle = llCircle;
    this.llComment = llComment;
    this.llCommentC = llCommentC;
    this.llCommentLike = llCommentLike;
    this.llLike = llLike;
    this.lv = lv;
    this.ngForward = ngForward;
    this.ngGod = ngGod;
    this.rl = rl;
    this.rlAdd = rlAdd;
    this.rlForward = rlForward;
    this.rlGod = rlGod;
    this.rlImg = rlImg;
    this.rlNum = rlNum;
    this.rlState = rlState;
    this.tvAdd = tvAdd;
    this.tvAudioName = tvAudioName;
    this.tvCircle = tvCircle;
    this.tvCircleT = tvCircleT;
    this.tvCol = tvCol;
    this.tvColTitle = tvColTitle;
    this.tvContent = tvContent;
    this.tvFileMore = tvFileMore;
    this.tvFileName = tvFileName;
    this.tvForwardAudioName = tvForwardAudioName;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardFileMore = tvForwardFileMore;
    this.tvForwardFileName = tvForwardFileName;
    this.tvGodContent = tvGodContent;
    this.tvHotNum = tvHotNum;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvNum = tvNum;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.tvVideoFrom = tvVideoFrom;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUser = tvVideoUser;
    this.v = v;
  }

  /**
   * Returns the LinearLayout passed to bind, which is also the object held in llComment. For the
   * usual ViewBinding use, for example setContentView or a list item holder, this is the view to
   * hand over.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root's layout_ attributes therefore get no LayoutParams from a
   * container, and the caller must add the returned root to a parent itself. It behaves like
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ItemAllSearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null, or may be given only so that the root receives
   * layout params suited to it.
   */
  @NonNull
  public static ItemAllSearchPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attachToParent is true. The parent still
    // supplies the layout params, but the attach is done separately below. With true,
    // LayoutInflater would return the parent, not the inflated item, and bind would then search
    // the wrong root.
    View root = inflater.inflate(R.layout.item_all_search_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is missing, the exception is thrown after the
    // item has already been added to parent.
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere, as long as that root is a LinearLayout
   * containing every required id below it. There are no optional views: a missing child always
   * ends in an exception rather than a null field.
   */
  @NonNull
  public static ItemAllSearchPostsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id`.
    int id;
    // id is set before each lookup, so when a break happens it still holds the id of the lookup
    // that failed. Lookups after the first failure are not attempted, so only one missing id is
    // reported per call even if several are absent.
    missingId: {
      id = R.id.card;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null when nothing below the root has the id. Its result is cast to the declared type, so a
      // view of a different class under this id throws ClassCastException on this line instead of
      // reaching the null check.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_audio;
      CardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
        break missingId;
      }

      id = R.id.card_cw;
      CardView cardCw = ViewBindings.findChildViewById(rootView, id);
      if (cardCw == null) {
        break missingId;
      }

      id = R.id.card_file;
      CardView cardFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFile == null) {
        break missingId;
      }

      id = R.id.card_forward;
      CardView cardForward = ViewBindings.findChildViewById(rootView, id);
      if (cardForward == null) {
        break missingId;
      }

      id = R.id.card_forward_audio;
      CardView cardForwardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardForwardAudio == null) {
        break missingId;
      }

      id = R.id.card_forward_c;
      CardView cardForwardC = ViewBindings.findChildViewById(rootView, id);
      if (cardForwardC == null) {
        break missingId;
      }

      id = R.id.card_forward_file;
      CardView cardForwardFile = ViewBindings.findChildViewById(rootView, id);
      if (cardForwardFile == null) {
        break missingId;
      }

      id = R.id.card_god;
      CardView cardGod = ViewBindings.findChildViewById(rootView, id);
      if (cardGod == null) {
        break missingId;
      }

      id = R.id.card_single;
      CardView cardSingle = ViewBindings.findChildViewById(rootView, id);
      if (cardSingle == null) {
        break missingId;
      }

      id = R.id.gv_nine;
      SuperGridView gvNine = ViewBindings.findChildViewById(rootView, id);
      if (gvNine == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.iv_comment_name;
      // This lookup casts to TextView, so the view under R.id.iv_comment_name must be a TextView
      // or a subclass; anything else fails with ClassCastException here.
      TextView ivCommentName = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentName == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      // The same cast rule applies to the custom view types. Here the view under R.id.iv_forward
      // must be a RoundImageView, as must the views under iv_god_s and iv_single below.
      RoundImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_god;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      id = R.id.iv_god_s;
      RoundImageView ivGodS = ViewBindings.findChildViewById(rootView, id);
      if (ivGodS == null) {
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

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_lock_forward;
      ImageView ivLockForward = ViewBindings.findChildViewById(rootView, id);
      if (ivLockForward == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_single;
      RoundImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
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

      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step can never break out of the block. If the
      // root is not a LinearLayout, this cast throws ClassCastException before any later id is
      // checked, instead of the missing-view exception.
      LinearLayout llComment = (LinearLayout) rootView;

      id = R.id.ll_comment_c;
      LinearLayout llCommentC = ViewBindings.findChildViewById(rootView, id);
      if (llCommentC == null) {
        break missingId;
      }

      id = R.id.ll_comment_like;
      LinearLayout llCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (llCommentLike == null) {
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

      id = R.id.ng_forward;
      SuperGridView ngForward = ViewBindings.findChildViewById(rootView, id);
      if (ngForward == null) {
        break missingId;
      }

      id = R.id.ng_god;
      SuperGridView ngGod = ViewBindings.findChildViewById(rootView, id);
      if (ngGod == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_forward;
      RelativeLayout rlForward = ViewBindings.findChildViewById(rootView, id);
      if (rlForward == null) {
        break missingId;
      }

      id = R.id.rl_god;
      RelativeLayout rlGod = ViewBindings.findChildViewById(rootView, id);
      if (rlGod == null) {
        break missingId;
      }

      id = R.id.rl_img;
      // The view under R.id.rl_img must be a ConstraintLayout, matching the field's declared type,
      // or the assignment fails with ClassCastException.
      ConstraintLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioName == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_circle_t;
      TextView tvCircleT = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleT == null) {
        break missingId;
      }

      id = R.id.tv_col;
      TextView tvCol = ViewBindings.findChildViewById(rootView, id);
      if (tvCol == null) {
        break missingId;
      }

      id = R.id.tv_col_title;
      TextView tvColTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_file_more;
      TextView tvFileMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMore == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_forward_audio_name;
      TextView tvForwardAudioName = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardAudioName == null) {
        break missingId;
      }

      id = R.id.tv_forward_content;
      TextView tvForwardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent == null) {
        break missingId;
      }

      id = R.id.tv_forward_file_more;
      TextView tvForwardFileMore = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardFileMore == null) {
        break missingId;
      }

      id = R.id.tv_forward_file_name;
      TextView tvForwardFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardFileName == null) {
        break missingId;
      }

      id = R.id.tv_god_content;
      TextView tvGodContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGodContent == null) {
        break missingId;
      }

      id = R.id.tv_hot_num;
      TextView tvHotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNum == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_time;
      TextView tvUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTime == null) {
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

      // This is the last lookup. Reaching the return below means every required id was found under
      // the root.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and llComment are the same
      // object. Many neighbouring arguments share a type, for example the long run of TextViews,
      // so swapping two of them would still compile and would silently bind the wrong views. A new
      // view has to be added at the same position here and in the constructor.
      return new ItemAllSearchPostsBinding((LinearLayout) rootView, card, cardAudio, cardCw,
          cardFile, cardForward, cardForwardAudio, cardForwardC, cardForwardFile, cardGod,
          cardSingle, gvNine, ivAdd, ivAdmin, ivCommentHead, ivCommentName, ivForward, ivGod,
          ivGodS, ivHead, ivHot, ivImg, ivLike, ivLock, ivLockForward, ivMore, ivSingle, ivVideo,
          ivVip, llCircle, llComment, llCommentC, llCommentLike, llLike, lv, ngForward, ngGod, rl,
          rlAdd, rlForward, rlGod, rlImg, rlNum, rlState, tvAdd, tvAudioName, tvCircle, tvCircleT,
          tvCol, tvColTitle, tvContent, tvFileMore, tvFileName, tvForwardAudioName,
          tvForwardContent, tvForwardFileMore, tvForwardFileName, tvGodContent, tvHotNum, tvLike,
          tvMsg, tvNum, tvSee, tvShare, tvState, tvTitle, tvTopic, tvUserName, tvUserTime,
          tvVideoFrom, tvVideoName, tvVideoTime, tvVideoUser, v);
    }
    // Reached only through a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so a caller catching
    // it is dealing with a layout that lacks a required child, not a null argument. For example, a
    // layout without tv_share produces "Missing required view with ID: " followed by the resource
    // name of R.id.tv_share.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
