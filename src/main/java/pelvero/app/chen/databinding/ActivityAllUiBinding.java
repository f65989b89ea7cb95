/*
 * Declares the included title binding of R.layout.activity_all_ui and holds the
 * AllUiActivity.ProxyClick variable that the layout's click handlers read. setClick is abstract,
 * so storing the handler and scheduling a rebind belong to the subclass, while getClick only
 * returns the stored field. The inflate and bind overloads mirror those of the other bindings,
 * with the short forms supplying DataBindingUtil.getDefaultComponent().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.allui.AllUiActivity;

/**
 * Base binding for R.layout.activity_all_ui.
 */
public abstract class ActivityAllUiBinding extends ViewDataBinding {
  @NonNull
  public final TitleBinding title;

  /**
   * Null until setClick is called; it is the only variable this layout takes.
   */
  @Bindable
  protected AllUiActivity.ProxyClick mClick;

  protected ActivityAllUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store click, which may be null, and request a rebind.
   */
  public abstract void setClick(@Nullable AllUiActivity.ProxyClick click);

  @Nullable
  public AllUiActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAllUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllUiBinding>inflateInternal(inflater, R.layout.activity_all_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller adds the root view
    // where it is needed.
    return ViewDataBinding.<ActivityAllUiBinding>inflateInternal(inflater, R.layout.activity_all_ui, null, false, component);
  }

  @NonNull
  public static ActivityAllUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view under R.layout.activity_all_ui.
    return (ActivityAllUiBinding)bind(component, view, R.layout.activity_all_ui);
  }
}
