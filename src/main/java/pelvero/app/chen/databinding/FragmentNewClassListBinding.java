/*
 * Declares the binding for the fragment_new_class_list layout, holding its refresh container and
 * its recycler view. It offers static ways to get a bound instance, each ending in the library's
 * inflateInternal or bind with that layout's resource id.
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

public abstract class FragmentNewClassListBinding extends ViewDataBinding {

  public final SmartRefreshLayout refresh;
  public final RecyclerView rl;

  /**
   * Passes the component, root and local field count up unchanged and keeps the two views, already
   * looked up by the concrete subclass, in final fields.
   */
  protected FragmentNewClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rl = rl;
  }

  /**
   * Convenience form that supplies the default binding component, so callers need not pass one.
   */
  public static FragmentNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewClassListBinding>inflateInternal(inflater, R.layout.fragment_new_class_list, root, attachToRoot, component);
  }

  public static FragmentNewClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is inflated without a parent's layout
    // params and is not added to any view group.
    return ViewDataBinding.<FragmentNewClassListBinding>inflateInternal(inflater, R.layout.fragment_new_class_list, null, false, component);
  }

  public static FragmentNewClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view by naming this layout's id, so the library builds the binding
    // for fragment_new_class_list around it.
    return (FragmentNewClassListBinding)bind(component, view, R.layout.fragment_new_class_list);
  }
}
