/*
 * Holds direct references to the views of the item_hot layout so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree from R.layout.item_hot and pass
 * its root to bind. bind resolves each required id under that root in a fixed order and hands the
 * results to the private constructor. bind stops at the first id it cannot find and throws a
 * NullPointerException naming that resource, so an instance exists only when every looked-up view
 * was found. The root must be a LinearLayout, and it is exposed both through getRoot and through
 * the llComment field.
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

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RoundImageView;
import pelvero.app.chen.weights.SuperGridView;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the
 * single view tree it was bound to. Showing a different row needs a fresh call to bind or inflate,
 * not reassignment.
 */
public final class ItemHotBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to satisfy ViewBinding. It is the same object that
   * bind stores in llComment.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the nine CardView fields from card down to cardSingle comes from its own id lookup in
   * bind. None of them is the root, and bind fails if any one is absent.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAudio;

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

  /**
   * Declared as SuperGridView, so bind casts whatever view carries gv_nine to that class when
   * assigning it. A layout element of another class there fails with ClassCastException, not with
   * the missing-id message.
   */
  @NonNull
  public final SuperGridView gvNine;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivCircleUserHead;

  @NonNull
  public final ImageView ivCommentHead;

  /**
   * Holds a TextView even though its name starts like the image fields. bind casts the view found
   * under iv_comment_name to TextView, so code using this field must treat it as text, not as an
   * image.
   */
  @NonNull
  public final TextView ivCommentName;

  /**
   * Declared as RoundImageView, so the view under iv_forward must be that class or a subclass for
   * the typed assignment in bind to succeed. The same holds for ivGodS and ivSingle.
   */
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

  /**
   * Except for llComment, every LinearLayout field is found by its own id beneath the root.
   */
  @NonNull
  public final LinearLayout llCircle;

  /**
   * Not looked up by id: bind assigns the root itself here. So this field and getRoot() return the
   * same LinearLayout, and changing its visibility or padding changes the whole item.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentC;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llGov;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LottieAnimationView lv;

  /**
   * Typed as SuperGridView like gvNine, so ng_forward and ng_god must resolve to that class for
   * bind's typed assignments to hold.
   */
  @NonNull
  public final SuperGridView ngForward;

  @NonNull
  public final SuperGridView ngGod;

  /**
   * Each RelativeLayout field is a separate id lookup, and bind requires all seven to be present.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlGod;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlState;

  /**
   * The TextView fields from tvAdd through tvVideoUser are each found by their own id, in the
   * order their lookups appear in bind.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleT;

  @NonNull
  public final TextView tvCircleUserName;

  @NonNull
  public final TextView tvCircleUserTime;

  @NonNull
  public final TextView tvCircleUserUser;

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

  @NonNull
  public final View v;

  /**
   * Declared as plain View, so any view class under v_top satisfies bind without a narrowing cast.
   */
  @NonNull
  public final View vTop;

  private ItemHotBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull CardView cardAudio, @NonNull CardView cardFile, @NonNull CardView cardForward,
      @NonNull CardView cardForwardAudio, @NonNull CardView cardForwardC,
      @NonNull CardView cardForwardFile, @NonNull CardView cardGod, @NonNull CardView cardSingle,
      @NonNull SuperGridView gvNine, @NonNull ImageView ivAdd, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivCircleUserHead, @NonNull ImageView ivCommentHead,
      @NonNull TextView ivCommentName, @NonNull RoundImageView ivForward, @NonNull ImageView ivGod,
      @NonNull RoundImageView ivGodS, @NonNull ImageView ivHead, @NonNull ImageView ivHot,
      @NonNull ImageView ivLike, @NonNull ImageView ivLock, @NonNull ImageView ivLockForward,
      @NonNull ImageView ivMore, @NonNull RoundImageView ivSingle, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVip, @NonNull LinearLayout llCircle, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentC, @NonNull LinearLayout llCommentLike,
      @NonNull LinearLayout llGov, @NonNull LinearLayout llLike, @NonNull LottieAnimationView lv,
      @NonNull SuperGridView ngForward, @NonNull SuperGridView ngGod, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlForward,
      @NonNull RelativeLayout rlGod, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlState, @NonNull TextView tvAdd, @NonNull TextView tvAudioName,
      @NonNull TextView tvCircle, @NonNull TextView tvCircleT, @NonNull TextView tvCircleUserName,
      @NonNull TextView tvCircleUserTime, @NonNull TextView tvCircleUserUser,
      @NonNull TextView tvCol, @NonNull TextView tvColTitle, @NonNull TextView tvContent,
      @NonNull TextView tvFileMore, @NonNull TextView tvFileName,
      @NonNull TextView tvForwardAudioName, @NonNull TextView tvForwardContent,
      @NonNull TextView tvForwardFileMore, @NonNull TextView tvForwardFileName,
      @NonNull TextView tvGodContent, @NonNull TextView tvHotNum, @NonNull TextView tvLike,
      @NonNull TextView tvMsg, @NonNull TextView tvNum, @NonNull TextView tvSee,
      @NonNull TextView tvShare, @NonNull TextView tvState, @NonNull TextView tvUserName,
      @NonNull TextView tvUserTime, @NonNull TextView tvVideoFrom, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTime, @NonNull TextView tvVideoUser, @NonNull View v,
      @NonNull View vTop) {
    // The root passed in here is the object bind also passes as llComment, so both fields refer to
    // one view.
    this.rootView = rootView;
    this.card = card;
    this.cardAudio = cardAudio;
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
    this.ivCircleUserHead = ivCircleUserHead;
    this.ivCommentHead = ivCommentHead;
    this.ivCommentName = ivCommentName;
    this.ivForward = ivForward;
    this.ivGod = ivGod;
    this.ivGodS = ivGodS;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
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
    this.llGov = llGov;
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
    this.tvCircleUserName = tvCircleUserName;
    this.tvCircleUserTime = tvCircleUserTime;
    this.tvCircleUserUser = tvCircleUserUser;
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
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.tvVideoFrom = tvVideoFrom;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUser = tvVideoUser;
    this.v = v;
    this.vTop = vTop;
  }

  /**
   * Returns the LinearLayout given to bind, the same instance on every call, with no lookup or
   * check.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflater then has no container to build layout parameters
   * from, and the root's layout_ attributes are not turned into LayoutParams. Inside a list or
   * other container, the three-argument form keeps them.
   */
  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, a non-null parent still lets the inflater build matching LayoutParams for the root.
   */
  @NonNull
  public static ItemHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_hot, parent, false);
    if (attachToParent) {
      // Attaching happens here, separately, so the root joins the parent with the LayoutParams
      // that inflate built against that parent.
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree follows item_hot and searches only beneath it. rootView must
   * itself be a LinearLayout: the cast for llComment runs partway through, and the constructor
   * call casts it again.
   */
  @NonNull
  public static ItemHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a jump past the return. Code after the
    // block runs only on failure, and id then holds the id that was not found. For example, if
    // card and card_audio resolve but card_file does not, id equals R.id.card_file on exit, and
    // the thrown message names that resource.
    missingId: {
      // id is updated before each lookup, not after. That ordering is what lets the failure path
      // report the exact view that was missing.
      id = R.id.card;
      // findChildViewById returns null when no descendant of rootView carries the id. Its generic
      // result is cast to the declared local type on assignment, so a view of the wrong class
      // throws ClassCastException here rather than breaking out.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_audio;
      CardView cardAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardAudio == null) {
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

      id = R.id.iv_circle_user_head;
      ImageView ivCircleUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleUserHead == null) {
        break missingId;
      }

      id = R.id.iv_comment_head;
      ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHead == null) {
        break missingId;
      }

      // The lookup type here is TextView, which fixes the field's type despite the iv_ prefix of
      // the id.
      id = R.id.iv_comment_name;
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

      // This is the last lookup before the root cast. The ll_comment id is never searched, because
      // llComment is the root itself.
      id = R.id.ll_circle;
      LinearLayout llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      // No null check is needed because rootView is @NonNull. A root that is not a LinearLayout
      // throws ClassCastException at this point, before the remaining lookups run, so such a root
      // never reaches the missing-id message.
      LinearLayout llComment = (LinearLayout) rootView;

      // Lookups continue in field order after the root assignment. Any failure from here still
      // reports through the same id variable.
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

      id = R.id.ll_gov;
      LinearLayout llGov = ViewBindings.findChildViewById(rootView, id);
      if (llGov == null) {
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
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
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

      // The TextView lookups start here. Each one overwrites id, so only the first missing one
      // among them is ever reported.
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

      id = R.id.tv_circle_user_name;
      TextView tvCircleUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleUserName == null) {
        break missingId;
      }

      id = R.id.tv_circle_user_time;
      TextView tvCircleUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleUserTime == null) {
        break missingId;
      }

      id = R.id.tv_circle_user_user;
      TextView tvCircleUserUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleUserUser == null) {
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

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // This is the final required lookup. Passing it means all lookups succeeded and control
      // falls through to the constructor call.
      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast of rootView repeats the one made for llComment,
      // so it cannot fail here, and the root is passed twice: first as rootView and again as
      // llComment.
      return new ItemHotBinding((LinearLayout) rootView, card, cardAudio, cardFile, cardForward,
          cardForwardAudio, cardForwardC, cardForwardFile, cardGod, cardSingle, gvNine, ivAdd,
          ivAdmin, ivCircleUserHead, ivCommentHead, ivCommentName, ivForward, ivGod, ivGodS, ivHead,
          ivHot, ivLike, ivLock, ivLockForward, ivMore, ivSingle, ivVideo, ivVip, llCircle,
          llComment, llCommentC, llCommentLike, llGov, llLike, lv, ngForward, ngGod, rl, rlAdd,
          rlForward, rlGod, rlImg, rlNum, rlState, tvAdd, tvAudioName, tvCircle, tvCircleT,
          tvCircleUserName, tvCircleUserTime, tvCircleUserUser, tvCol, tvColTitle, tvContent,
          tvFileMore, tvFileName, tvForwardAudioName, tvForwardContent, tvForwardFileMore,
          tvForwardFileName, tvGodContent, tvHotNum, tvLike, tvMsg, tvNum, tvSee, tvShare, tvState,
          tvUserName, tvUserTime, tvVideoFrom, tvVideoName, tvVideoTime, tvVideoUser, v, vTop);
    }
    // getResources().getResourceName converts the numeric id left by the failed lookup into its
    // full resource name for the message. It is reached only after a break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate overloads surface a layout that lacks a required id as this
    // NullPointerException, with the missing resource name appended by concat. Callers see it at
    // bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
