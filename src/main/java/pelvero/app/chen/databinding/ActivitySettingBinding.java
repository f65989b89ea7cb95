/*
 * Declares the setting layout's binding: four views, an included title layout exposed as its own
 * TitleBinding, and two bindable values, the view model and the click handler. The concrete
 * subclass passes the views and the included binding to the constructor and implements setData and
 * setClick; the getters here read back what those setters stored. Static inflate and bind
 * overloads supply the default binding component when none is given, then call the library with
 * R.layout.activity_setting.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.setting.SettingActivity;
import pelvero.app.chen.ui.page.setting.SettingViewModel;

/**
 * Base binding for R.layout.activity_setting.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlUi;

  /**
   * This is a nested binding, not a view: its root sits inside this layout, and it has bindings of
   * its own that the subclass keeps in step with this one.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvSelf;

  /**
   * Null until the subclass's setData runs; the subclass reads its size and version LiveData while
   * rebinding.
   */
  @Bindable
  protected SettingViewModel mData;

  @Bindable
  protected SettingActivity.ProxyClick mClick;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlUi, TitleBinding title, TextView tvChange, TextView tvDown,
      TextView tvSelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUi = rlUi;
    this.title = title;
    this.tvChange = tvChange;
    this.tvDown = tvDown;
    this.tvSelf = tvSelf;
  }

  public abstract void setData(@Nullable SettingViewModel data);

  @Nullable
  public SettingViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to the typed binding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
