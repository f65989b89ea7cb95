/*
 * Binds the item_book_fund_top_other layout's children to typed fields. It uses the same ids as
 * ItemBookFundTopBinding except iv_book_gu and tv_book_fund_time. inflate creates the layout and
 * passes the root to bind, which resolves four children, casts the root to ConstraintLayout and
 * stores everything through the private constructor.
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

public final class ItemBookFundTopOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvBookFundTitle;

  private ItemBookFundTopOtherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull LinearLayout ll, @NonNull TextView tvBookFundTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.ll = ll;
    this.tvBookFundTitle = tvBookFundTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundTopOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundTopOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the result. addView attaches it on request and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.item_book_fund_top_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundTopOtherBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order iv, iv2, ll, tv_book_fund_title. A null result breaks
    // out with id still holding the id that failed.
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

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_book_fund_title;
      TextView tvBookFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookFundTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new ItemBookFundTopOtherBinding((ConstraintLayout) rootView, iv, iv2, ll,
          tvBookFundTitle);
    }
    // Maps the failing id to its resource name so the exception says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
