/*
 * Declares the typed handle for the fragment_value layout. It exposes a SmartRefreshLayout, its
 * JQRefreshHeader and a RecyclerView, and declares no bindable variables. Static inflate and bind
 * overloads create or attach a binding for R.layout.fragment_value, with the short forms using
 * DataBindingUtil's default component.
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
import pelvero.app.chen.weights.JQRefreshHeader;

public abstract class FragmentValueBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final JQRefreshHeader refreshHeader;

  @NonNull
  public final RecyclerView rvValue;

  /**
   * Only stores the three views a subclass has already located; the local field count goes to the
   * base class.
   */
  protected FragmentValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, JQRefreshHeader refreshHeader, RecyclerView rvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rvValue = rvValue;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_value and returns the matching binding.
    return ViewDataBinding.<FragmentValueBinding>inflateInternal(inflater, R.layout.fragment_value, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentValueBinding>inflateInternal(inflater, R.layout.fragment_value, null, false, component);
  }

  public static FragmentValueBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentValueBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_value.
    return (FragmentValueBinding)bind(component, view, R.layout.fragment_value);
  }
}
