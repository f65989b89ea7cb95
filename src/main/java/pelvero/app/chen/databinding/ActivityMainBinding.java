/*
 * Exposes the main layout's views as typed final fields and holds the bindable click handler for
 * that layout. The constructor only stores views that the concrete subclass has already found in
 * the inflated layout, so every field is fixed for the life of the binding. The static inflate and
 * bind overloads either add the default binding component or take one explicitly, and all of them
 * end in the library's inflate or bind for R.layout.activity_main.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.main.MainActivity;

/**
 * Base binding for R.layout.activity_main; ActivityMainBindingImpl wires its clicks.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNew;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final View v;

  @NonNull
  public final View vMore;

  @NonNull
  public final View vTop;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Written only by the subclass's setClick; getClick returns null until that has run.
   */
  @Bindable
  protected MainActivity.ProxyClick mClick;

  /**
   * Arguments are matched by position, so swapping two views of the same type, such as the
   * ConstraintLayouts or the plain Views, still compiles but binds each field to the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNew, ImageView iv, ImageView ivDismiss, ConstraintLayout rlMain,
      TabLayout tabMain, View v, View vMore, View vTop, ViewPager2 vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNew = clNew;
    this.iv = iv;
    this.ivDismiss = ivDismiss;
    this.rlMain = rlMain;
    this.tabMain = tabMain;
    this.v = v;
    this.vMore = vMore;
    this.vTop = vTop;
    this.vpMain = vpMain;
  }

  public abstract void setClick(@Nullable MainActivity.ProxyClick click);

  @Nullable
  public MainActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and the
    // caller must add it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding for this layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
