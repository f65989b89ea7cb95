/*
 * Binds the item_book_fund_parent layout, a ConstraintLayout root with a
 * CustomHorizontalScrollView, an ImageView, two RecyclerViews and a name TextView. Both inflate
 * overloads end in bind, which looks up each child by id once and stores it in a final field, so
 * callers reuse those references instead of searching again. If any id is absent, bind throws a
 * NullPointerException naming that id. No cl field exists here, so the root is reached only
 * through getRoot.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.CustomHorizontalScrollView;

public final class ItemBookFundParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView hsl;

  @NonNull
  public final ImageView ivBookOc;

  /**
   * A separate view from rvBookParent; each is found under its own id, and both must exist or bind
   * throws.
   */
  @NonNull
  public final RecyclerView rvBookChild;

  @NonNull
  public final RecyclerView rvBookParent;

  @NonNull
  public final TextView tvBookName;

  private ItemBookFundParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomHorizontalScrollView hsl, @NonNull ImageView ivBookOc,
      @NonNull RecyclerView rvBookChild, @NonNull RecyclerView rvBookParent,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.hsl = hsl;
    this.ivBookOc = ivBookOc;
    this.rvBookChild = rvBookChild;
    this.rvBookParent = rvBookParent;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the attach is done below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_fund_parent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with a null parent and true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundParentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks sets which id gets reported; with both hsl and tv_book_name
      // missing, hsl is named.
      id = R.id.hsl;
      CustomHorizontalScrollView hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }

      id = R.id.iv_book_oc;
      ImageView ivBookOc = ViewBindings.findChildViewById(rootView, id);
      if (ivBookOc == null) {
        break missingId;
      }

      id = R.id.rv_book_child;
      RecyclerView rvBookChild = ViewBindings.findChildViewById(rootView, id);
      if (rvBookChild == null) {
        break missingId;
      }

      // The second RecyclerView lookup; a layout that has only rv_book_child fails here and
      // reports rv_book_parent.
      id = R.id.rv_book_parent;
      RecyclerView rvBookParent = ViewBindings.findChildViewById(rootView, id);
      if (rvBookParent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws a ClassCastException after the five
      // lookups succeed.
      return new ItemBookFundParentBinding((ConstraintLayout) rootView, hsl, ivBookOc, rvBookChild,
          rvBookParent, tvBookName);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
