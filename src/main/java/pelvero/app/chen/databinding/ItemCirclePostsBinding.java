/*
 * Collects typed references to the child views of the item_circle_posts layout, so callers can
 * reach each child without looking it up again. A caller gets an instance from inflate, which
 * inflates the layout and passes the new view to bind, or calls bind on a view already inflated
 * from that layout. bind looks up each child by resource id in a fixed order. It then either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. The instance holds nothing beyond these final references, and getRoot hands back the outer
 * LinearLayout they were found under.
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
 * Instances can only come from bind, directly or through inflate, because the class is final and
 * its constructor is private. bind checks every reference before calling the constructor, so each
 * public field is non-null by the time a caller sees the object.
 */
public final class ItemCirclePostsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child that bind found under the id whose snake_case name matches
   * the field, for example cardForwardAudio from R.id.card_forward_audio. The declared type is the
   * type bind requires that view to have.
   */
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
  public final CardView cardForwardFile;

  @NonNull
  public final CardView cardGod;

  @NonNull
  public final CardView cardSingle;

  /**
   * SuperGridView and RoundImageView fields use classes from the app's own weights package; this
   * binding only holds the references.
   */
  @NonNull
  public final SuperGridView gvNine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCommentHead;

  /**
   * Declared as a TextView, not an ImageView, despite its prefix, and bind looks up
   * R.id.iv_comment_name with that type.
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
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llCommentC;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Held as a LottieAnimationView so callers can use its animation methods without casting.
   */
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
   * A ConstraintLayout, unlike the other rl-prefixed fields, which are RelativeLayouts; bind would
   * fail with a ClassCastException if the view under R.id.rl_img were one of those.
   */
  @NonNull
  public final ConstraintLayout rlImg;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAudioName;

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
  public final TextView tvOwn;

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
  public final TextView tvUserUser;

  @NonNull
  public final TextView tvVideoFrom;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoUser;

  /**
   * Held as a plain View, so a view of any class under R.id.v satisfies bind.
   */
  @NonNull
  public final View v;

  /**
   * Called only from bind, after every lookup has succeeded. Parameter order must match the
   * argument list in bind's return statement: many neighbouring parameters share a type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  private ItemCirclePostsBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull CardView cardAudio, @NonNull CardView cardCw, @NonNull CardView cardFile,
      @NonNull CardView cardForward, @NonNull CardView cardForwardAudio,
      @NonNull CardView cardForwardFile, @NonNull CardView cardGod, @NonNull CardView cardSingle,
      @NonNull SuperGridView gvNine, @NonNull ImageView ivAdd, @NonNull ImageView ivCommentHead,
      @NonNull TextView ivCommentName, @NonNull RoundImageView ivForward, @NonNull ImageView ivGod,
      @NonNull RoundImageView ivGodS, @NonNull ImageView ivHead, @NonNull ImageView ivHot,
      @NonNull ImageView ivImg, @NonNull ImageView ivLike, @NonNull ImageView ivLock,
      @NonNull ImageView ivLockForward, @NonNull ImageView ivMore, @NonNull RoundImageView ivSingle,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivVideo, @NonNull LinearLayout llCommentC,
      @NonNull LinearLayout llCommentLike, @NonNull LinearLayout llLike,
      @NonNull LottieAnimationView lv, @NonNull SuperGridView ngForward,
      @NonNull SuperGridView ngGod, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlForward, @NonNull RelativeLayout rlGod,
      @NonNull ConstraintLayout rlImg, @NonNull RelativeLayout rlState, @NonNull TextView tvAdd,
      @NonNull TextView tvAudioName, @NonNull TextView tvCol, @NonNull TextView tvColTitle,
      @NonNull TextView tvContent, @NonNull TextView tvFileMore, @NonNull TextView tvFileName,
      @NonNull TextView tvForwardAudioName, @NonNull TextView tvForwardContent,
      @NonNull TextView tvForwardFileMore, @NonNull TextView tvForwardFileName,
      @NonNull TextView tvGodContent, @NonNull TextView tvHotNum, @NonNull TextView tvLike,
      @NonNull TextView tvMsg, @NonNull TextView tvOwn, @NonNull TextView tvShare,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvTopic,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTime, @NonNull TextView tvUserUser,
      @NonNull TextView tvVideoFrom, @NonNull TextView tvVideoName, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoUser, @NonNull View v) {
    // Plain stores with no checks of their own; the @NonNull contract holds only because bind has
    // already rejected every null.
    this.rootView = rootView;
    this.card = card;
    this.cardAudio = cardAudio;
    this.cardCw = cardCw;
    this.cardFile = cardFile;
    this.cardForward = cardForward;
    this.cardForwardAudio = cardForwardAudio;
    this.cardForwardFile = cardForwardFile;
    this.cardGod = cardGod;
    this.cardSingle = cardSingle;
    this.gvNine = gvNine;
    this.ivAdd = ivAdd;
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
    this.ivUserHead = ivUserHead;
    this.ivVideo = ivVideo;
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
    this.rlState = rlState;
    this.tvAdd = tvAdd;
    this.tvAudioName = tvAudioName;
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
    this.tvOwn = tvOwn;
    this.tvShare = tvShare;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.tvUserUser = tvUserUser;
    this.tvVideoFrom = tvVideoFrom;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUser = tvVideoUser;
    this.v = v;
  }

  /**
   * Returns the same object that was passed to bind, so getRoot() is identical to that view, only
   * typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Under LayoutInflater's rules, the root's own layout_
   * attributes are then not turned into LayoutParams until someone adds the root to a parent.
   */
  @NonNull
  public static ItemCirclePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The inflater then
    // uses parent only to build LayoutParams and returns the new item root. With attachToRoot true
    // it would return parent itself, and bind would look up children and cast against the wrong
    // view.
    View root = inflater.inflate(R.layout.item_circle_posts, parent, false);
    // Attaching needs a non-null parent; if parent is null and attachToParent is true, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure to find a child surfaces here as the exception thrown by bind. If attachToParent
    // was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry every required id with the expected view classes. It
   * throws NullPointerException for the first absent id, ClassCastException when a found view has
   * the wrong class, and ClassCastException on the final cast if rootView is not a LinearLayout.
   */
  @NonNull
  public static ItemCirclePostsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; the error message after the block reads it.
    int id;
    // Each failed check breaks out of this block. A run where every check passes returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      // Each step sets id before the lookup so that a break always leaves id pointing at the view
      // that was missing.
      id = R.id.card;
      // findChildViewById searches the views under rootView for the id. Its generic result is cast
      // to the declared local type at this assignment, which is where a class mismatch would
      // throw.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_audio;
      CardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks R.id.card_audio, the card check passes, this check breaks
      // with id equal to R.id.card_audio, and no later id is looked up. Only that first absent id
      // appears in the message.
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

      // The grid lookups require exactly SuperGridView; a plain GridView under these ids would
      // fail the cast at assignment.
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

      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.iv_comment_name;
      // Looked up as a TextView to match the field's declared type, whatever its prefix suggests.
      TextView ivCommentName = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentName == null) {
        break missingId;
      }

      id = R.id.iv_forward;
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

      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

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
      // The view under R.id.lv must be a LottieAnimationView or a subclass of it.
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
      // Requires a ConstraintLayout here, matching the rlImg field; the neighbouring rl lookups
      // require RelativeLayout.
      ConstraintLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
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

      // The text lookups from here to the end keep the same order as the fields. A layout missing
      // several of them reports only the earliest one in this sequence.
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

      id = R.id.tv_own;
      TextView tvOwn = ViewBindings.findChildViewById(rootView, id);
      if (tvOwn == null) {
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

      id = R.id.tv_user_user;
      TextView tvUserUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUser == null) {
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

      // The last lookup; a view under R.id.v satisfies it whatever its subclass, since the
      // expected type is View.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast ties the root type to
      // LinearLayout, and the argument order must stay in step with the constructor's parameter
      // list.
      return new ItemCirclePostsBinding((LinearLayout) rootView, card, cardAudio, cardCw, cardFile,
          cardForward, cardForwardAudio, cardForwardFile, cardGod, cardSingle, gvNine, ivAdd,
          ivCommentHead, ivCommentName, ivForward, ivGod, ivGodS, ivHead, ivHot, ivImg, ivLike,
          ivLock, ivLockForward, ivMore, ivSingle, ivUserHead, ivVideo, llCommentC, llCommentLike,
          llLike, lv, ngForward, ngGod, rl, rlAdd, rlForward, rlGod, rlImg, rlState, tvAdd,
          tvAudioName, tvCol, tvColTitle, tvContent, tvFileMore, tvFileName, tvForwardAudioName,
          tvForwardContent, tvForwardFileMore, tvForwardFileName, tvGodContent, tvHotNum, tvLike,
          tvMsg, tvOwn, tvShare, tvState, tvTitle, tvTopic, tvUserName, tvUserTime, tvUserUser,
          tvVideoFrom, tvVideoName, tvVideoTime, tvVideoUser, v);
    }
    // Reached only after a break. getResourceName turns the failing integer id into its
    // package:type/entry name, so the message shows a readable name such as the one for card_audio
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a
    // binding with an empty field. The message carries only the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
