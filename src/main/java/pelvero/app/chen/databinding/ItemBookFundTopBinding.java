/*
 * Binds the item_book_fund_top layout's children to typed fields. Either inflate overload creates
 * the layout and hands its root to bind. bind looks up six children by id, then casts the root to
 * ConstraintLayout and calls the private constructor, which only stores them. A missing child ends
 * in a NullPointerException naming its resource.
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

public final class ItemBookFundTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBookGu;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvBookFundTime;

  @NonNull
  public final TextView tvBookFundTitle;

  private ItemBookFundTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView ivBookGu, @NonNull LinearLayout ll,
      @NonNull TextView tvBookFundTime, @NonNull TextView tvBookFundTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.ivBookGu = ivBookGu;
    this.ll = ll;
    this.tvBookFundTime = tvBookFundTime;
    this.tvBookFundTitle = tvBookFundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the new root instead of the parent. Attaching happens only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_fund_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv, iv2, iv_book_gu, ll, tv_book_fund_time, tv_book_fund_title. Each id is
    // assigned before its lookup, so a break leaves id on the first child that was not found.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_book_gu;
      ImageView ivBookGu = ViewBindings.findChildViewById(rootView, id);
      if (ivBookGu == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_book_fund_time;
      TextView tvBookFundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFundTime == null) {
        break missingId;
      }

      id = R.id.tv_book_fund_title;
      TextView tvBookFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFundTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ItemBookFundTopBinding((ConstraintLayout) rootView, iv, iv2, ivBookGu, ll,
          tvBookFundTime, tvBookFundTitle);
    }
    // Converts the numeric id of the missing child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
