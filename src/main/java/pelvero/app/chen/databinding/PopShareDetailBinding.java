/*
 * Declares a data-binding class for the pop_share_detail layout that is abstract. It holds public
 * final references to the layout's views, including custom types such as RoundImageView,
 * SuperGridView, MusicCustomPlayer, SpannerTextView and ShareWeb. It also holds three bindable
 * variables: a PopShareDetail, a View and a PopShareDetail.ProxyClick. A concrete subclass
 * implements the three setters, and the getters here read back the protected fields. The inflate
 * and bind factories all defer to ViewDataBinding and DataBindingUtil, which create the concrete
 * instance for R.layout.pop_share_detail. They use the default binding component unless a caller
 * passes one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;
import pelvero.app.chen.pop.PopShareDetail;
import pelvero.app.chen.weights.MusicCustomPlayer;
import pelvero.app.chen.weights.RoundImageView;
import pelvero.app.chen.weights.ShareWeb;
import pelvero.app.chen.weights.SpannerTextView;
import pelvero.app.chen.weights.SuperGridView;

public abstract class PopShareDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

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
  public final CardView cardGodSingle;

  @NonNull
  public final CardView cardSingle;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final SuperGridView gvNine;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final RoundImageView ivForward;

  @NonNull
  public final RoundImageView ivGodS;

  @NonNull
  public final RoundImageView ivGodSingle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RoundImageView ivSingle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llGodContent;

  @NonNull
  public final LottieAnimationView lv;

  @NonNull
  public final SuperGridView ngForward;

  @NonNull
  public final SuperGridView ngGod;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final MusicCustomPlayer player;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlGod;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatC;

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
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFileMore;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvForwardAudioName;

  @NonNull
  public final SpannerTextView tvForwardContent;

  @NonNull
  public final TextView tvForwardFileMore;

  @NonNull
  public final TextView tvForwardFileName;

  @NonNull
  public final TextView tvGodContent;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final ImageView tvLi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final TextView tvTopic;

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

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final TextView vWeb;

  @NonNull
  public final View vv;

  @NonNull
  public final ShareWeb web;

  @Bindable
  protected PopShareDetail mData;

  @Bindable
  protected View mView;

  @Bindable
  protected PopShareDetail.ProxyClick mClick;

  protected PopShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView cardFile, CardView cardForward, CardView cardForwardAudio,
      CardView cardForwardC, CardView cardForwardFile, CardView cardGodSingle, CardView cardSingle,
      ConstraintLayout cl2, ConstraintLayout cl4, ConstraintLayout clShare, SuperGridView gvNine,
      ImageView iv, ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivBottom,
      ImageView ivCode, ImageView ivContent, RoundImageView ivForward, RoundImageView ivGodS,
      RoundImageView ivGodSingle, ImageView ivHead, ImageView ivHeader, RoundImageView ivSingle,
      ImageView ivTop, ImageView ivVideo, LinearLayout ll, LinearLayout llCircle,
      LinearLayout llGodContent, LottieAnimationView lv, SuperGridView ngForward,
      SuperGridView ngGod, NestedScrollView nsv, MusicCustomPlayer player, RelativeLayout rlBottom,
      ConstraintLayout rlContent, RelativeLayout rlForward, RelativeLayout rlGod,
      RelativeLayout rlImg, RelativeLayout rlLink, RelativeLayout rlSave, RelativeLayout rlState,
      RelativeLayout rlWechat, RelativeLayout rlWechatC, TextView tvCircle, TextView tvCircleT,
      TextView tvCol, TextView tvColTitle, TextView tvContent, TextView tvDismiss, TextView tvDown,
      TextView tvFileMore, TextView tvFileName, TextView tvForwardAudioName,
      SpannerTextView tvForwardContent, TextView tvForwardFileMore, TextView tvForwardFileName,
      TextView tvGodContent, TextView tvHead, ImageView tvLi, TextView tvName, TextView tvState,
      TextView tvTime, TextView tvTitle, TextView tvTool, TextView tvTopic, TextView tvVideoFrom,
      TextView tvVideoName, TextView tvVideoTime, TextView tvVideoUser, View v, View v5, View v6,
      TextView vWeb, View vv, ShareWeb web) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields. Every view argument after it is stored as is, so the order here must match the
    // argument order the concrete subclass passes.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardFile = cardFile;
    this.cardForward = cardForward;
    this.cardForwardAudio = cardForwardAudio;
    this.cardForwardC = cardForwardC;
    this.cardForwardFile = cardForwardFile;
    this.cardGodSingle = cardGodSingle;
    this.cardSingle = cardSingle;
    this.cl2 = cl2;
    this.cl4 = cl4;
    this.clShare = clShare;
    this.gvNine = gvNine;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBottom = ivBottom;
    this.ivCode = ivCode;
    this.ivContent = ivContent;
    this.ivForward = ivForward;
    this.ivGodS = ivGodS;
    this.ivGodSingle = ivGodSingle;
    this.ivHead = ivHead;
    this.ivHeader = ivHeader;
    this.ivSingle = ivSingle;
    this.ivTop = ivTop;
    this.ivVideo = ivVideo;
    this.ll = ll;
    this.llCircle = llCircle;
    this.llGodContent = llGodContent;
    this.lv = lv;
    this.ngForward = ngForward;
    this.ngGod = ngGod;
    this.nsv = nsv;
    this.player = player;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlForward = rlForward;
    this.rlGod = rlGod;
    this.rlImg = rlImg;
    this.rlLink = rlLink;
    this.rlSave = rlSave;
    this.rlState = rlState;
    this.rlWechat = rlWechat;
    this.rlWechatC = rlWechatC;
    this.tvCircle = tvCircle;
    this.tvCircleT = tvCircleT;
    this.tvCol = tvCol;
    this.tvColTitle = tvColTitle;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvDown = tvDown;
    this.tvFileMore = tvFileMore;
    this.tvFileName = tvFileName;
    this.tvForwardAudioName = tvForwardAudioName;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardFileMore = tvForwardFileMore;
    this.tvForwardFileName = tvForwardFileName;
    this.tvGodContent = tvGodContent;
    this.tvHead = tvHead;
    this.tvLi = tvLi;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTool = tvTool;
    this.tvTopic = tvTopic;
    this.tvVideoFrom = tvVideoFrom;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUser = tvVideoUser;
    this.v = v;
    this.v5 = v5;
    this.v6 = v6;
    this.vWeb = vWeb;
    this.vv = vv;
    this.web = web;
  }

  /**
   * Abstract: how the value is stored in mData and applied to the views is left to the concrete
   * subclass.
   */
  public abstract void setData(@Nullable PopShareDetail data);

  @Nullable
  public PopShareDetail getData() {
    // Returns mData as it currently stands, null if nothing has assigned it.
    return mData;
  }

  /**
   * Abstract like setData; the subclass decides how mView is set.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract like setData; the subclass decides how mClick is set.
   */
  public abstract void setClick(@Nullable PopShareDetail.ProxyClick click);

  @Nullable
  public PopShareDetail.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PopShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates pop_share_detail and returns the binding the data-binding runtime
    // creates for it. Unlike the view-binding classes, attachToRoot is passed through unchanged.
    return ViewDataBinding.<PopShareDetailBinding>inflateInternal(inflater, R.layout.pop_share_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root is detached and has no
    // container layout params.
    return ViewDataBinding.<PopShareDetailBinding>inflateInternal(inflater, R.layout.pop_share_detail, null, false, component);
  }

  @NonNull
  public static PopShareDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the pop_share_detail layout id, and the result is cast to this
    // type. The view must therefore come from that layout.
    return (PopShareDetailBinding)bind(component, view, R.layout.pop_share_detail);
  }
}
