/*
 * Declares the view fields and click handler of the fragment_fund layout as an abstract data
 * binding, with setClick left to a concrete subclass. The constructor stores the four views it
 * receives. Each inflate and bind factory calls ViewDataBinding with R.layout.fragment_fund,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selectpage.fund.FundFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentFundBinding extends ViewDataBinding {
  /**
   * Handler set by the subclass's setClick and returned unchanged by getClick; it can be null.
   */
  @Bindable
  protected FundFragment.ProxyClick mClick;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount goes straight to the superclass, and the views are stored once in final
   * fields.
   */
  protected FragmentFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout ll, TabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.ll = ll;
    this.tab = tab;
    this.vp = vp;
  }

  public abstract void setClick(@Nullable FundFragment.ProxyClick Click);

  @Nullable
  public FundFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_fund under the optional parent and returns the binding cast to this type.
    return ViewDataBinding.<FragmentFundBinding>inflateInternal(inflater, R.layout.fragment_fund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached.
    return ViewDataBinding.<FragmentFundBinding>inflateInternal(inflater, R.layout.fragment_fund, null, false, component);
  }

  @NonNull
  public static FragmentFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_fund.
    return (FragmentFundBinding)bind(component, view, R.layout.fragment_fund);
  }
}
