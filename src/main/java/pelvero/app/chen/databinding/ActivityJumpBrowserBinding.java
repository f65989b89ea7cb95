/*
 * Holds typed references to the views of the activity_jump_browser layout: the included title
 * binding and four text views. The inflate overloads inflate that layout and the bind overloads
 * attach to an existing view. Each passes the same layout id to ViewDataBinding and uses
 * DataBindingUtil's default component unless one is given. No bindable variables are declared, so
 * the binding only exposes views.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public abstract class ActivityJumpBrowserBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, rebound along with this one.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvLink;

  /**
   * The implementation passes 1 for _localFieldCount, keeping one observed slot for title.
   */
  protected ActivityJumpBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding title, TextView tv1, TextView tv2, TextView tvGo, TextView tvLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGo = tvGo;
    this.tvLink = tvLink;
  }

  @NonNull
  public static ActivityJumpBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJumpBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityJumpBrowserBinding>inflateInternal(inflater, R.layout.activity_jump_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJumpBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJumpBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached.
    return ViewDataBinding.<ActivityJumpBrowserBinding>inflateInternal(inflater, R.layout.activity_jump_browser, null, false, component);
  }

  public static ActivityJumpBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJumpBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_jump_browser; the result is cast to this type.
    return (ActivityJumpBrowserBinding)bind(component, view, R.layout.activity_jump_browser);
  }
}
