/*
 * Base type for the ad screen's layout binding. It holds the four views found in the layout and
 * the bindable click-handler and view-model variables. Its static inflate and bind helpers all end
 * in the library's inflateInternal or bind calls for R.layout.activity_ad, using the default
 * component when none is given, while the subclass supplies the setters.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.ad.AdActivity;
import pelvero.app.chen.ui.page.ad.AdViewModel;

/**
 * Abstract, so instances come from the inflate and bind helpers, which return the concrete
 * subclass matching the layout.
 */
public abstract class ActivityAdBinding extends ViewDataBinding {
  @Bindable
  protected AdActivity.ProxyClick mClick;

  @Bindable
  protected AdViewModel mData;

  @NonNull
  public final ImageView ivAd;
  // viewGroup容器
  @NonNull
  public final RelativeLayout rlB;
  @NonNull
  public final TextView tvAd;
  @NonNull
  public final TextView tvB;

  /**
   * The subclass passes in views that are already located; _localFieldCount sizes the superclass's
   * table of observed fields.
   */
  protected ActivityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, RelativeLayout rlB, TextView tvAd, TextView tvB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.rlB = rlB;
    this.tvAd = tvAd;
    this.tvB = tvB;
  }

  public AdViewModel getData() {
    return mData;
  }

  public AdActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Left to the subclass, which records the value and schedules a rebind.
   */
  public abstract void setClick(@Nullable AdActivity.ProxyClick Click);

  public abstract void setData(@Nullable AdViewModel Data);

  // 实例化对象
  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ad and returns the binding attached to the new root, optionally adding the
    // root to the given parent.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivityAdBinding>inflateInternal(inflater, R.layout.activity_ad, null, false, component);
  }

  public static ActivityAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from activity_ad; the cast assumes the view came
    // from that layout.
    return (ActivityAdBinding)bind(component, view, R.layout.activity_ad);
  }
}
