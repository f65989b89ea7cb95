/*
 * Declares typed handles for the edit-tools layout's views, two bindable variables (a view model
 * and a click proxy) and static factories for the binding. The inflate overloads inflate
 * R.layout.activity_edit_tools through ViewDataBinding.inflateInternal, and bind wraps an
 * already-inflated view. Overloads without a component only supply DataBindingUtil's default one
 * and forward. The subclass supplies the views through the protected constructor and implements
 * the two setters.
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
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.edittools.EditToolsActivity;
import pelvero.app.chen.ui.page.edittools.EditToolsViewModel;

public abstract class ActivityEditToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RecyclerView rlKinds;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value passed to setData, returned by getData; null until set.
   */
  @Bindable
  protected EditToolsViewModel mData;

  /**
   * The subclass's listeners call its back and submit methods on taps; while null, taps do
   * nothing.
   */
  @Bindable
  protected EditToolsActivity.ProxyClick mClick;

  /**
   * Views arrive already found and cast by the subclass; the field count goes straight to
   * ViewDataBinding.
   */
  protected ActivityEditToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rl, RecyclerView rlKinds, RelativeLayout title, TextView tv2, TextView tvRight,
      TextView tvS, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl = rl;
    this.rlKinds = rlKinds;
    this.title = title;
    this.tv2 = tv2;
    this.tvRight = tvRight;
    this.tvS = tvS;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable EditToolsViewModel data);

  @Nullable
  public EditToolsViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable EditToolsActivity.ProxyClick click);

  @Nullable
  public EditToolsActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityEditToolsBinding>inflateInternal(inflater, R.layout.activity_edit_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is attached nowhere.
    return ViewDataBinding.<ActivityEditToolsBinding>inflateInternal(inflater, R.layout.activity_edit_tools, null, false, component);
  }

  public static ActivityEditToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_tools.
    return (ActivityEditToolsBinding)bind(component, view, R.layout.activity_edit_tools);
  }
}
