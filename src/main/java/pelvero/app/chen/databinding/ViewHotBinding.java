/*
 * Binds the view_hot layout to code: it keeps a final reference to each listed child view of the
 * layout, plus two bindable variables, a ViewHotViewModel and a View, whose setters are left to a
 * subclass. The static inflate and bind methods all pass R.layout.view_hot to the data-binding
 * library, which resolves that layout id to the concrete subclass and builds it. The overloads
 * without a component argument fill in DataBindingUtil's default component. The subclass
 * constructor receives the located views and hands them to the protected constructor here, which
 * stores them unchanged.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.homepage.recommend.ViewHotViewModel;
import pelvero.app.chen.weights.NestedScrollableHost;
import pelvero.app.chen.weights.OtherRecyclerView;
import pelvero.app.chen.weights.RiseNumberTextView;

import www.linwg.org.lib.LCardView;

public abstract class ViewHotBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final LCardView cardKt;

  @NonNull
  public final LCardView cardMoney;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivMainTry;

  @NonNull
  public final ImageView ivMoneySee;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final NestedScrollableHost nsh;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlHotTitle;

  @NonNull
  public final RecyclerView rlUtils;

  @NonNull
  public final OtherRecyclerView rlVideo;

  @NonNull
  public final RelativeLayout rlVideoTitle;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RiseNumberTextView tvAddMoney;

  @NonNull
  public final TextView tvFundName;

  @NonNull
  public final TextView tvGoBook;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMainLogin;

  @NonNull
  public final TextView tvMainTry;

  @NonNull
  public final RiseNumberTextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final RiseNumberTextView tvNum;

  @NonNull
  public final TextView tvNumstate;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvVideoMore;

  @NonNull
  public final RiseNumberTextView tvZbf;

  /**
   * Current view model, read by getData and written by the subclass's setData; null until a value
   * is set.
   */
  @Bindable
  protected ViewHotViewModel mData;

  /**
   * Second bindable variable, read by getView and written by the subclass's setView; null until
   * set.
   */
  @Bindable
  protected View mView;

  /**
   * The views arrive already located by the subclass, and each parameter is stored into the field
   * of the same name. The argument order in a subclass call must match this parameter list
   * exactly: a mismatch silently swaps views of the same type and fails a cast otherwise.
   * _localFieldCount goes to the superclass to size its tracking of observable fields.
   */
  protected ViewHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CardView cardBanner, LCardView cardKt, LCardView cardMoney,
      CircleIndicator indicator, ImageView ivFestival, ImageView ivMainTry, ImageView ivMoneySee,
      ImageView ivState, LinearLayout llMoney, NestedScrollableHost nsh, RelativeLayout rl,
      RelativeLayout rlBook, RelativeLayout rlHotTitle, RecyclerView rlUtils,
      OtherRecyclerView rlVideo, RelativeLayout rlVideoTitle, TextView t, TextView t2, TextView tv,
      RiseNumberTextView tvAddMoney, TextView tvFundName, TextView tvGoBook, TextView tvHot,
      TextView tvMainLogin, TextView tvMainTry, RiseNumberTextView tvMoney, TextView tvMsg,
      RiseNumberTextView tvNum, TextView tvNumstate, TextView tvRecommend, TextView tvVideoMore,
      RiseNumberTextView tvZbf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardBanner = cardBanner;
    this.cardKt = cardKt;
    this.cardMoney = cardMoney;
    this.indicator = indicator;
    this.ivFestival = ivFestival;
    this.ivMainTry = ivMainTry;
    this.ivMoneySee = ivMoneySee;
    this.ivState = ivState;
    this.llMoney = llMoney;
    this.nsh = nsh;
    this.rl = rl;
    this.rlBook = rlBook;
    this.rlHotTitle = rlHotTitle;
    this.rlUtils = rlUtils;
    this.rlVideo = rlVideo;
    this.rlVideoTitle = rlVideoTitle;
    this.t = t;
    this.t2 = t2;
    this.tv = tv;
    this.tvAddMoney = tvAddMoney;
    this.tvFundName = tvFundName;
    this.tvGoBook = tvGoBook;
    this.tvHot = tvHot;
    this.tvMainLogin = tvMainLogin;
    this.tvMainTry = tvMainTry;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvNum = tvNum;
    this.tvNumstate = tvNumstate;
    this.tvRecommend = tvRecommend;
    this.tvVideoMore = tvVideoMore;
    this.tvZbf = tvZbf;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also marks anything dirty
   * or schedules a rebind.
   */
  public abstract void setData(@Nullable ViewHotViewModel data);

  @Nullable
  public ViewHotViewModel getData() {
    return mData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates view_hot under root with DataBindingUtil's default component. As with LayoutInflater,
   * when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ViewHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding registered for this layout id; the
    // type argument only fixes the return type.
    return ViewDataBinding.<ViewHotBinding>inflateInternal(inflater, R.layout.view_hot, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is not attached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ViewHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHotBinding>inflateInternal(inflater, R.layout.view_hot, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_hot, using the default component.
   */
  public static ViewHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for R.layout.view_hot; the cast narrows the result to this
    // type.
    return (ViewHotBinding)bind(component, view, R.layout.view_hot);
  }
}
