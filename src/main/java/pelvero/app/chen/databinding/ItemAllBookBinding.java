/*
 * Binds the views of the item_all_book layout, whose root is a SwipeLayout, to typed fields so
 * callers need no view lookups of their own. Both inflate overloads build the view tree without
 * attaching it, add it to a parent only on request, and then pass it to bind. bind can also be
 * called directly on a view inflated elsewhere. It looks up 28 child ids in a fixed order and
 * stops at the first absent one, throwing an exception that names it; the resulting object only
 * holds view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance exists only when all required views were found.
 */
public final class ItemAllBookBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind stores the same object in sl.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivBookAllGu;

  @NonNull
  public final ImageView ivBookDayGu;

  @NonNull
  public final ImageView ivBookDown;

  @NonNull
  public final ImageView ivBookGo;

  @NonNull
  public final ImageView ivBookSelect;

  @NonNull
  public final ImageView ivBookUp;

  @NonNull
  public final LinearLayout llBookDown;

  @NonNull
  public final LinearLayout llBookUp;

  /**
   * Not looked up by id: bind assigns the root view itself here, so sl and getRoot() return the
   * same SwipeLayout.
   */
  @NonNull
  public final SwipeLayout sl;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvBookDay;

  @NonNull
  public final RiseNumberTextView tvBookDayMoney;

  @NonNull
  public final RiseNumberTextView tvBookDayZbf;

  @NonNull
  public final RiseNumberTextView tvBookDown;

  @NonNull
  public final TextView tvBookHold;

  @NonNull
  public final RiseNumberTextView tvBookHoldMoney;

  @NonNull
  public final RiseNumberTextView tvBookHoldZbf;

  @NonNull
  public final RiseNumberTextView tvBookMoney;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final RiseNumberTextView tvBookUp;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUn;

  @NonNull
  public final View v2;

  private ItemAllBookBinding(@NonNull SwipeLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivBook, @NonNull ImageView ivBookAllGu, @NonNull ImageView ivBookDayGu,
      @NonNull ImageView ivBookDown, @NonNull ImageView ivBookGo, @NonNull ImageView ivBookSelect,
      @NonNull ImageView ivBookUp, @NonNull LinearLayout llBookDown,
      @NonNull LinearLayout llBookUp, @NonNull SwipeLayout sl, @NonNull TextView tvBook,
      @NonNull TextView tvBookDay, @NonNull RiseNumberTextView tvBookDayMoney,
      @NonNull RiseNumberTextView tvBookDayZbf, @NonNull RiseNumberTextView tvBookDown,
      @NonNull TextView tvBookHold, @NonNull RiseNumberTextView tvBookHoldMoney,
      @NonNull RiseNumberTextView tvBookHoldZbf, @NonNull RiseNumberTextView tvBookMoney,
      @NonNull TextView tvBookName, @NonNull TextView tvBookType,
      @NonNull RiseNumberTextView tvBookUp, @NonNull TextView tvDel, @NonNull TextView tvEdit,
      @NonNull TextView tvRemind, @NonNull TextView tvTop, @NonNull TextView tvUn,
      @NonNull View v2) {
    this.rootView = rootView;
    this.card = card;
    this.ivBook = ivBook;
    this.ivBookAllGu = ivBookAllGu;
    this.ivBookDayGu = ivBookDayGu;
    this.ivBookDown = ivBookDown;
    this.ivBookGo = ivBookGo;
    this.ivBookSelect = ivBookSelect;
    this.ivBookUp = ivBookUp;
    this.llBookDown = llBookDown;
    this.llBookUp = llBookUp;
    this.sl = sl;
    this.tvBook = tvBook;
    this.tvBookDay = tvBookDay;
    this.tvBookDayMoney = tvBookDayMoney;
    this.tvBookDayZbf = tvBookDayZbf;
    this.tvBookDown = tvBookDown;
    this.tvBookHold = tvBookHold;
    this.tvBookHoldMoney = tvBookHoldMoney;
    this.tvBookHoldZbf = tvBookHoldZbf;
    this.tvBookMoney = tvBookMoney;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
    this.tvBookUp = tvBookUp;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvRemind = tvRemind;
    this.tvTop = tvTop;
    this.tvUn = tvUn;
    this.v2 = v2;
  }

  /**
   * Returns the root typed as SwipeLayout, narrowing the plain View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from a
   * container.
   */
  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the layout's
   * attributes, even when attachToParent is false.
   */
  @NonNull
  public static ItemAllBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root rather than the
    // parent; any attaching is done separately below.
    View root = inflater.inflate(R.layout.item_all_book, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws after the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from item_all_book; once the lookups pass, a root that is not
   * a SwipeLayout fails the casts below with ClassCastException.
   */
  @NonNull
  public static ItemAllBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out of it and skips the return, so control falls to
    // the throw with id still holding the failing view's id. Lookups run in the listed order,
    // starting with card, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_book_all_gu;
      ImageView ivBookAllGu = ViewBindings.findChildViewById(rootView, id);
      if (ivBookAllGu == null) {
        break missingId;
      }

      id = R.id.iv_book_day_gu;
      ImageView ivBookDayGu = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDayGu == null) {
        break missingId;
      }

      id = R.id.iv_book_down;
      ImageView ivBookDown = ViewBindings.findChildViewById(rootView, id);
      if (ivBookDown == null) {
        break missingId;
      }

      id = R.id.iv_book_go;
      ImageView ivBookGo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookGo == null) {
        break missingId;
      }

      id = R.id.iv_book_select;
      ImageView ivBookSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSelect == null) {
        break missingId;
      }

      id = R.id.iv_book_up;
      ImageView ivBookUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBookUp == null) {
        break missingId;
      }

      id = R.id.ll_book_down;
      LinearLayout llBookDown = ViewBindings.findChildViewById(rootView, id);
      if (llBookDown == null) {
        break missingId;
      }

      id = R.id.ll_book_up;
      LinearLayout llBookUp = ViewBindings.findChildViewById(rootView, id);
      if (llBookUp == null) {
        break missingId;
      }

      // The root itself is used for sl with no lookup or null check; this cast is where a root
      // that is not a SwipeLayout fails.
      SwipeLayout sl = (SwipeLayout) rootView;

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_book_day;
      TextView tvBookDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDay == null) {
        break missingId;
      }

      id = R.id.tv_book_day_money;
      RiseNumberTextView tvBookDayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDayMoney == null) {
        break missingId;
      }

      id = R.id.tv_book_day_zbf;
      RiseNumberTextView tvBookDayZbf = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDayZbf == null) {
        break missingId;
      }

      id = R.id.tv_book_down;
      RiseNumberTextView tvBookDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDown == null) {
        break missingId;
      }

      id = R.id.tv_book_hold;
      TextView tvBookHold = ViewBindings.findChildViewById(rootView, id);
      if (tvBookHold == null) {
        break missingId;
      }

      id = R.id.tv_book_hold_money;
      RiseNumberTextView tvBookHoldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBookHoldMoney == null) {
        break missingId;
      }

      id = R.id.tv_book_hold_zbf;
      RiseNumberTextView tvBookHoldZbf = ViewBindings.findChildViewById(rootView, id);
      if (tvBookHoldZbf == null) {
        break missingId;
      }

      id = R.id.tv_book_money;
      RiseNumberTextView tvBookMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBookMoney == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_type;
      TextView tvBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvBookType == null) {
        break missingId;
      }

      id = R.id.tv_book_up;
      RiseNumberTextView tvBookUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBookUp == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_un;
      TextView tvUn = ViewBindings.findChildViewById(rootView, id);
      if (tvUn == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views.
      return new ItemAllBookBinding((SwipeLayout) rootView, card, ivBook, ivBookAllGu, ivBookDayGu,
          ivBookDown, ivBookGo, ivBookSelect, ivBookUp, llBookDown, llBookUp, sl, tvBook, tvBookDay,
          tvBookDayMoney, tvBookDayZbf, tvBookDown, tvBookHold, tvBookHoldMoney, tvBookHoldZbf,
          tvBookMoney, tvBookName, tvBookType, tvBookUp, tvDel, tvEdit, tvRemind, tvTop, tvUn, v2);
    }
    // id holds the last value assigned before the break, which is the missing view's id;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null field that would break later, at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
