/*
 * Declares the search screen binding. It holds six view fields filled by a concrete subclass, and
 * two bindable variables (a View and the search view model) with abstract setters and plain
 * getters. It also offers static inflate and bind helpers for the fragment_search layout. The
 * overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.search.SearchFragmentViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmtry;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvOther;

  /**
   * The bindable variables hold whatever the subclass setter last stored and stay null until set.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected SearchFragmentViewModel mData;

  /**
   * Each view is assigned once here and never changes; the subclass must pass them in this
   * parameter order.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmtry, SmartRefreshLayout refresh, RelativeLayout rlEmpty,
      RelativeLayout rlLoading, RecyclerView rv, RecyclerView rvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmtry = ivEmtry;
    this.refresh = refresh;
    this.rlEmpty = rlEmpty;
    this.rlLoading = rlLoading;
    this.rv = rv;
    this.rvOther = rvOther;
  }

  /**
   * Implemented by the subclass, which decides whether setting this variable schedules a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * In FragmentSearchBindingImpl this setter also marks the data dirty and requests a rebind,
   * unlike setView.
   */
  public abstract void setData(@Nullable SearchFragmentViewModel data);

  @Nullable
  public SearchFragmentViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
