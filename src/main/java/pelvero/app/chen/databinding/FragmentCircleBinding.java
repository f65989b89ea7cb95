/*
 * Declares the view fields and the click-proxy variable for the fragment_circle layout, and leaves
 * setClick to a concrete subclass. The static inflate and bind methods make an instance either by
 * inflating the layout or by wrapping a view that is already inflated. When no binding component
 * is given, they use DataBindingUtil's default one. Callers reach the layout's thirteen views
 * through the public final fields once the binding exists.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mxy.fpshadowlayout.FpShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.circlepage.CircleFragment;
import pelvero.app.chen.weights.bageview.BadgeImageView;

public abstract class FragmentCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout app;

  @NonNull
  public final FpShadowLayout card;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final BadgeImageView cmv;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout rlHead;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final SlidingTabLayout2 tab;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Holds the click proxy. getClick returns it as stored, possibly null, and setClick in
   * FragmentCircleBindingImpl assigns it and schedules a rebind.
   */
  @Bindable
  protected CircleFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observer slots the subclass uses. Each view argument is
   * stored as given, with no checks here.
   */
  protected FragmentCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout app, FpShadowLayout card, CoordinatorLayout cl, BadgeImageView cmv,
      FloatingActionButton fabAdd, SmartRefreshLayout refresh, ConstraintLayout rlHead,
      RecyclerView rvCircle, SlidingTabLayout2 tab, TextView tvMore, TextView tvSearch,
      TextView tvTitle, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.app = app;
    this.card = card;
    this.cl = cl;
    this.cmv = cmv;
    this.fabAdd = fabAdd;
    this.refresh = refresh;
    this.rlHead = rlHead;
    this.rvCircle = rvCircle;
    this.tab = tab;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  public abstract void setClick(@Nullable CircleFragment.ProxyClick Click);

  @Nullable
  public CircleFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached and gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleBinding>inflateInternal(inflater, R.layout.fragment_circle, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_circle instead of inflating a new one.
   */
  public static FragmentCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here ties the binding to fragment_circle, so the view must come from that
   * layout.
   */
  @Deprecated
  public static FragmentCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleBinding)bind(component, view, R.layout.fragment_circle);
  }
}
