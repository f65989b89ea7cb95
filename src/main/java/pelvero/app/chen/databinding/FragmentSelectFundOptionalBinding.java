/*
 * Gives typed access to the two views of the fragment_select_fund_optional layout: a
 * SmartRefreshLayout and the RecyclerView rvOptional. The layout has no bindable variables, so no
 * model data flows through it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a view that
 * was already inflated from that layout.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;

public abstract class FragmentSelectFundOptionalBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOptional;

  /**
   * Both view fields are set once here from the views the subclass found in the inflated
   * hierarchy, and never change afterwards.
   */
  protected FragmentSelectFundOptionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvOptional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvOptional = rvOptional;
  }

  @NonNull
  public static FragmentSelectFundOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only lends layout
    // parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFundOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFundOptionalBinding>inflateInternal(inflater, R.layout.fragment_select_fund_optional, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFundOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFundOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root carries no layout parameters from a container.
    return ViewDataBinding.<FragmentSelectFundOptionalBinding>inflateInternal(inflater, R.layout.fragment_select_fund_optional, null, false, component);
  }

  public static FragmentSelectFundOptionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFundOptionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectFundOptionalBinding)bind(component, view, R.layout.fragment_select_fund_optional);
  }
}
