/*
 * Declares the view handles and the click-handler variable of the class-list screen layout, plus
 * static factories to inflate or bind it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those reach inflateInternal, or
 * the base bind, with the activity_class_list layout id. The subclass implements setClick, and
 * getClick returns the field that setter assigns.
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

public abstract class ActivityClassListBinding extends androidx.databinding.ViewDataBinding {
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
  /**
   * tab is a SlidingTabLayout2 and vp a ViewPager2; this class only holds references to them and
   * links neither to the other.
   */
  @NonNull
  public final SlidingTabLayout2 tab;
  /**
   * Here title is a RelativeLayout view, not an included binding as in the password layouts.
   */
  @NonNull
  public final RelativeLayout title;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ViewPager2 vp;
  /**
   * This is the only bindable variable of the layout; no data model is declared.
   */
  @Bindable
  protected pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick mClick;

  protected ActivityClassListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView errorText, ImageView ivMore, ImageView ivSearch,
      RelativeLayout llError, ImageView loadingErrorimg, SlidingTabLayout2 tab,
      RelativeLayout title, TextView tvTitle, ViewPager2 vp) {
    // The subclass passes 0 here, since this layout tracks no observable field.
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

  public abstract void setClick(@Nullable pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick Click);

  @Nullable
  public pelvero.app.chen.ui.page.classList.ClassListActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassListBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_class_list, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is not attached anywhere.
    return ViewDataBinding.<ActivityClassListBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_class_list, null, false, component);
  }
  public static ActivityClassListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityClassListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from activity_class_list.
    return (ActivityClassListBinding)bind(component, view, pelvero.app.chen.R.layout.activity_class_list);
  }
}
