/*
 * Gives typed access to the views of R.layout.activity_all_follow, which are its RecyclerView and
 * the included title layout's binding, plus static ways to get an instance. The inflate overloads
 * create the layout and its binding, and the bind overloads attach to a view already inflated from
 * it. The short forms hand DataBindingUtil.getDefaultComponent() to the longer ones.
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

import pelvero.app.chen.R;

/**
 * Base binding for R.layout.activity_all_follow.
 */
public abstract class ActivityAllFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * A binding object for the included title layout rather than a View, so the title's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBinding title;

  protected ActivityAllFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public static ActivityAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllFollowBinding>inflateInternal(inflater, R.layout.activity_all_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root is null and attachToRoot is false, so the new view is attached nowhere
    // and its XML layout params wait until it is added to a parent.
    return ViewDataBinding.<ActivityAllFollowBinding>inflateInternal(inflater, R.layout.activity_all_follow, null, false, component);
  }

  @NonNull
  public static ActivityAllFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under R.layout.activity_all_follow and casts it to this type.
    return (ActivityAllFollowBinding)bind(component, view, R.layout.activity_all_follow);
  }
}
