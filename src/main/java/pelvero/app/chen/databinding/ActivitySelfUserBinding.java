/*
 * Abstract binding for the activity_self_user layout that exposes its recycler view and the
 * binding of its included title layout. Every inflate and bind overload goes to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_self_user. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySelfUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSel;

  @NonNull
  public final TitleBinding title;

  /**
   * The subclass passes views it has already found in the inflated tree, and they are stored as
   * final fields.
   */
  protected ActivitySelfUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSel, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSel = rvSel;
    this.title = title;
  }

  @NonNull
  public static ActivitySelfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfUserBinding>inflateInternal(inflater, R.layout.activity_self_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivitySelfUserBinding>inflateInternal(inflater, R.layout.activity_self_user, null, false, component);
  }

  @NonNull
  public static ActivitySelfUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_self_user.
    return (ActivitySelfUserBinding)bind(component, view, R.layout.activity_self_user);
  }
}
