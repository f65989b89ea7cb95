/*
 * Declares the data-binding type for the title layout: four view references and a bindable
 * TitleViewModel field that a subclass sets through setViewmodel. Every inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with R.layout.title. The overloads
 * without a component substitute DataBindingUtil's default component, so all paths share one
 * lookup.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.viewmodel.TitleViewModel;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getViewmodel and by the subclass's binding code; it stays null until setViewmodel
   * runs.
   */
  @Bindable
  protected TitleViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the four views arrive
   * already found in the inflated tree.
   */
  protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass can store the model and also schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable TitleViewModel viewmodel);

  @Nullable
  public TitleViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only supplies the default component; the actual inflation happens in the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.title, null, false, component);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's lookup returns its base type, which is cast here to the title type.
    return (TitleBinding)bind(component, view, R.layout.title);
  }
}
