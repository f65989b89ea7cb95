/*
 * Abstract base binding for the view_circle_data_empty layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind ends in ViewDataBinding's bind
 * with the same id, so callers get back whatever subclass data binding creates for the layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

/**
 * Base binding for R.layout.view_circle_data_empty.
 */
public abstract class ViewCircleDataEmptyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  protected ViewCircleDataEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCircleDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is a parent only when attachToRoot is true; otherwise it is used only for layout
    // params.
    return ViewDataBinding.<ViewCircleDataEmptyBinding>inflateInternal(inflater, R.layout.view_circle_data_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCircleDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCircleDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and detached, so the caller must add the returned root to a
    // view itself.
    return ViewDataBinding.<ViewCircleDataEmptyBinding>inflateInternal(inflater, R.layout.view_circle_data_empty, null, false, component);
  }

  @NonNull
  public static ViewCircleDataEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCircleDataEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from view_circle_data_empty, whose id is passed
    // along.
    return (ViewCircleDataEmptyBinding)bind(component, view, R.layout.view_circle_data_empty);
  }
}
