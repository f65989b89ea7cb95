/*
 * Declares the binding type for the activity_popup_push layout, exposing its rlB RelativeLayout,
 * with static factories that inflate the layout or bind an existing view. Each shorter overload
 * supplies the default component from DataBindingUtil and delegates to the longer one, which
 * passes the layout id to ViewDataBinding.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public abstract class ActivityPopupPushBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlB;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   */
  protected ActivityPopupPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlB = rlB;
  }

  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPopupPushBinding>inflateInternal(inflater, R.layout.activity_popup_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPopupPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is left unattached for the caller to add.
    return ViewDataBinding.<ActivityPopupPushBinding>inflateInternal(inflater, R.layout.activity_popup_push, null, false, component);
  }

  public static ActivityPopupPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  public static ActivityPopupPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_popup_push and returns its binding, cast to this type.
    return (ActivityPopupPushBinding)bind(component, view, R.layout.activity_popup_push);
  }
}
