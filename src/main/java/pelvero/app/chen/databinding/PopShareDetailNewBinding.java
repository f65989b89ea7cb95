/*
 * Declares the view fields and bindable variables for the pop_share_detail_new layout, together
 * with static factories that either inflate that layout or bind to a view already inflated from
 * it. Views enter only through the protected constructor, which stores each one in a final field.
 * The three setters are abstract. The getters return the stored mView, mClick and mData, each of
 * which is null until set.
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

import pelvero.app.chen.R;
import pelvero.app.chen.pop.PopShareDetail;
import pelvero.app.chen.weights.RoundImageView;
import pelvero.app.chen.weights.ShareWeb;
import pelvero.app.chen.weights.SpannerTextView;
import pelvero.app.chen.weights.SuperGridView;

/**
 * Every view field is final and assigned exactly once in the constructor, so the view references
 * never change for the life of a binding.
 */
public abstract class PopShareDetailNewBinding extends ViewDataBinding {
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
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llGodContent;

  @NonNull
  public final SuperGridView ngForward;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlForward;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatC;

  @NonNull
  public final ConstraintLayout textContent;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCircleT;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDown;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTool;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View v;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final TextView vWeb;

  @NonNull
  public final ShareWeb web;

  @Bindable
  protected View mView;

  @Bindable
  protected PopShareDetail.ProxyClick mClick;

  @Bindable
  protected PopShareDetail mData;

  /**
   * The views are matched to fields by position alone. Many parameters share a type, so passing
   * two of them in swapped order still compiles but binds the wrong views.
   */
  protected PopShareDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardForward, CardView cardForwardAudio, CardView cardForwardC,
      CardView cardForwardFile, CardView cardGodSingle, CardView cardSingle, ConstraintLayout cl2,
      ConstraintLayout cl4, ConstraintLayout clShare, SuperGridView gvNine, ImageView iv,
      ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivBottom, ImageView ivCode,
      ImageView ivContent, RoundImageView ivForward, RoundImageView ivGodSingle, ImageView ivHead,
      ImageView ivHeader, RoundImageView ivSingle, ImageView ivTop, LinearLayout ll,
      LinearLayout llCircle, LinearLayout llGodContent, SuperGridView ngForward,
      NestedScrollView nsv, RelativeLayout rlBottom, ConstraintLayout rlContent,
      RelativeLayout rlForward, RelativeLayout rlImg, RelativeLayout rlLink,
      RelativeLayout rlSave, RelativeLayout rlWechat, RelativeLayout rlWechatC,
      ConstraintLayout textContent, TextView tvCircle, TextView tvCircleT, TextView tvContent,
      TextView tvDismiss, TextView tvDown, TextView tvForwardAudioName,
      SpannerTextView tvForwardContent, TextView tvForwardFileMore, TextView tvForwardFileName,
      TextView tvGodContent, TextView tvHead, ImageView tvLi, TextView tvName, TextView tvTime,
      TextView tvTitle, TextView tvTool, TextView tvTopic, View v, View v5, View v6, TextView vWeb,
      ShareWeb web) {
    // Passes the component, root and observed-field count up first; the view fields are stored
    // after that.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.ivGodSingle = ivGodSingle;
    this.ivHead = ivHead;
    this.ivHeader = ivHeader;
    this.ivSingle = ivSingle;
    this.ivTop = ivTop;
    this.ll = ll;
    this.llCircle = llCircle;
    this.llGodContent = llGodContent;
    this.ngForward = ngForward;
    this.nsv = nsv;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlForward = rlForward;
    this.rlImg = rlImg;
    this.rlLink = rlLink;
    this.rlSave = rlSave;
    this.rlWechat = rlWechat;
    this.rlWechatC = rlWechatC;
    this.textContent = textContent;
    this.tvCircle = tvCircle;
    this.tvCircleT = tvCircleT;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvDown = tvDown;
    this.tvForwardAudioName = tvForwardAudioName;
    this.tvForwardContent = tvForwardContent;
    this.tvForwardFileMore = tvForwardFileMore;
    this.tvForwardFileName = tvForwardFileName;
    this.tvGodContent = tvGodContent;
    this.tvHead = tvHead;
    this.tvLi = tvLi;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTool = tvTool;
    this.tvTopic = tvTopic;
    this.v = v;
    this.v5 = v5;
    this.v6 = v6;
    this.vWeb = vWeb;
    this.web = web;
  }

  /**
   * No implementation is given here; the getters below return whatever a subclass's setters store.
   */
  public abstract void setData(@Nullable PopShareDetail data);

  public abstract void setView(@Nullable View view);

  public abstract void setClick(@Nullable PopShareDetail.ProxyClick click);

  @Nullable
  public PopShareDetail getData() {
    return mData;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public PopShareDetail.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default component from DataBindingUtil. The root supplies layout parameters, and with
   * attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static PopShareDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_share_detail_new and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<PopShareDetailNewBinding>inflateInternal(inflater, R.layout.pop_share_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere and its root layout
    // parameters are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add the returned binding's root view to a
    // parent itself.
    return ViewDataBinding.<PopShareDetailNewBinding>inflateInternal(inflater, R.layout.pop_share_detail_new, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static PopShareDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopShareDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view with this layout id; the cast assumes that
    // binding is of this type.
    return (PopShareDetailNewBinding)bind(component, view, R.layout.pop_share_detail_new);
  }
}
