/*
 * Binds the refresh-list fragment layout to its two views through the data-binding framework,
 * exposing the refresh layout and its recycler view as final fields. The inflate overloads inflate
 * the layout, and the bind overloads wrap a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take one, so both paths end in the same superclass helpers.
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

public abstract class FragmentZbOrClassListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  protected FragmentZbOrClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, RecyclerView rvVideo) {
    // The binding component, root and local field count go to the superclass first. Only then are
    // the two final view fields set, once and for good.
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rvVideo = rvVideo;
  }

  @NonNull
  public static FragmentZbOrClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZbOrClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZbOrClassListBinding>inflateInternal(inflater, R.layout.fragment_zb_or_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZbOrClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZbOrClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentZbOrClassListBinding>inflateInternal(inflater, R.layout.fragment_zb_or_class_list, null, false, component);
  }

  public static FragmentZbOrClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZbOrClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns a plain ViewDataBinding. The view
    // passed in should be the root of fragment_zb_or_class_list.
    return (FragmentZbOrClassListBinding)bind(component, view, R.layout.fragment_zb_or_class_list);
  }
}
