/*
 * Declares the typed binding for the fragment_select_combination layout. Public final fields hold
 * its views, and mData and mClick hold the bindable ViewModel and ProxyClick, which subclass
 * setters fill and use to trigger rebinding. The static inflate and bind helpers pass the layout
 * id to ViewDataBinding and cast what comes back to this type.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment;
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationViewModel;

public abstract class FragmentSelectCombinationBinding extends ViewDataBinding {
	@NonNull
  public final EditText etSelectSearch;
	@NonNull
  public final ImageView ivDismiss;
	@NonNull
  public final SmartRefreshLayout refresh;
	@NonNull
  public final RecyclerView rvSearch;
	@NonNull
  public final SlidingTabLayout2 tab;
	@NonNull
  public final TextView tvDismiss;
	@NonNull
  public final TextView tvHead;
	@NonNull
  public final View v;
	@NonNull
  public final ViewPager2 vp;
  @Bindable
	protected SelectCombinationViewModel mData;
  @Bindable
  protected SelectCombinationFragment.ProxyClick mClick;
  /**
   * _localFieldCount is how many observable slots the base class reserves for this layout; the
   * view arguments arrive already looked up and cast by the caller.
   */
  protected FragmentSelectCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSelectSearch, ImageView ivDismiss, SmartRefreshLayout refresh, RecyclerView rvSearch, SlidingTabLayout2 tab, TextView tvDismiss, TextView tvHead, View v, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectSearch = etSelectSearch;
    this.ivDismiss = ivDismiss;
    this.refresh = refresh;
    this.rvSearch = rvSearch;
    this.tab = tab;
    this.tvDismiss = tvDismiss;
    this.tvHead = tvHead;
    this.v = v;
    this.vp = vp;
  }
  /**
   * Abstract so that the subclass can set its own dirty bit and request a rebind whenever the
   * ViewModel is replaced.
   */
  public abstract void setData(@Nullable SelectCombinationViewModel Data);
  @Nullable
  public SelectCombinationViewModel getData() {
    // Returns the last value passed to setData, or null before any call.
    return mData;
  }
  public abstract void setClick(@Nullable SelectCombinationFragment.ProxyClick Click);
  @Nullable
  public SelectCombinationFragment.ProxyClick getClick() {
    return mClick;
  }
  @NonNull
  public static FragmentSelectCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload it calls takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSelectCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<FragmentSelectCombinationBinding>inflateInternal(inflater, R.layout.fragment_select_combination, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentSelectCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that would come from a parent are not applied
    // to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSelectCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectCombinationBinding>inflateInternal(inflater, R.layout.fragment_select_combination, null, false, component);
  }
  public static FragmentSelectCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentSelectCombinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from fragment_select_combination; the cast assumes the view
    // came from that layout.
    return (FragmentSelectCombinationBinding)bind(component, view, R.layout.fragment_select_combination);
  }
}
