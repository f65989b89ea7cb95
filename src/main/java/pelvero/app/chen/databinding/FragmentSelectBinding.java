/*
 * Declares the select screen binding. Thirty-three view fields are handed in by a concrete
 * subclass through one long constructor. Four bindable variables (the select view model, a click
 * proxy, a View and an AllSelectViewModel) have abstract setters and plain getters. Static inflate
 * and bind helpers serve the fragment_select layout. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component, which call ViewDataBinding's
 * inflateInternal or bind with the layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selectpage.SelectFragment;
import pelvero.app.chen.ui.fragment.selectpage.SelectViewModel;
import pelvero.app.chen.viewmodel.AllSelectViewModel;
import pelvero.app.chen.weights.RiseNumberTextView;
import pelvero.app.chen.weights.bageview.BadgeImageView;

public abstract class FragmentSelectBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned once in the constructor, so callers can
   * read them directly instead of looking views up.
   */
  @NonNull
  public final RelativeLayout bottomPop;

  @NonNull
  public final CardView cardBook;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final LinearLayout clStates;

  @NonNull
  public final BadgeImageView cmv;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView nvTop;

  @NonNull
  public final RecyclerView rcStates;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDo;

  /**
   * tvMoney and tvRate are typed as RiseNumberTextView rather than TextView, so callers reach that
   * subclass's methods without a cast.
   */
  @NonNull
  public final RiseNumberTextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View v5;

  @NonNull
  public final View vMsg;

  @NonNull
  public final View vSite;

  /**
   * The four bindable variables below are null until a subclass setter stores a value, and the
   * getters return them exactly as stored.
   */
  @Bindable
  protected SelectViewModel mData;

  @Bindable
  protected SelectFragment.ProxyClick mClick;

  @Bindable
  protected View mView;

  @Bindable
  protected AllSelectViewModel mAlldata;

  /**
   * The parameter order is the contract with the subclass, which must pass each view in exactly
   * this sequence. Many neighbours share a type, such as the run of TextViews, so a swap would
   * still compile but wire the wrong view.
   */
  protected FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomPop, CardView cardBook, ConstraintLayout clAll, LinearLayout clStates,
      BadgeImageView cmv, ImageView ivDismiss, ImageView ivMore, ImageView ivSearch,
      ImageView ivState, ImageView ivTips, FragmentContainerView navHostFragment,
      BottomNavigationView nvTop, RecyclerView rcStates, RelativeLayout rlBottom, TextView tvCheck,
      TextView tvContent, TextView tvDiscuss, TextView tvDismiss, TextView tvDo,
      RiseNumberTextView tvMoney, TextView tvName, TextView tvNotice, TextView tvPk,
      TextView tvRanking, RiseNumberTextView tvRate, TextView tvRemind, TextView tvSite,
      TextView tvState, TextView tvTime, TextView tvTips, View v5, View vMsg, View vSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPop = bottomPop;
    this.cardBook = cardBook;
    this.clAll = clAll;
    this.clStates = clStates;
    this.cmv = cmv;
    this.ivDismiss = ivDismiss;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivState = ivState;
    this.ivTips = ivTips;
    this.navHostFragment = navHostFragment;
    this.nvTop = nvTop;
    this.rcStates = rcStates;
    this.rlBottom = rlBottom;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvDiscuss = tvDiscuss;
    this.tvDismiss = tvDismiss;
    this.tvDo = tvDo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvPk = tvPk;
    this.tvRanking = tvRanking;
    this.tvRate = tvRate;
    this.tvRemind = tvRemind;
    this.tvSite = tvSite;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.v5 = v5;
    this.vMsg = vMsg;
    this.vSite = vSite;
  }

  /**
   * Abstract so the subclass decides whether setting this variable marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setData(@Nullable SelectViewModel data);

  @Nullable
  public SelectViewModel getData() {
    return mData;
  }

  /**
   * Typed as SelectFragment's nested ProxyClick, so this binding depends on that fragment class.
   */
  public abstract void setClick(@Nullable SelectFragment.ProxyClick click);

  @Nullable
  public SelectFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setAlldata(@Nullable AllSelectViewModel alldata);

  @Nullable
  public AllSelectViewModel getAlldata() {
    return mAlldata;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, null, false, component);
  }

  public static FragmentSelectBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_select, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectBinding)bind(component, view, R.layout.fragment_select);
  }
}
