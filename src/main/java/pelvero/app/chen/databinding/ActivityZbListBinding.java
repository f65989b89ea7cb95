/*
 * Declares the typed view handles and the @Bindable click-handler variable for the
 * activity_zb_list layout, and offers static inflate and bind entry points that return this
 * binding type. Each overload without a component argument uses DataBindingUtil's default
 * component and forwards to the overload that takes one.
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

import com.flyco.tablayout.SlidingTabLayout2;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.zbList.ZbListActivity;

public abstract class ActivityZbListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final ImageView loadingErrorimg;

  @NonNull
  public final SlidingTabLayout2 tab;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * A subclass writes this in setClick and announces the change with notifyPropertyChanged;
   * getClick returns it as-is, so it is null until a handler is set.
   */
  @Bindable
  protected ZbListActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the subclass's binding slots and are stored unchanged.
   */
  protected ActivityZbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView errorText, ImageView ivMore, ImageView ivSearch,
      RelativeLayout llError, ImageView loadingErrorimg, SlidingTabLayout2 tab,
      RelativeLayout title, TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.errorText = errorText;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
    this.tab = tab;
    this.title = title;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setClick(@Nullable ZbListActivity.ProxyClick Click);

  @Nullable
  public ZbListActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityZbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_zb_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityZbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_zb_list and returns its binding with the type
    // fixed by the explicit type argument.
    return ViewDataBinding.<ActivityZbListBinding>inflateInternal(inflater, R.layout.activity_zb_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied.
   */
  @NonNull
  public static ActivityZbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_zb_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityZbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityZbListBinding>inflateInternal(inflater, R.layout.activity_zb_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_zb_list, using the default component.
   */
  public static ActivityZbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityZbListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as activity_zb_list and casts it to this type.
    return (ActivityZbListBinding)bind(component, view, R.layout.activity_zb_list);
  }
}
