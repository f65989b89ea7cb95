/*
 * Binds the foot_book_fund_equity layout, which carries the same iv, ll, tv, ll_book_add,
 * ll_book_edit, tv_bug and tv_title ids as FootBookFundBinding but no qcjj card, image or text.
 * bind finds the ConstraintLayout root's ten required child views once, stores them in final
 * fields and hands them out directly, with the root reached through getRoot. Callers either
 * inflate the layout, which ends in bind, or call bind on a root inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class FootBookFundEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Typed as ConstraintLayout, as is llBookEdit. bind throws ClassCastException if the view under
   * ll_book_add is another class.
   */
  @NonNull
  public final ConstraintLayout llBookAdd;

  @NonNull
  public final ConstraintLayout llBookEdit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBug;

  @NonNull
  public final TextView tvTitle;

  private FootBookFundEquityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull ConstraintLayout llBookAdd, @NonNull ConstraintLayout llBookEdit,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvBug,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBookAdd = llBookAdd;
    this.llBookEdit = llBookEdit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBug = tvBug;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootBookFundEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, which
    // leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootBookFundEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent. The
    // root is added afterwards only on request, and attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.foot_book_fund_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootBookFundEquityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order from iv1 to tv_title. The first one that returns null jumps
    // past the return with id still set. For example, if tv2 is missing, iv1 through tv1 succeed
    // and id is left equal to R.id.tv2.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_book_add;
      ConstraintLayout llBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (llBookAdd == null) {
        break missingId;
      }

      id = R.id.ll_book_edit;
      ConstraintLayout llBookEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBookEdit == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_bug;
      TextView tvBug = ViewBindings.findChildViewById(rootView, id);
      if (tvBug == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten views are non-null here. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FootBookFundEquityBinding((ConstraintLayout) rootView, iv1, iv2, ll1, ll2,
          llBookAdd, llBookEdit, tv1, tv2, tvBug, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
