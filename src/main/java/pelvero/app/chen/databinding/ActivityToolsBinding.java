/*
 * Typed view references for the activity_tools layout, plus three bindable variables that the
 * layout's expressions can read: a ToolsViewModel, a ToolsActivity.ProxyClick and a View. The
 * setters are abstract so the implementation can mark dirty flags and schedule a rebind when a
 * variable changes; each getter only returns its stored field. Every inflate and bind factory
 * resolves to activity_tools through ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.tools.ToolsActivity;
import pelvero.app.chen.ui.page.tools.ToolsViewModel;

public abstract class ActivityToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final ImageView loadingErrorimg;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView rlKinds;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  /**
   * Protected so that only the implementation writes it; setData stores it and reports the change
   * through notifyPropertyChanged.
   */
  @Bindable
  protected ToolsViewModel mData;

  /**
   * The click listeners read this field at click time, not at bind time, so replacing it takes
   * effect on the next tap.
   */
  @Bindable
  protected ToolsActivity.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount reserves observer slots for the LiveData the layout watches; the view
   * arguments are positional and must follow the implementation's cast order.
   */
  protected ActivityToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorText, ImageView ivMore, RelativeLayout llError, ImageView loadingErrorimg,
      RelativeLayout rl1, RecyclerView rlKinds, RecyclerView rvTools, RelativeLayout title,
      TextView tv, TextView tvEdit, TextView tvTitle, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorText = errorText;
    this.ivMore = ivMore;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
    this.rl1 = rl1;
    this.rlKinds = rlKinds;
    this.rvTools = rvTools;
    this.title = title;
    this.tv = tv;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.v = v;
  }

  /**
   * Null is accepted: the next binding pass then gives the title null text and hides the
   * visibility-bound view.
   */
  public abstract void setData(@Nullable ToolsViewModel data);

  @Nullable
  public ToolsViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable ToolsActivity.ProxyClick click);

  @Nullable
  public ToolsActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with no parent and the default component; the caller attaches the root view.
   */
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tools, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityToolsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tools, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from activity_tools instead of inflating a new one.
   */
  @NonNull
  public static ActivityToolsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityToolsBinding) bind(component, view, R.layout.activity_tools);
  }
}
