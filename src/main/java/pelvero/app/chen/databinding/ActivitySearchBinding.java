/*
 * Declares the search layout's binding: seven views held as final fields, plus two bindable
 * values, a click handler and a SearchViewModel. The concrete subclass passes the views through
 * the constructor and implements setClick and setData, which store into mClick and mData; the
 * getters here read those fields back. Static inflate and bind overloads add the default binding
 * component where none is given, then call the library with R.layout.activity_search.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.search.SearchActivity;
import pelvero.app.chen.ui.page.search.SearchViewModel;
import pelvero.app.chen.weights.SearchEditText;

/**
 * Base binding for R.layout.activity_search; ActivitySearchBindingImpl binds its expressions.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Typed as the custom SearchEditText, so callers can use its own methods without a cast.
   */
  @NonNull
  public final SearchEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlSearch;

  @NonNull
  public final TabLayout tabSearch;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final ViewPager2 vpSearch;

  /**
   * Both bindable fields start null and only the subclass's setters write them, so the getters
   * return null until those have run.
   */
  @Bindable
  protected SearchActivity.ProxyClick mClick;

  @Bindable
  protected SearchViewModel mData;

  /**
   * Only stores the references handed in by the subclass; no view is inspected or changed here.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchEditText etSearch, ImageView ivClear, LinearLayout llSearch, RecyclerView rlSearch,
      TabLayout tabSearch, TextView tvDismiss, ViewPager2 vpSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.tabSearch = tabSearch;
    this.tvDismiss = tvDismiss;
    this.vpSearch = vpSearch;
  }

  public abstract void setClick(@Nullable SearchActivity.ProxyClick click);

  @Nullable
  public SearchActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable SearchViewModel data);

  @Nullable
  public SearchViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and without attaching, so the caller must place the
    // returned root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the given component; the cast assumes the
    // library returns this layout's binding.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
