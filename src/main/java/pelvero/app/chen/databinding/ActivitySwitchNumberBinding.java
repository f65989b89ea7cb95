/*
 * Typed access to the activity_switch_number layout: the rlUser RecyclerView, the nested
 * TitleBinding for the included title layout, and two bindable variables, a SwitchNumberViewModel
 * and a SwitchNumberActivity.ProxyClick. setData and setClick are abstract so the concrete binding
 * decides how a new value affects its dirty flags; the getters just read the protected fields. The
 * inflate and bind factories forward to ViewDataBinding with R.layout.activity_switch_number. When
 * no component is passed, they fill in DataBindingUtil.getDefaultComponent().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.switchnumber.SwitchNumberActivity;
import pelvero.app.chen.ui.page.switchnumber.SwitchNumberViewModel;

/**
 * Base binding for R.layout.activity_switch_number.
 */
public abstract class ActivitySwitchNumberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlUser;

  /**
   * Binding of the included title layout, held as a child so it rebinds along with this one.
   */
  @NonNull
  public final TitleBinding title;

  /**
   * Written only through setData in the subclass; null until a caller sets it.
   */
  @Bindable
  protected SwitchNumberViewModel mData;

  /**
   * Read when the add row is clicked; a null value makes the click do nothing.
   */
  @Bindable
  protected SwitchNumberActivity.ProxyClick mClick;

  /**
   * The subclass passes 1 here, the single observed slot being the title binding.
   */
  protected ActivitySwitchNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlUser, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUser = rlUser;
    this.title = title;
  }

  public abstract void setData(@Nullable SwitchNumberViewModel data);

  @Nullable
  public SwitchNumberViewModel getData() {
    return mData;
  }

  /**
   * The subclass stores the value, then notifies property id 2 and requests a rebind.
   */
  public abstract void setClick(@Nullable SwitchNumberActivity.ProxyClick click);

  @Nullable
  public SwitchNumberActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySwitchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchNumberBinding>inflateInternal(inflater, R.layout.activity_switch_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<ActivitySwitchNumberBinding>inflateInternal(inflater, R.layout.activity_switch_number, null, false, component);
  }

  @NonNull
  public static ActivitySwitchNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySwitchNumberBinding)bind(component, view, R.layout.activity_switch_number);
  }
}
