/*
 * Declares the binding for the fragment_select_circle layout: ten views exposed as final fields,
 * three bindable variables with plain getters, and static factories that inflate or bind the
 * layout. The setters are abstract, so storing a value and scheduling a rebind are left to the
 * generated subclass that the factories return.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.ui.fragment.selectcircle.SelectCircleFragment;
import pelvero.app.chen.ui.fragment.selectcircle.SelectCircleViewModel;

public abstract class FragmentSelectCircleBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etSelectSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvHead;

  /**
   * The bindable fields are protected so subclass setters can write them; each getter returns
   * whatever was last stored, which is null until set.
   */
  @Bindable
  protected SelectCircleViewModel mData;

  @Bindable
  protected SelectCircleFragment.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
   * the views arrive already found and are kept exactly as given.
   */
  protected FragmentSelectCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, EditText etSelectSearch, ImageView iv, ImageView ivDismiss,
      RelativeLayout rl, RecyclerView rvLeft, RecyclerView rvRight, RecyclerView rvSearch,
      TextView tvDismiss, TextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.etSelectSearch = etSelectSearch;
    this.iv = iv;
    this.ivDismiss = ivDismiss;
    this.rl = rl;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvSearch = rvSearch;
    this.tvDismiss = tvDismiss;
    this.tvHead = tvHead;
  }

  public abstract void setData(@Nullable SelectCircleViewModel Data);

  @Nullable
  public SelectCircleViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SelectCircleFragment.ProxyClick Click);

  @Nullable
  public SelectCircleFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with the default DataBindingComponent; with attachToRoot true the layout is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCircleBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.fragment_select_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentSelectCircleBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.fragment_select_circle, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentSelectCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the generated binding for this layout, and the
    // result is cast to this type.
    return (FragmentSelectCircleBinding)bind(component, view, pelvero.app.chen.R.layout.fragment_select_circle);
  }
}
