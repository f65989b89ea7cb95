/*
 * Holds typed references to the views of the fragment_select_tool layout, together with the three
 * bindable variables that drive it: a SelectToolViewModel, a ProxyClick handler and a View. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass and fills these fields. Callers then hand over the variables through the
 * abstract setters, whose implementations decide what gets rebound. The getters only return what
 * the last setter stored.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment;
import pelvero.app.chen.ui.fragment.selecttool.SelectToolViewModel;

public abstract class FragmentSelectToolBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSelectSearch;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final NestedScrollView nsS;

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
  public final View v2;

  /**
   * Read by the subclass on each rebind to fill the search box and choose list visibility. Change
   * it only through setData so the matching dirty bits are set.
   */
  @Bindable
  protected SelectToolViewModel mData;

  /**
   * Receives the dismiss and clear clicks. It is read when the click happens, not when the
   * listener is attached.
   */
  @Bindable
  protected SelectToolFragment.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * Every view arrives already located in the inflated hierarchy. _localFieldCount tells the base
   * class how many observable fields it may track: the subclass passes two, one for each live data
   * it watches.
   */
  protected FragmentSelectToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSelectSearch, ImageView ivDismiss, NestedScrollView nsS, RelativeLayout rl1,
      RecyclerView rvHistory, RecyclerView rvList, RecyclerView rvSearch, TextView tv1,
      TextView tv2, TextView tvDismiss, TextView tvHead, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectSearch = etSelectSearch;
    this.ivDismiss = ivDismiss;
    this.nsS = nsS;
    this.rl1 = rl1;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.rvSearch = rvSearch;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvDismiss = tvDismiss;
    this.tvHead = tvHead;
    this.v2 = v2;
  }

  /**
   * Implementations mark the data as dirty and request a rebind. Assigning mData directly would
   * leave the views showing old values.
   */
  public abstract void setData(@Nullable SelectToolViewModel data);

  @Nullable
  public SelectToolViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SelectToolFragment.ProxyClick click);

  @Nullable
  public SelectToolFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The subclass only stores this value; setting it schedules no rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the app-wide default binding component. Following LayoutInflater rules, root supplies
   * layout params, and the hierarchy is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller supplies the binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectToolBinding>inflateInternal(inflater, R.layout.fragment_select_tool, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentSelectToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectToolBinding>inflateInternal(inflater, R.layout.fragment_select_tool, null, false, component);
  }

  /**
   * Expects the root of a hierarchy already inflated from fragment_select_tool and wraps it
   * instead of inflating again.
   */
  @NonNull
  public static FragmentSelectToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the base-class result to this binding type for the fragment_select_tool
   * layout id.
   */
  @Deprecated
  public static FragmentSelectToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectToolBinding)bind(component, view, R.layout.fragment_select_tool);
  }
}
