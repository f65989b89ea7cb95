/*
 * Exposes the views of the fragment_select_fund_recommend layout as final fields, along with two
 * bindable variables: a RecommendViewModel and a plain View. The views include a refresh
 * container, two RecyclerViews (rvList and rvHistory), a state image, a NestedScrollView, text
 * views and plain Views. The inflate and bind factories create or wrap that layout through
 * ViewDataBinding. A concrete subclass supplies setData and setView, and the getters only return
 * the last value stored, which may be null.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selectfund.recommend.RecommendViewModel;

public abstract class FragmentSelectFundRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final NestedScrollView nsc;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @Bindable
  protected RecommendViewModel mData;

  @Bindable
  protected View mView;

  /**
   * Each view is handed in once by the subclass after it maps the inflated hierarchy, and the
   * fields never change; _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentSelectFundRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivState, NestedScrollView nsc, SmartRefreshLayout refresh,
      RelativeLayout rl1, RelativeLayout rlList, RecyclerView rvHistory, RecyclerView rvList,
      TextView tv, TextView tv1, TextView tv2, View v1, View v2, View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.nsc = nsc;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rlList = rlList;
    this.rvHistory = rvHistory;
    this.rvList = rvList;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  /**
   * Left abstract so the implementation decides whether storing the model also marks the views for
   * a rebind.
   */
  public abstract void setData(@Nullable RecommendViewModel data);

  @Nullable
  public RecommendViewModel getData() {
    return mData;
  }

  /**
   * getView below returns this bindable variable mView, not the binding's root view, which is
   * reached through getRoot.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentSelectFundRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFundRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFundRecommendBinding>inflateInternal(inflater, R.layout.fragment_select_fund_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectFundRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectFundRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentSelectFundRecommendBinding>inflateInternal(inflater, R.layout.fragment_select_fund_recommend, null, false, component);
  }

  public static FragmentSelectFundRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectFundRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from fragment_select_fund_recommend.
    return (FragmentSelectFundRecommendBinding)bind(component, view, R.layout.fragment_select_fund_recommend);
  }
}
