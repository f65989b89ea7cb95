/*
 * Declares typed references to the new-class-list layout's views, plus a bindable click-handler
 * slot, and offers static factories that inflate or bind that layout. The factories without a
 * component argument pass DataBindingUtil's default component. All of them delegate to
 * ViewDataBinding, which returns a concrete subclass instance. That subclass implements setClick,
 * which stores the handler and schedules a rebind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.newclassList.NewClassListActivity;

public abstract class ActivityNewClassListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final ImageView loadingErrorimg;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  @Bindable
  protected NewClassListActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in the same order as the fields they fill.
   */
  protected ActivityNewClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView errorText, RelativeLayout llError, ImageView loadingErrorimg,
      TabLayout tab, RelativeLayout title, TextView tvBuy, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.errorText = errorText;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
    this.tab = tab;
    this.title = title;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * The handler may be null; the subclass then ignores taps on back and tvBuy.
   */
  public abstract void setClick(@Nullable NewClassListActivity.ProxyClick click);

  @Nullable
  public NewClassListActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, when attachToRoot is true the inflated tree is added to root, so root
    // must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is created. A mismatch between this layout and the
    // expected class makes the cast fail.
    return ViewDataBinding.<ActivityNewClassListBinding>inflateInternal(inflater, R.layout.activity_new_class_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the root view itself.
    return ViewDataBinding.<ActivityNewClassListBinding>inflateInternal(inflater, R.layout.activity_new_class_list, null, false, component);
  }

  public static ActivityNewClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_new_class_list, otherwise the lookup by layout id
    // cannot yield this type.
    return (ActivityNewClassListBinding)bind(component, view, R.layout.activity_new_class_list);
  }
}
