/*
 * Typed binding for the fragment_select_combination_mine layout, holding its refresh layout and
 * rvOptional list as public final fields. It has no bindable variables, so nothing needs setting
 * after inflation. The static inflate and bind helpers hand the layout id to ViewDataBinding. The
 * overloads that take no component fall back to DataBindingUtil's default one.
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

public abstract class FragmentSelectCombinationMineBinding extends ViewDataBinding {
	@NonNull
  public final SmartRefreshLayout refresh;
	@NonNull
  public final RecyclerView rvOptional;
  /**
   * Keeps the two views given by the caller; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentSelectCombinationMineBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refresh, RecyclerView rvOptional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvOptional = rvOptional;
  }
  @NonNull
  public static FragmentSelectCombinationMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSelectCombinationMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root contributes layout parameters only, and the caller adds the
    // view.
    return ViewDataBinding.<FragmentSelectCombinationMineBinding>inflateInternal(inflater, R.layout.fragment_select_combination_mine, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSelectCombinationMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSelectCombinationMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply to the root view.
    return ViewDataBinding.<FragmentSelectCombinationMineBinding>inflateInternal(inflater, R.layout.fragment_select_combination_mine, null, false, component);
  }
  public static FragmentSelectCombinationMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSelectCombinationMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_select_combination_mine.
    return (FragmentSelectCombinationMineBinding)bind(component, view, R.layout.fragment_select_combination_mine);
  }
}
