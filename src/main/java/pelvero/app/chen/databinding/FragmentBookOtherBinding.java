/*
 * Gives typed access to the views of the fragment_book_other layout and to three binding
 * variables: a BookOtherViewModel, a BookOtherFragment.ProxyClick handler and a plain View. The
 * static inflate methods build the view tree from R.layout.fragment_book_other, and the bind
 * methods wrap a tree that already exists. Both paths end in ViewDataBinding, which produces the
 * instance and passes the located views to the protected constructor. Callers then assign the
 * variables through setData, setClick and setView, which have no body here, and read them back
 * through the matching getters. The view fields are final and fixed once the constructor returns,
 * while the three variables are ordinary fields that can change later.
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
import androidx.cardview.widget.CardView;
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

/**
 * Abstract because the three setters have no body here, so any instance returned by inflate or
 * bind is of a concrete subtype that implements them.
 */
public abstract class FragmentBookOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardGrid;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clBookFund;

  @NonNull
  public final ConstraintLayout clTipsProfit;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout crl;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final ImageView ivBookChange;

  @NonNull
  public final ImageView ivBookEdit;

  @NonNull
  public final ImageView ivBookEmpty;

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
  public final NestedScrollView llEmtry;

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
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rlBookGs;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvBookFundTop;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SwitchView svBook;

  @NonNull
  public final TextView tvBookAdd;

  @NonNull
  public final TextView tvBookE1;

  @NonNull
  public final TextView tvBookE2;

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
  public final TextView tvDetail;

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

  @NonNull
  public final ImageView wcxfImg;

  @NonNull
  public final TextView wcxfText;

  @Bindable
  protected BookOtherViewModel mData;

  /**
   * Click handler variable. It is null until assigned, and getClick hands back this same
   * reference.
   */
  @Bindable
  protected BookOtherFragment.ProxyClick mClick;

  /**
   * A View supplied as a binding variable, separate from the final view fields. It stays null
   * until assigned.
   */
  @Bindable
  protected View mView;

  /**
   * Receives the already located views in the parameter order below and stores each one in the
   * field of the same name. _bindingComponent and _localFieldCount go unchanged to
   * ViewDataBinding.
   */
  protected FragmentBookOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CardView cardGrid, ConstraintLayout cl, ConstraintLayout cl3,
      ConstraintLayout clBookFund, ConstraintLayout clTipsProfit, ConstraintLayout clTop, CoordinatorLayout crl,
      CustomHorizontalScrollView hsl, GradualChangeView iv1a, ImageView ivBookChange,
      ImageView ivBookEdit, ImageView ivBookEmpty, ImageView ivBookEye, ImageView ivBookGs,
      ImageView ivStateDay, ImageView ivStateDayZbf, ImageView ivStateHold,
      ImageView ivStateHoldZbf, ImageView ivStateTotal, ImageView ivStateTotalZbf,
      ConstraintLayout llBottom, NestedScrollView llEmtry, LinearLayout llStateDay,
      LinearLayout llStateDayZbf, LinearLayout llStateHold, LinearLayout llStateHoldZbf,
      LinearLayout llStateTotal, LinearLayout llStateTotalZbf, SmartRefreshLayout refresh,
      LinearLayout rlBookGs, RecyclerView rvBook, RecyclerView rvBookFundTop, RecyclerView rvTop,
      SwitchView svBook, TextView tvBookAdd, TextView tvBookE1, TextView tvBookE2,
      TextView tvBookFc, TextView tvBookGs, FontTextView tvBookMoney, TextView tvBookState,
      TextView tvBookSyn, TextView tvBookTitle, TextView tvDetail, TextView tvStateDay,
      FontTextView tvStateDayNum, FontTextView tvStateDayZbf, TextView tvStateHold,
      FontTextView tvStateHoldNum, FontTextView tvStateHoldZbf, TextView tvStateTotal,
      FontTextView tvStateTotalNum, FontTextView tvStateTotalZbf, View vFirst, View vSecond,
      View vThird, ImageView wcxfImg, TextView wcxfText) {
    // Java requires the superclass constructor to run first, so ViewDataBinding receives the root
    // view and field count before any view field here is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cardGrid = cardGrid;
    this.cl = cl;
    this.cl3 = cl3;
    this.clBookFund = clBookFund;
    this.clTipsProfit = clTipsProfit;
    this.clTop = clTop;
    this.crl = crl;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.ivBookChange = ivBookChange;
    this.ivBookEdit = ivBookEdit;
    this.ivBookEmpty = ivBookEmpty;
    this.ivBookEye = ivBookEye;
    this.ivBookGs = ivBookGs;
    this.ivStateDay = ivStateDay;
    this.ivStateDayZbf = ivStateDayZbf;
    this.ivStateHold = ivStateHold;
    this.ivStateHoldZbf = ivStateHoldZbf;
    this.ivStateTotal = ivStateTotal;
    this.ivStateTotalZbf = ivStateTotalZbf;
    this.llBottom = llBottom;
    this.llEmtry = llEmtry;
    this.llStateDay = llStateDay;
    this.llStateDayZbf = llStateDayZbf;
    this.llStateHold = llStateHold;
    this.llStateHoldZbf = llStateHoldZbf;
    this.llStateTotal = llStateTotal;
    this.llStateTotalZbf = llStateTotalZbf;
    this.refresh = refresh;
    this.rlBookGs = rlBookGs;
    this.rvBook = rvBook;
    this.rvBookFundTop = rvBookFundTop;
    this.rvTop = rvTop;
    this.svBook = svBook;
    this.tvBookAdd = tvBookAdd;
    this.tvBookE1 = tvBookE1;
    this.tvBookE2 = tvBookE2;
    this.tvBookFc = tvBookFc;
    this.tvBookGs = tvBookGs;
    this.tvBookMoney = tvBookMoney;
    this.tvBookState = tvBookState;
    this.tvBookSyn = tvBookSyn;
    this.tvBookTitle = tvBookTitle;
    this.tvDetail = tvDetail;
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
    this.wcxfImg = wcxfImg;
    this.wcxfText = wcxfText;
  }

  /**
   * The body lives in the implementing subtype, so getData reflects a call only if that body
   * assigns mData. A null argument is permitted by the annotation.
   */
  public abstract void setData(@Nullable BookOtherViewModel data);

  @Nullable
  public BookOtherViewModel getData() {
    // Returns the field reference directly, so the caller gets the very view model instance held
    // by the binding, or null before any assignment.
    return mData;
  }

  /**
   * Implemented by the subtype. getClick shows the new handler only if that body writes mClick.
   */
  public abstract void setClick(@Nullable BookOtherFragment.ProxyClick click);

  @Nullable
  public BookOtherFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the subtype. Like the other setters, it accepts null.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates fragment_book_other using DataBindingUtil's default component, which is null unless
   * one was registered with setDefaultComponent. When attachToRoot is false, root only supplies
   * layout parameters, and the caller must add getRoot() to a parent itself. When attachToRoot is
   * true, root must not be null, or LayoutInflater throws.
   */
  @NonNull
  public static FragmentBookOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookOtherBinding>inflateInternal(inflater, R.layout.fragment_book_other, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument overload, so the caller attaches the result
   * later.
   */
  @NonNull
  public static FragmentBookOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's own root view gets no layout
    // parameters from a parent until it is added to one.
    return ViewDataBinding.<FragmentBookOtherBinding>inflateInternal(inflater, R.layout.fragment_book_other, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere, using the default component. The view is expected to be
   * the root of fragment_book_other, because the layout id used below is fixed.
   */
  public static FragmentBookOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type. The layout id
    // tells it which layout's binding to build for the view.
    return (FragmentBookOtherBinding)bind(component, view, R.layout.fragment_book_other);
  }
}
