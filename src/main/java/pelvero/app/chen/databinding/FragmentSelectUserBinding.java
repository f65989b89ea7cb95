/*
 * Holds typed references to the views of the fragment_select_user layout and two bindable
 * variables: a SelectUserViewModel and a ProxyClick handler. The static inflate and bind factories
 * pass the layout id to ViewDataBinding, which creates the concrete subclass and fills every view
 * field. The abstract setters are left to that subclass, which decides what to rebind, while the
 * getters return only the last stored values.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment;
import pelvero.app.chen.ui.fragment.selectuser.SelectUserViewModel;

public abstract class FragmentSelectUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelectSearch;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Change this only through setData so the subclass can mark it dirty and refresh the views that
   * depend on it.
   */
  @Bindable
  protected SelectUserViewModel mData;

  /**
   * Change this only through setClick so the subclass can record the new handler through its own
   * setter.
   */
  @Bindable
  protected SelectUserFragment.ProxyClick mClick;

  /**
   * Each view arrives already located in the inflated hierarchy. _localFieldCount is the number of
   * observable fields the base class may track for this layout.
   */
  protected FragmentSelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSelectSearch, ImageView ivDismiss, SmartRefreshLayout refresh, RelativeLayout rl1,
      RecyclerView rvHistory, RecyclerView rvList, RecyclerView rvSearch, TextView tv1,
      TextView tv2, TextView tvDismiss, TextView tvHead, View v1, View v2, View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectSearch = etSelectSearch;
    this.ivDismiss = ivDismiss;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.rvSearch = rvSearch;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDismiss = tvDismiss;
    this.tvHead = tvHead;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Implementations receive a possibly null model and are expected to request a rebind. Writing
   * mData directly would skip that step.
   */
  public abstract void setData(@Nullable SelectUserViewModel data);

  @Nullable
  public SelectUserViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SelectUserFragment.ProxyClick click);

  @Nullable
  public SelectUserFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. Following LayoutInflater rules, root supplies layout
   * params, and the hierarchy is attached only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with a caller-chosen component that may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectUserBinding>inflateInternal(inflater, R.layout.fragment_select_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the root view.
   */
  @NonNull
  public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectUserBinding>inflateInternal(inflater, R.layout.fragment_select_user, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_select_user instead of inflating again.
   */
  @NonNull
  public static FragmentSelectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base-class result to this binding type for the fragment_select_user
   * layout id.
   */
  @Deprecated
  public static FragmentSelectUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectUserBinding)bind(component, view, R.layout.fragment_select_user);
  }
}
