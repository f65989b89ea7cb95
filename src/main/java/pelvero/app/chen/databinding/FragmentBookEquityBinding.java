/*
 * Holds typed references to the views of the fragment_book_equity layout, plus three bindable
 * variables: a BookEquityViewModel, a BookEquityFragment.ProxyClick and a View. The inflate and
 * bind factories create an instance through ViewDataBinding, whose constructor call hands every
 * view in already looked up, so the variables can only be set afterwards. The setters are abstract
 * and a concrete subclass implements them; the getters return the protected fields, which are null
 * until set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment;
import pelvero.app.chen.ui.fragment.book.equity.BookEquityViewModel;
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.FontTextView;
import pelvero.app.chen.weights.GradualChangeView;

public abstract class FragmentBookEquityBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null, fixed by the constructor for the binding's lifetime;
   * adding a view to the binding means extending both this list and the constructor's parameters
   * in matching order.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clBookFund;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout crl;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final ImageView ivBookEmpty;

  @NonNull
  public final ImageView ivBookEye;

  /**
   * Declared as a ConstraintLayout here, whereas FragmentBookAllBinding types its llBottom as a
   * LinearLayout, so code shared between the two screens cannot treat both fields as the same
   * type.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * A NestedScrollView, not a LinearLayout, despite sharing the ll prefix with the LinearLayout
   * fields.
   */
  @NonNull
  public final NestedScrollView llEmtry;

  @NonNull
  public final LinearLayout llStateDay;

  @NonNull
  public final LinearLayout llStateHold;

  @NonNull
  public final LinearLayout llStateTotal;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A plain RecyclerView here, so no swipe-menu methods are available through this field.
   */
  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvBookFundTop;

  @NonNull
  public final TextView tvBookAdd;

  @NonNull
  public final TextView tvBookE1;

  @NonNull
  public final TextView tvBookE2;

  @NonNull
  public final FontTextView tvBookMoney;

  @NonNull
  public final TextView tvBookState;

  @NonNull
  public final TextView tvBookSyn;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvStateDay;

  @NonNull
  public final FontTextView tvStateDayNum;

  @NonNull
  public final TextView tvStateHold;

  @NonNull
  public final FontTextView tvStateHoldNum;

  @NonNull
  public final TextView tvStateTotal;

  @NonNull
  public final FontTextView tvStateTotalNum;

  @NonNull
  public final View vFirst;

  @NonNull
  public final View vSecond;

  @NonNull
  public final View vThird;

  /**
   * Written by a subclass's setData and read by getData; null until the data variable is set.
   */
  @Bindable
  protected BookEquityViewModel mData;

  @Bindable
  protected BookEquityFragment.ProxyClick mClick;

  /**
   * The View variable, separate from the inflated layout root, which getRoot() returns instead.
   */
  @Bindable
  protected View mView;

  /**
   * The three leading arguments go to ViewDataBinding; the view arguments follow field order.
   */
  protected FragmentBookEquityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout cl, ConstraintLayout cl3, ConstraintLayout clBookFund,
      ConstraintLayout clTop, CoordinatorLayout crl, CustomHorizontalScrollView hsl,
      GradualChangeView iv1a, ImageView ivBookEmpty, ImageView ivBookEye,
      ConstraintLayout llBottom, NestedScrollView llEmtry, LinearLayout llStateDay,
      LinearLayout llStateHold, LinearLayout llStateTotal, SmartRefreshLayout refresh,
      RecyclerView rvBook, RecyclerView rvBookFundTop, TextView tvBookAdd, TextView tvBookE1,
      TextView tvBookE2, FontTextView tvBookMoney, TextView tvBookState, TextView tvBookSyn,
      TextView tvBookTitle, TextView tvDetail, TextView tvStateDay, FontTextView tvStateDayNum,
      TextView tvStateHold, FontTextView tvStateHoldNum, TextView tvStateTotal,
      FontTextView tvStateTotalNum, View vFirst, View vSecond, View vThird) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in its same-named field. Several share a type, so a swapped pair of
    // TextViews would still compile yet point a field at the wrong view.
    this.appbar = appbar;
    this.cl = cl;
    this.cl3 = cl3;
    this.clBookFund = clBookFund;
    this.clTop = clTop;
    this.crl = crl;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.ivBookEmpty = ivBookEmpty;
    this.ivBookEye = ivBookEye;
    this.llBottom = llBottom;
    this.llEmtry = llEmtry;
    this.llStateDay = llStateDay;
    this.llStateHold = llStateHold;
    this.llStateTotal = llStateTotal;
    this.refresh = refresh;
    this.rvBook = rvBook;
    this.rvBookFundTop = rvBookFundTop;
    this.tvBookAdd = tvBookAdd;
    this.tvBookE1 = tvBookE1;
    this.tvBookE2 = tvBookE2;
    this.tvBookMoney = tvBookMoney;
    this.tvBookState = tvBookState;
    this.tvBookSyn = tvBookSyn;
    this.tvBookTitle = tvBookTitle;
    this.tvDetail = tvDetail;
    this.tvStateDay = tvStateDay;
    this.tvStateDayNum = tvStateDayNum;
    this.tvStateHold = tvStateHold;
    this.tvStateHoldNum = tvStateHoldNum;
    this.tvStateTotal = tvStateTotal;
    this.tvStateTotalNum = tvStateTotalNum;
    this.vFirst = vFirst;
    this.vSecond = vSecond;
    this.vThird = vThird;
  }

  /**
   * Abstract: the concrete subclass stores the view model in mData; null is accepted and makes
   * getData return null.
   */
  public abstract void setData(@Nullable BookEquityViewModel data);

  @Nullable
  public BookEquityViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable BookEquityFragment.ProxyClick click);

  @Nullable
  public BookEquityFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which stays null unless one has been registered
   * with setDefaultComponent.
   */
  @NonNull
  public static FragmentBookEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_book_equity, taking layout parameters from root. With
    // attachToRoot true and a non-null root, the inflated view is also added to root.
    return ViewDataBinding.<FragmentBookEquityBinding>inflateInternal(inflater, R.layout.fragment_book_equity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the inflated view has no parent and the caller must attach
    // it.
    return ViewDataBinding.<FragmentBookEquityBinding>inflateInternal(inflater, R.layout.fragment_book_equity, null, false, component);
  }

  public static FragmentBookEquityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookEquityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding to create for an already-inflated view, and the
    // result is cast to this type.
    return (FragmentBookEquityBinding)bind(component, view, R.layout.fragment_book_equity);
  }
}
