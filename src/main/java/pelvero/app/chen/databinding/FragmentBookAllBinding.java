/*
 * Holds typed references to the views of the fragment_book_all layout, plus three bindable
 * variables: a BookAllViewModel, a View and a BookAllFragment.ProxyClick. The static inflate and
 * bind methods build an instance through ViewDataBinding, which passes every view to the
 * constructor already looked up, so a caller gets the binding first and sets the variables after.
 * The setters are abstract, so a concrete subclass stores their values. The getters here only read
 * the protected fields back and return null until the matching setter has run.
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

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.book.all.BookAllFragment;
import pelvero.app.chen.ui.fragment.book.all.BookAllViewModel;
import pelvero.app.chen.weights.BookSwitchView;
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.FontTextView;
import pelvero.app.chen.weights.GradualChangeView;
import pelvero.app.chen.weights.SwitchView;

public abstract class FragmentBookAllBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null: it is set once in the constructor and keeps the same
   * view for the binding's lifetime, so adding or removing a view means changing both this field
   * list and the constructor's parameters.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CardView cardGrid;

  @NonNull
  public final LinearLayout cardLeft;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clBookFund;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CoordinatorLayout crl;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final ImageView iv2;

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
  public final BookSwitchView ivBookSwitch;

  @NonNull
  public final ImageView ivSelect;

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
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBookAdd;

  @NonNull
  public final LinearLayout llBookEdit;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as a NestedScrollView, not a LinearLayout like the other ll fields, so code that uses
   * it must treat it by this type.
   */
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
  public final LinearLayout rlBookFund;

  @NonNull
  public final LinearLayout rlBookGs;

  /**
   * Typed as SwipeMenuRecyclerView rather than a plain RecyclerView, so its swipe-menu methods are
   * reachable through this field without a cast.
   */
  @NonNull
  public final SwipeMenuRecyclerView rvBook;

  @NonNull
  public final RecyclerView rvBookFundTop;

  @NonNull
  public final RecyclerView rvFundLeft;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final SwitchView svBook;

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
  public final TextView tvBookType;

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

  /**
   * Backing field for the data variable: a subclass's setData writes it and getData reads it, so
   * it stays null until setData is called.
   */
  @Bindable
  protected BookAllViewModel mData;

  /**
   * Holds the variable named view, which is separate from the layout's root; the inflated root
   * comes from getRoot(), not from getView().
   */
  @Bindable
  protected View mView;

  /**
   * Backing field for the click variable, read by getClick and null until setClick supplies a
   * handler.
   */
  @Bindable
  protected BookAllFragment.ProxyClick mClick;

  /**
   * Parameters follow the same order as the fields, and the three leading arguments go straight to
   * ViewDataBinding.
   */
  protected FragmentBookAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CardView cardGrid, LinearLayout cardLeft, ConstraintLayout cl,
      ConstraintLayout clBookFund, ConstraintLayout clTop, CoordinatorLayout crl,
      CustomHorizontalScrollView hsl, ImageView iv, GradualChangeView iv1a, ImageView iv2,
      ImageView ivBookChange, ImageView ivBookEdit, ImageView ivBookEmpty, ImageView ivBookEye,
      ImageView ivBookGs, BookSwitchView ivBookSwitch, ImageView ivSelect, ImageView ivStateDay,
      ImageView ivStateDayZbf, ImageView ivStateHold, ImageView ivStateHoldZbf,
      ImageView ivStateTotal, ImageView ivStateTotalZbf, LinearLayout ll, LinearLayout llBookAdd,
      LinearLayout llBookEdit, LinearLayout llBottom, NestedScrollView llEmtry,
      LinearLayout llStateDay, LinearLayout llStateDayZbf, LinearLayout llStateHold,
      LinearLayout llStateHoldZbf, LinearLayout llStateTotal, LinearLayout llStateTotalZbf,
      SmartRefreshLayout refresh, LinearLayout rlBookFund, LinearLayout rlBookGs,
      SwipeMenuRecyclerView rvBook, RecyclerView rvBookFundTop, RecyclerView rvFundLeft,
      RecyclerView rvTop, SwitchView svBook, TextView tvBookE1, TextView tvBookE2,
      TextView tvBookFc, TextView tvBookGs, FontTextView tvBookMoney, TextView tvBookState,
      TextView tvBookSyn, TextView tvBookTitle, TextView tvBookType, TextView tvDetail,
      TextView tvStateDay, FontTextView tvStateDayNum, FontTextView tvStateDayZbf,
      TextView tvStateHold, FontTextView tvStateHoldNum, FontTextView tvStateHoldZbf,
      TextView tvStateTotal, FontTextView tvStateTotalNum, FontTextView tvStateTotalZbf, View vFirst,
      View vSecond, View vThird) {
    // Java requires the superclass constructor to run first, so the base class holds the component
    // and root view before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name. Many arguments share a type (the
    // ImageViews and TextViews), so swapping two of them still compiles but points a field at the
    // wrong view.
    this.appbar = appbar;
    this.cardGrid = cardGrid;
    this.cardLeft = cardLeft;
    this.cl = cl;
    this.clBookFund = clBookFund;
    this.clTop = clTop;
    this.crl = crl;
    this.hsl = hsl;
    this.iv = iv;
    this.iv1a = iv1a;
    this.iv2 = iv2;
    this.ivBookChange = ivBookChange;
    this.ivBookEdit = ivBookEdit;
    this.ivBookEmpty = ivBookEmpty;
    this.ivBookEye = ivBookEye;
    this.ivBookGs = ivBookGs;
    this.ivBookSwitch = ivBookSwitch;
    this.ivSelect = ivSelect;
    this.ivStateDay = ivStateDay;
    this.ivStateDayZbf = ivStateDayZbf;
    this.ivStateHold = ivStateHold;
    this.ivStateHoldZbf = ivStateHoldZbf;
    this.ivStateTotal = ivStateTotal;
    this.ivStateTotalZbf = ivStateTotalZbf;
    this.ll = ll;
    this.llBookAdd = llBookAdd;
    this.llBookEdit = llBookEdit;
    this.llBottom = llBottom;
    this.llEmtry = llEmtry;
    this.llStateDay = llStateDay;
    this.llStateDayZbf = llStateDayZbf;
    this.llStateHold = llStateHold;
    this.llStateHoldZbf = llStateHoldZbf;
    this.llStateTotal = llStateTotal;
    this.llStateTotalZbf = llStateTotalZbf;
    this.refresh = refresh;
    this.rlBookFund = rlBookFund;
    this.rlBookGs = rlBookGs;
    this.rvBook = rvBook;
    this.rvBookFundTop = rvBookFundTop;
    this.rvFundLeft = rvFundLeft;
    this.rvTop = rvTop;
    this.svBook = svBook;
    this.tvBookE1 = tvBookE1;
    this.tvBookE2 = tvBookE2;
    this.tvBookFc = tvBookFc;
    this.tvBookGs = tvBookGs;
    this.tvBookMoney = tvBookMoney;
    this.tvBookState = tvBookState;
    this.tvBookSyn = tvBookSyn;
    this.tvBookTitle = tvBookTitle;
    this.tvBookType = tvBookType;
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
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model reaches mData and the views;
   * passing null is allowed, and getData then returns null.
   */
  public abstract void setData(@Nullable BookAllViewModel data);

  @Nullable
  public BookAllViewModel getData() {
    return mData;
  }

  /**
   * Abstract like setData; the value may be null and is read back through getView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract; the handler set here is what getClick returns, and null clears it.
   */
  public abstract void setClick(@Nullable BookAllFragment.ProxyClick click);

  @Nullable
  public BookAllFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), which is null
   * unless a default component has been installed with setDefaultComponent.
   */
  @NonNull
  public static FragmentBookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_book_all and uses root for the layout parameters.
    // With attachToRoot true and a non-null root, the new view is also added to root. A fragment's
    // onCreateView normally passes its container and false, because the fragment manager adds the
    // view itself.
    return ViewDataBinding.<FragmentBookAllBinding>inflateInternal(inflater, R.layout.fragment_book_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the layout's root element have
    // nothing to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is returned detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<FragmentBookAllBinding>inflateInternal(inflater, R.layout.fragment_book_all, null, false, component);
  }

  /**
   * For a view that is already inflated; delegates with the default component, as the inflate
   * overloads do.
   */
  public static FragmentBookAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_book_all so the binding machinery knows which binding to create for
    // view, then casts the ViewDataBinding result to this type.
    return (FragmentBookAllBinding)bind(component, view, R.layout.fragment_book_all);
  }
}
