/*
 * Base binding for the fragment_tools layout. It exposes the layout's views as public final
 * fields, holds a bindable NewToolsViewModel and NewToolsFragment.ProxyClick, and provides static
 * inflate and bind factories. Each factory resolves to ViewDataBinding.inflateInternal or the base
 * bind with R.layout.fragment_tools. The overloads without a component use DataBindingUtil's
 * default component. The setters are abstract; FragmentToolsBindingImpl implements them by marking
 * dirty bits and requesting a rebind.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.tool.NewToolsFragment;
import pelvero.app.chen.ui.fragment.tool.NewToolsViewModel;

public abstract class FragmentToolsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBook;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView rlKinds;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewToolsViewModel mData;

  /**
   * Click handler that the subclass reads when a click arrives, not at bind time.
   */
  @Bindable
  protected NewToolsFragment.ProxyClick mClick;

  /**
   * _localFieldCount is passed straight to the base. FragmentToolsBindingImpl passes 1, for the
   * observed navigationText LiveData.
   */
  protected FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBook, ImageView ivTips, RecyclerView rlKinds, RelativeLayout title,
      TextView tvSee, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBook = cardBook;
    this.ivTips = ivTips;
    this.rlKinds = rlKinds;
    this.title = title;
    this.tvSee = tvSee;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable NewToolsViewModel data);

  public abstract void setClick(@Nullable NewToolsFragment.ProxyClick click);

  @Nullable
  public NewToolsViewModel getData() {
    return mData;
  }

  @Nullable
  public NewToolsFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is not attached, and its root's layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, null, false, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolsBinding>inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_tools.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
