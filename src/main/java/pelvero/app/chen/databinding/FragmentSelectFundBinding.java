/*
 * Holds typed references to the views of the fragment_select_fund layout, plus two bindable
 * variables: a SelectFundViewModel and a SelectFundFragment.ProxyClick. The views are a search
 * EditText, two dismiss controls, a header, a tab strip with a ViewPager2, and a refreshable
 * RecyclerView. The static inflate and bind methods build an instance for that layout through
 * ViewDataBinding. A concrete subclass supplies setData and setClick, which store the variables
 * and push them into the views. The getters return only what was last set, which may be null.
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
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment;
import pelvero.app.chen.ui.fragment.selectfund.SelectFundViewModel;

public abstract class FragmentSelectFundBinding extends ViewDataBinding {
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
  public final ViewPager2 vp;

  @Bindable
  protected SelectFundViewModel mData;

  @Bindable
  protected SelectFundFragment.ProxyClick mClick;

  /**
   * The final view fields are filled once here and never reassigned; the subclass passes in the
   * views it located in the inflated hierarchy, and _localFieldCount tells the base class how many
   * observed-field slots to reserve.
   */
  protected FragmentSelectFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSelectSearch, ImageView ivDismiss, SmartRefreshLayout refresh,
      RecyclerView rvSearch, SlidingTabLayout2 tab, TextView tvDismiss, TextView tvHead,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSelectSearch = etSelectSearch;
    this.ivDismiss = ivDismiss;
    this.refresh = refresh;
    this.rvSearch = rvSearch;
    this.tab = tab;
    this.tvDismiss = tvDismiss;
    this.tvHead = tvHead;
    this.vp = vp;
  }

  /**
   * Left abstract so the implementation can mark a dirty flag and schedule a rebind as well as
   * storing mData.
   */
  public abstract void setData(@Nullable SelectFundViewModel data);

  @Nullable
  public SelectFundViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable SelectFundFragment.ProxyClick click);

  @Nullable
  public SelectFundFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSelectFundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // parameters, and the returned binding's root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_select_fund and returns the binding tied to the
    // new view hierarchy.
    return ViewDataBinding.<FragmentSelectFundBinding>inflateInternal(inflater, R.layout.fragment_select_fund, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root gets no layout parameters from
    // a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSelectFundBinding>inflateInternal(inflater, R.layout.fragment_select_fund, null, false, component);
  }

  public static FragmentSelectFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated elsewhere; the view is expected to come from
    // fragment_select_fund so the cast matches.
    return (FragmentSelectFundBinding)bind(component, view, R.layout.fragment_select_fund);
  }
}
