/*
 * Builds a typed holder of direct references to the child views of the item_recommend_changwen
 * layout, so callers reach each view through a field instead of repeated findViewById calls. Both
 * inflate overloads create the view tree and then pass its root to bind. bind looks up every child
 * by id in a fixed order and either returns a fully populated holder or throws. A holder's fields
 * never change after construction, and callers reach the root view through getRoot.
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

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RoundImageView;
import pelvero.app.chen.weights.SuperGridView;

public final class ItemRecommendChangwenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed LinearLayout because bind casts the
   * view it is given to that type before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null, like every public field that follows, because bind reaches the constructor only
   * after each of its lookups has returned a view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAudio;

  @NonNull
  public final CardView cardFile;

  @NonNull
  public final CardView cardGod;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivCircleUserHead;

  @NonNull
  public final ImageView ivCommentHead;

  /**
   * Held as a TextView despite its prefix, so callers set text on it; a view of any other class
   * under R.id.iv_comment_name makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView ivCommentName;

  @NonNull
  public final ImageView ivGod;

  /**
   * Typed as the app's RoundImageView, so the view under R.id.iv_god_s must be that class or a
   * subclass for bind to succeed.
   */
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
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llCommentC;

  @NonNull
  public final LinearLayout llCommentLike;

  @NonNull
  public final LinearLayout llGov;

  @NonNull
  public final LinearLayout llLike;

  /**
   * Typed as SuperGridView, with the same rule as every typed field: the view found under
   * R.id.ng_god must match this class.
   */
  @NonNull
  public final SuperGridView ngGod;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlGod;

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
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFileMore;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvGodContent;

  @NonNull
  public final TextView tvHotNum;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTime;

  @NonNull
  public final View v;

  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only way to get an instance, and each instance holds views that have
   * already been checked. It stores the references it is given, so the fields point at the live
   * views of the inflated tree and changes through them show on screen.
   */
  private ItemRecommendChangwenBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull CardView cardAudio, @NonNull CardView cardFile, @NonNull CardView cardGod,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivAdd, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivCircleUserHead, @NonNull ImageView ivCommentHead,
      @NonNull TextView ivCommentName, @NonNull ImageView ivGod, @NonNull RoundImageView ivGodS,
      @NonNull ImageView ivHead, @NonNull ImageView ivHot, @NonNull ImageView ivImg,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull ImageView ivVip,
      @NonNull LinearLayout llCircle, @NonNull LinearLayout llCommentC,
      @NonNull LinearLayout llCommentLike, @NonNull LinearLayout llGov,
      @NonNull LinearLayout llLike, @NonNull SuperGridView ngGod, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlGod, @NonNull TextView tvAdd,
      @NonNull TextView tvAudioName, @NonNull TextView tvCircle, @NonNull TextView tvCircleT,
      @NonNull TextView tvCircleUserName, @NonNull TextView tvCircleUserTime,
      @NonNull TextView tvCircleUserUser, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvFileMore, @NonNull TextView tvFileName, @NonNull TextView tvGodContent,
      @NonNull TextView tvHotNum, @NonNull TextView tvLike, @NonNull TextView tvMsg,
      @NonNull TextView tvSee, @NonNull TextView tvShare, @NonNull TextView tvTopic,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTime, @NonNull View v,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.card = card;
    this.cardAudio = cardAudio;
    this.cardFile = cardFile;
    this.cardGod = cardGod;
    this.cl = cl;
    this.ivAdd = ivAdd;
    this.ivAdmin = ivAdmin;
    this.ivCircleUserHead = ivCircleUserHead;
    this.ivCommentHead = ivCommentHead;
    this.ivCommentName = ivCommentName;
    this.ivGod = ivGod;
    this.ivGodS = ivGodS;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivImg = ivImg;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.llCircle = llCircle;
    this.llCommentC = llCommentC;
    this.llCommentLike = llCommentLike;
    this.llGov = llGov;
    this.llLike = llLike;
    this.ngGod = ngGod;
    this.rl = rl;
    this.rlAdd = rlAdd;
    this.rlGod = rlGod;
    this.tvAdd = tvAdd;
    this.tvAudioName = tvAudioName;
    this.tvCircle = tvCircle;
    this.tvCircleT = tvCircleT;
    this.tvCircleUserName = tvCircleUserName;
    this.tvCircleUserTime = tvCircleUserTime;
    this.tvCircleUserUser = tvCircleUserUser;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvFileMore = tvFileMore;
    this.tvFileName = tvFileName;
    this.tvGodContent = tvGodContent;
    this.tvHotNum = tvHotNum;
    this.tvLike = tvLike;
    this.tvMsg = tvMsg;
    this.tvSee = tvSee;
    this.tvShare = tvShare;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.tvUserTime = tvUserTime;
    this.v = v;
    this.vTop = vTop;
  }

  /**
   * Returns the same view bind received, which after inflate is the root that was just inflated
   * from the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so LayoutInflater has no parent to turn the root's layout_
   * attributes from XML into LayoutParams; use the three-argument overload when those attributes
   * matter.
   */
  @NonNull
  public static ItemRecommendChangwenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the inflated root, and attaching is a separate step. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemRecommendChangwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because with true
    // LayoutInflater returns the parent rather than the layout root, and bind needs the layout
    // root. The addView below performs the attach instead.
    View root = inflater.inflate(R.layout.item_recommend_changwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached both when attached and when not, so the holder is built from the same root either
    // way.
    return bind(root);
  }

  /**
   * Throws instead of returning null, so a caller never gets a partly filled holder. It also
   * throws a ClassCastException if rootView is not a LinearLayout or if a found view has the wrong
   * class for its field.
   */
  @NonNull
  public static ItemRecommendChangwenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block. At that point id still holds the id
    // that was just tried, so the code after the block knows which view was missing.
    missingId: {
      // id is set before each lookup, and the checks run in this fixed order, so only the first
      // missing view is reported. For example, if card and card_audio exist but card_file does
      // not, the exception names card_file even when later ids are also missing.
      id = R.id.card;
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

      id = R.id.card_god;
      CardView cardGod = ViewBindings.findChildViewById(rootView, id);
      if (cardGod == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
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

      id = R.id.iv_comment_name;
      TextView ivCommentName = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentName == null) {
        break missingId;
      }

      id = R.id.iv_god;
      ImageView ivGod = ViewBindings.findChildViewById(rootView, id);
      if (ivGod == null) {
        break missingId;
      }

      // The lookup's return type comes from the declared local, so a mismatch shows up here as a
      // ClassCastException, not as null.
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

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // A missing grid view stops bind here with the NullPointerException below. Views checked
      // earlier are found but not kept.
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

      id = R.id.rl_god;
      RelativeLayout rlGod = ViewBindings.findChildViewById(rootView, id);
      if (rlGod == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      // v and v_top are the last two of the 49 lookups, so their absence is reported only when
      // every earlier id resolves.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all 49 lookups are non-null. The cast requires the root passed in to be
      // a LinearLayout.
      return new ItemRecommendChangwenBinding((LinearLayout) rootView, card, cardAudio, cardFile,
          cardGod, cl, ivAdd, ivAdmin, ivCircleUserHead, ivCommentHead, ivCommentName, ivGod, ivGodS,
          ivHead, ivHot, ivImg, ivLike, ivMore, ivVip, llCircle, llCommentC, llCommentLike, llGov,
          llLike, ngGod, rl, rlAdd, rlGod, tvAdd, tvAudioName, tvCircle, tvCircleT, tvCircleUserName,
          tvCircleUserTime, tvCircleUserUser, tvContent, tvDetail, tvFileMore, tvFileName,
          tvGodContent, tvHotNum, tvLike, tvMsg, tvSee, tvShare, tvTopic, tvUserName, tvUserTime, v,
          vTop);
    }
    // Turns the failing numeric id into its resource name, in the package:type/entry form, so the
    // message names the view, for example ending in id/tv_share, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
