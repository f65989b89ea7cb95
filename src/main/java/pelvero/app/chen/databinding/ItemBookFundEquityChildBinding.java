/*
 * Wraps the views of the item_book_fund_equity_child layout so callers reach each child through a
 * typed field instead of repeated id lookups. Both inflate overloads end in bind, which resolves
 * each required child by id once and passes them to the private constructor, so a binding can only
 * be built by bind. The root view is a ConstraintLayout, and the cl field refers to that same root
 * object rather than to a separately found child. getRoot returns that root, which is the view to
 * place in a list row or screen.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.CustomHorizontalScrollView;
import pelvero.app.chen.weights.GradualChangeView;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemBookFundEquityChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final GradualChangeView iv1a;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RecyclerView rvFund;

  @NonNull
  public final RiseNumberTextView tvFundName;

  @NonNull
  public final View v;

  private ItemBookFundEquityChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull CustomHorizontalScrollView hsl,
      @NonNull GradualChangeView iv1a, @NonNull LinearLayout llDel, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llUpdate, @NonNull RecyclerView rvFund,
      @NonNull RiseNumberTextView tvFundName, @NonNull View v) {
    this.rootView = rootView;
    this.cl = cl;
    this.hsl = hsl;
    this.iv1a = iv1a;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.llMore = llMore;
    this.llUpdate = llUpdate;
    this.rvFund = rvFund;
    this.tvFundName = tvFundName;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundEquityChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundEquityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false holds off
    // attaching; the addView below does the attach, so bind sees the same finished tree either
    // way.
    View root = inflater.inflate(R.layout.item_book_fund_equity_child, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundEquityChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casts the root; a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException before any lookup runs.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // Ids are checked in this order, so when several are missing, the first one in the sequence
      // is reported; for example hsl is reported before v.
      id = R.id.hsl;
      CustomHorizontalScrollView hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv_1a;
      GradualChangeView iv1a = ViewBindings.findChildViewById(rootView, id);
      if (iv1a == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.rv_fund;
      RecyclerView rvFund = ViewBindings.findChildViewById(rootView, id);
      if (rvFund == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      RiseNumberTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ItemBookFundEquityChildBinding((ConstraintLayout) rootView, cl, hsl, iv1a, llDel,
          llEdit, llMore, llUpdate, rvFund, tvFundName, v);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact
    // layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
