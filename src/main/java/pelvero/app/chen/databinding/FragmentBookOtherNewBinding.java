/*
 * Gives typed access to the views of fragment_book_other_new, among them an LCardView, two
 * CustomHorizontalScrollViews, two GradualChangeViews and three RecyclerViews. It also carries
 * three binding variables: a BookOtherViewModel, a BookOtherFragment.ProxyClick handler and a
 * plain View. The inflate methods build the tree from R.layout.fragment_book_other_new, and the
 * bind methods wrap an existing tree. In both cases ViewDataBinding produces the instance and
 * passes the located views to the protected constructor. After that, callers set the variables
 * through the abstract setters and read them through the getters, while the final view fields
 * never change.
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
import pelvero.app.chen.ui.fragment.book.other.BookOtherFragment;
import pelvero.app.chen.ui.fragment.book.other.BookOtherViewModel;
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.FontTextView;
import pelvero.app.chen.weights.GradualChangeView;
import pelvero.app.chen.weights.SwitchView;

import www.linwg.org.lib.LCardView;

/**
 * Abstract because setData, setClick and setView have no body here. An object from inflate or bind
 * is therefore always of a concrete subtype that supplies them.
 */
public abstract class FragmentBookOtherNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LCardView cardGrid;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBookFund;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout crl;

  @NonNull
  public final CustomHorizontalScrollView csl;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final GradualChangeView iv2a;

  @NonNull
  public final ImageView ivBookChange;

  @NonNull
  public final ImageView ivBookEdit;

  @NonNull
  public final ImageView ivBookEye;

  @NonNull
  public final ImageView ivBookGs;

  @NonNull
  public final ImageView ivStateDay;

  @NonNull
  public final ImageView ivStateDayZbf;

  @NonNull
  public final ImageView ivStateHold;

  @NonNull
  public final ImageView ivStateHoldZbf;

  @NonNull
  public final ImageView ivStateTotal;

  @NonNull
  public final ImageView ivStateTotalZbf;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llStateDay;

  @NonNull
  public final LinearLayout llStateDayZbf;

  @NonNull
  public final LinearLayout llStateHold;

  @NonNull
  public final LinearLayout llStateHoldZbf;

  @NonNull
  public final LinearLayout llStateTotal;

  @NonNull
  public final LinearLayout llStateTotalZbf;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rlBookGs;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvBookFundTop;

  @NonNull
  public final RecyclerView rvBookRight;

  @NonNull
  public final SwitchView svBook;

  @NonNull
  public final TextView tvBookFc;

  @NonNull
  public final TextView tvBookGs;

  @NonNull
  public final FontTextView tvBookMoney;

  @NonNull
  public final TextView tvBookState;

  @NonNull
  public final TextView tvBookSyn;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvStateDay;

  @NonNull
  public final FontTextView tvStateDayNum;

  @NonNull
  public final FontTextView tvStateDayZbf;

  @NonNull
  public final TextView tvStateHold;

  @NonNull
  public final FontTextView tvStateHoldNum;

  @NonNull
  public final FontTextView tvStateHoldZbf;

  @NonNull
  public final TextView tvStateTotal;

  @NonNull
  public final FontTextView tvStateTotalNum;

  @NonNull
  public final FontTextView tvStateTotalZbf;

  @NonNull
  public final View vFirst;

  @NonNull
  public final View vSecond;

  @NonNull
  public final View vThird;

  @Bindable
  protected BookOtherViewModel mData;

  /**
   * Holds the click handler variable. getClick returns this reference as it stands.
   */
  @Bindable
  protected BookOtherFragment.ProxyClick mClick;

  /**
   * A View passed in as a binding variable, kept apart from the final fields and null until
   * assigned.
   */
  @Bindable
  protected View mView;

  /**
   * Takes the views in the order listed and stores each in the same-named field. The binding
   * component and local field count are only forwarded to ViewDataBinding.
   */
  protected FragmentBookOtherNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, LCardView cardGrid, ConstraintLayout cl, ConstraintLayout clBookFund,
      ConstraintLayout clTop, CoordinatorLayout crl, CustomHorizontalScrollView csl,
      CustomHorizontalScrollView hsl, GradualChangeView iv1a, GradualChangeView iv2a,
      ImageView ivBookChange, ImageView ivBookEdit, ImageView ivBookEye, ImageView ivBookGs,
      ImageView ivStateDay, ImageView ivStateDayZbf, ImageView ivStateHold,
      ImageView ivStateHoldZbf, ImageView ivStateTotal, ImageView ivStateTotalZbf,
      ConstraintLayout llBottom, LinearLayout llStateDay, LinearLayout llStateDayZbf,
      LinearLayout llStateHold, LinearLayout llStateHoldZbf, LinearLayout llStateTotal,
      LinearLayout llStateTotalZbf, NestedScrollView nsl, SmartRefreshLayout refresh,
      LinearLayout rlBookGs, RecyclerView rvBook, RecyclerView rvBookFundTop,
      RecyclerView rvBookRight, SwitchView svBook, TextView tvBookFc, TextView tvBookGs,
      FontTextView tvBookMoney, TextView tvBookState, TextView tvBookSyn, TextView tvBookTitle,
      TextView tvStateDay, FontTextView tvStateDayNum, FontTextView tvStateDayZbf,
      TextView tvStateHold, FontTextView tvStateHoldNum, FontTextView tvStateHoldZbf,
      TextView tvStateTotal, FontTextView tvStateTotalNum, FontTextView tvStateTotalZbf,
      View vFirst, View vSecond, View vThird) {
    // The superclass constructor must run before any field is stored, which Java enforces by
    // requiring this call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardGrid = cardGrid;
    this.cl = cl;
    this.clBookFund = clBookFund;
    this.clTop = clTop;
    this.crl = crl;
    this.csl = csl;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.iv2a = iv2a;
    this.ivBookChange = ivBookChange;
    this.ivBookEdit = ivBookEdit;
    this.ivBookEye = ivBookEye;
    this.ivBookGs = ivBookGs;
    this.ivStateDay = ivStateDay;
    this.ivStateDayZbf = ivStateDayZbf;
    this.ivStateHold = ivStateHold;
    this.ivStateHoldZbf = ivStateHoldZbf;
    this.ivStateTotal = ivStateTotal;
    this.ivStateTotalZbf = ivStateTotalZbf;
    this.llBottom = llBottom;
    this.llStateDay = llStateDay;
    this.llStateDayZbf = llStateDayZbf;
    this.llStateHold = llStateHold;
    this.llStateHoldZbf = llStateHoldZbf;
    this.llStateTotal = llStateTotal;
    this.llStateTotalZbf = llStateTotalZbf;
    this.nsl = nsl;
    this.refresh = refresh;
    this.rlBookGs = rlBookGs;
    this.rvBook = rvBook;
    this.rvBookFundTop = rvBookFundTop;
    this.rvBookRight = rvBookRight;
    this.svBook = svBook;
    this.tvBookFc = tvBookFc;
    this.tvBookGs = tvBookGs;
    this.tvBookMoney = tvBookMoney;
    this.tvBookState = tvBookState;
    this.tvBookSyn = tvBookSyn;
    this.tvBookTitle = tvBookTitle;
    this.tvStateDay = tvStateDay;
    this.tvStateDayNum = tvStateDayNum;
    this.tvStateDayZbf = tvStateDayZbf;
    this.tvStateHold = tvStateHold;
    this.tvStateHoldNum = tvStateHoldNum;
    this.tvStateHoldZbf = tvStateHoldZbf;
    this.tvStateTotal = tvStateTotal;
    this.tvStateTotalNum = tvStateTotalNum;
    this.tvStateTotalZbf = tvStateTotalZbf;
    this.vFirst = vFirst;
    this.vSecond = vSecond;
    this.vThird = vThird;
  }

  /**
   * Implemented by the subtype. getData shows the new value only if that body writes mData.
   */
  public abstract void setData(@Nullable BookOtherViewModel data);

  @Nullable
  public BookOtherViewModel getData() {
    // Returns the held reference without copying, or null if nothing has assigned it yet.
    return mData;
  }

  /**
   * Implemented by the subtype, and accepts null.
   */
  public abstract void setClick(@Nullable BookOtherFragment.ProxyClick click);

  @Nullable
  public BookOtherFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the subtype. getView returns mView, whatever this body does with it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null if none was registered. When
   * attachToRoot is false, root only shapes the layout parameters, and the caller adds getRoot()
   * to a parent. Passing true with a null root makes LayoutInflater throw.
   */
  @NonNull
  public static FragmentBookOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookOtherNewBinding>inflateInternal(inflater, R.layout.fragment_book_other_new, root, attachToRoot, component);
  }

  /**
   * For callers without a parent at hand: inflation happens detached, and the result is attached
   * later.
   */
  @NonNull
  public static FragmentBookOtherNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the layout's root view without parent-derived
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<FragmentBookOtherNewBinding>inflateInternal(inflater, R.layout.fragment_book_other_new, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component. The view should be the root of
   * fragment_book_other_new, since the layout id used below is fixed.
   */
  public static FragmentBookOtherNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookOtherNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type returned by ViewDataBinding.bind. The fixed layout id
    // selects which binding to build.
    return (FragmentBookOtherNewBinding)bind(component, view, R.layout.fragment_book_other_new);
  }
}
