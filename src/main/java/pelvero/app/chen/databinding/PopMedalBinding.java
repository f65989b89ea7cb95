/*
 * Exposes five views of the pop_medal layout through the data binding library instead of plain
 * view lookups. The class is abstract, and each inflate and bind overload gets its instance
 * through ViewDataBinding helpers for R.layout.pop_medal, returning it as this type. The overloads
 * without a component argument pass DataBindingUtil's default component. They therefore behave
 * like the deprecated overloads called with that default.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public abstract class PopMedalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvMedal;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the five views
   * are only stored here.
   */
  protected PopMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivMedal, TextView tv, TextView tvGo, TextView tvMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMedal = ivMedal;
    this.tv = tv;
    this.tvGo = tvGo;
    this.tvMedal = tvMedal;
  }

  @NonNull
  public static PopMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopMedalBinding>inflateInternal(inflater, R.layout.pop_medal, root, attachToRoot, component);
  }

  @NonNull
  public static PopMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<PopMedalBinding>inflateInternal(inflater, R.layout.pop_medal, null, false, component);
  }

  @NonNull
  public static PopMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the pop_medal layout id and casts the result to this type.
    return (PopMedalBinding)bind(component, view, R.layout.pop_medal);
  }
}
