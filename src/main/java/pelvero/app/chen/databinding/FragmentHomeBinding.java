/*
 * Typed access to the fragment_home layout. It holds final fields for its views, including a
 * shadow card, a badge image, a floating action button, two GradientColorViews, several
 * containers, the rvKinds list, a TabLayout, the search TextView and a ViewPager2. It also has two
 * bindable variables, a HomeFragment.ProxyClick and a HomeViewModel. The constructor only stores
 * views the subclass has already looked up. The abstract setters leave change handling to the
 * subclass, and the getters just read the protected fields. Every inflate and bind overload passes
 * R.layout.fragment_home to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when none
 * is given.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mxy.fpshadowlayout.FpShadowLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.homepage.HomeFragment;
import pelvero.app.chen.ui.fragment.homepage.HomeViewModel;
import pelvero.app.chen.weights.GradientColorView;
import pelvero.app.chen.weights.bageview.BadgeImageView;

/**
 * Base binding for R.layout.fragment_home; FragmentHomeBindingImpl binds its expressions.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FpShadowLayout card;

  /**
   * Each view field is assigned once in the constructor and typed with its concrete class, so
   * callers need no casts.
   */
  @NonNull
  public final BadgeImageView cmv;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final GradientColorView gcv;

  @NonNull
  public final GradientColorView gv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlGcv;

  @NonNull
  public final ConstraintLayout rlHead;

  @NonNull
  public final LinearLayout rlMore;

  @NonNull
  public final RecyclerView rvKinds;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Click handler variable; null until setClick is called.
   */
  @Bindable
  protected HomeFragment.ProxyClick mClick;

  /**
   * Screen model variable; null until setData is called.
   */
  @Bindable
  protected HomeViewModel mData;

  /**
   * Thirteen views in fixed positional order, which the subclass must follow exactly. The two
   * GradientColorView parameters, and likewise the two RelativeLayout ones, could be swapped
   * without a compile error.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FpShadowLayout card, BadgeImageView cmv, FloatingActionButton fabAdd, GradientColorView gcv,
      GradientColorView gv, RelativeLayout rl, RelativeLayout rlGcv, ConstraintLayout rlHead,
      LinearLayout rlMore, RecyclerView rvKinds, TabLayout tab, TextView tvSearch, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cmv = cmv;
    this.fabAdd = fabAdd;
    this.gcv = gcv;
    this.gv = gv;
    this.rl = rl;
    this.rlGcv = rlGcv;
    this.rlHead = rlHead;
    this.rlMore = rlMore;
    this.rvKinds = rvKinds;
    this.tab = tab;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract: the subclass decides whether a new model marks the binding dirty.
   */
  public abstract void setData(@Nullable HomeViewModel data);

  @Nullable
  public HomeViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home; the layout id tells the library which
    // binding class to build.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
