/*
 * Exposes the seventeen views of R.layout.activity_book that code reaches by field, among them a
 * banner, tab bar, ViewPager2 and bottom pop-up. It also holds three layout variables: a
 * BookViewModel, a View and a BookActivity.ProxyClick. Each setter is abstract, so storing a value
 * and binding it belong to the subclass, and each getter just returns its stored field. Instances
 * come from the inflate overloads, which create the layout, or from bind on a view already
 * inflated from it, with the short forms passing DataBindingUtil.getDefaultComponent().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.book.BookActivity;
import pelvero.app.chen.ui.page.book.BookViewModel;

/**
 * Base binding for R.layout.activity_book; ActivityBookBindingImpl binds its expressions.
 */
public abstract class ActivityBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomPop;

  @NonNull
  public final TextView btnBookSee;

  @NonNull
  public final TextView btnBookTry;

  @NonNull
  public final ImageView cmv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final TabLayout tab;

  /**
   * A plain RelativeLayout here, not an included-layout binding as title is in the other bindings.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Layout variable read by the layout's expressions; null until setData is called.
   */
  @Bindable
  protected BookViewModel mData;

  /**
   * A layout variable of type View; getView returns it, not the binding's root, which getRoot
   * gives.
   */
  @Bindable
  protected View mView;

  /**
   * Click handler variable, null until setClick is called.
   */
  @Bindable
  protected BookActivity.ProxyClick mClick;

  /**
   * Takes the views in the same alphabetical order as the fields and stores each one unchanged;
   * _localFieldCount goes to ViewDataBinding as is.
   */
  protected ActivityBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Banner banner, RelativeLayout bottomPop, TextView btnBookSee,
      TextView btnBookTry, ImageView cmv, ImageView iv, ImageView ivBack, ImageView ivDismiss,
      ImageView ivNotice, ImageView ivShape, TabLayout tab, RelativeLayout title, TextView tvCheck,
      TextView tvContent, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.banner = banner;
    this.bottomPop = bottomPop;
    this.btnBookSee = btnBookSee;
    this.btnBookTry = btnBookTry;
    this.cmv = cmv;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivDismiss = ivDismiss;
    this.ivNotice = ivNotice;
    this.ivShape = ivShape;
    this.tab = tab;
    this.title = title;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * Abstract: how the model is stored and bound is left to the subclass.
   */
  public abstract void setData(@Nullable BookViewModel data);

  @Nullable
  public BookViewModel getData() {
    return mData;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable BookActivity.ProxyClick click);

  @Nullable
  public BookActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params for it.
    return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and the caller must add it.
    return ViewDataBinding.<ActivityBookBinding>inflateInternal(inflater, R.layout.activity_book, null, false, component);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from R.layout.activity_book and casts it to
    // this type.
    return (ActivityBookBinding)bind(component, view, R.layout.activity_book);
  }
}
