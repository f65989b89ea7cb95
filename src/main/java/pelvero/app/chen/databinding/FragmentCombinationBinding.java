/*
 * Declares the view fields and click handler of the fragment_combination layout as an abstract
 * data binding, leaving setClick to a concrete subclass. Every inflate and bind factory ends in a
 * ViewDataBinding call with R.layout.fragment_combination. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selectpage.combination.CombinationFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentCombinationBinding extends ViewDataBinding {
  /**
   * Handler read by the click callbacks. setClick in the subclass writes it, and getClick returns
   * it, possibly null.
   */
  @Bindable
  protected CombinationFragment.ProxyClick mClick;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The four views arrive already cast from the subclass and are stored once in final fields;
   * _localFieldCount is the number of observed fields and goes straight to the superclass.
   */
  protected FragmentCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivSelect, TabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivSelect = ivSelect;
    this.tab = tab;
    this.vp = vp;
  }

  public abstract void setClick(@Nullable CombinationFragment.ProxyClick Click);

  @Nullable
  public CombinationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the optional parent and returns its binding cast to this type.
    return ViewDataBinding.<FragmentCombinationBinding>inflateInternal(inflater, R.layout.fragment_combination, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentCombinationBinding>inflateInternal(inflater, R.layout.fragment_combination, null, false, component);
  }

  @NonNull
  public static FragmentCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCombinationBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_combination.
    return (FragmentCombinationBinding)bind(component, view, R.layout.fragment_combination);
  }
}
