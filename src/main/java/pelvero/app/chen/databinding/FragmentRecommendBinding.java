/*
 * Declares the binding for the fragment_recommend layout: public final view references and two
 * bindable variables, a RecommendViewModel and a View, with abstract setters. Unlike the other
 * bindings here, it has no click variable. The static inflate and bind methods pass
 * R.layout.fragment_recommend to ViewDataBinding and cast the result, and the constructor only
 * stores the views it receives.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendViewModel;
import pelvero.app.chen.weights.JQRefreshFooter;
import pelvero.app.chen.weights.JQRefreshHeader;
import pelvero.app.chen.weights.JQSmartRefreshLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CoordinatorLayout crl;

  @NonNull
  public final ImageView ivState;

  /**
   * ll and llBottom are ConstraintLayouts, whatever their prefix suggests.
   */
  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * refresh, refreshFooter and refreshHeader are the JQ refresh widgets from the app's weights
   * package, not the library base types.
   */
  @NonNull
  public final JQSmartRefreshLayout refresh;

  @NonNull
  public final JQRefreshFooter refreshFooter;

  @NonNull
  public final JQRefreshHeader refreshHeader;

  @NonNull
  public final RelativeLayout rlHotTitle;

  /**
   * rlRecommend and rlRecommendTop are RecyclerViews and rlState is a NestedScrollView. Here the
   * rl prefix does not mean RelativeLayout, except in rlHotTitle.
   */
  @NonNull
  public final RecyclerView rlRecommend;

  @NonNull
  public final RecyclerView rlRecommendTop;

  @NonNull
  public final NestedScrollView rlState;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEtf;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSelected;

  @Bindable
  protected RecommendViewModel mData;

  @Bindable
  protected View mView;

  /**
   * Positional like the fields: appbar through tvSelected must arrive in this order, and a swap
   * between same-typed views would still compile.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Button btnLogin, CoordinatorLayout crl, ImageView ivState,
      ConstraintLayout ll, ConstraintLayout llBottom, JQSmartRefreshLayout refresh,
      JQRefreshFooter refreshFooter, JQRefreshHeader refreshHeader, RelativeLayout rlHotTitle,
      RecyclerView rlRecommend, RecyclerView rlRecommendTop, NestedScrollView rlState,
      TextView tv, TextView tvComment, TextView tvEtf, TextView tvHot, TextView tvSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnLogin = btnLogin;
    this.crl = crl;
    this.ivState = ivState;
    this.ll = ll;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rlHotTitle = rlHotTitle;
    this.rlRecommend = rlRecommend;
    this.rlRecommendTop = rlRecommendTop;
    this.rlState = rlState;
    this.tv = tv;
    this.tvComment = tvComment;
    this.tvEtf = tvEtf;
    this.tvHot = tvHot;
    this.tvSelected = tvSelected;
  }

  /**
   * Abstract setter; getData returns mData as last assigned, which is null before that.
   */
  public abstract void setData(@Nullable RecommendViewModel Data);

  @Nullable
  public RecommendViewModel getData() {
    return mData;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
