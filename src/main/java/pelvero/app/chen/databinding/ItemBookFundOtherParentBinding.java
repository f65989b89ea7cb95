/*
 * Binds the item_book_fund_other_parent layout, which has a ConstraintLayout root holding an inner
 * cl layout, an ImageView, a MaxRecyclerView and a name TextView. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Unlike the equity bindings, cl here comes from an id lookup rather
 * than being the root itself, so it is a separate view from getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.MaxRecyclerView;

public final class ItemBookFundOtherParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivBookOc;

  @NonNull
  public final MaxRecyclerView rvBookChild;

  @NonNull
  public final TextView tvBookName;

  private ItemBookFundOtherParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivBookOc,
      @NonNull MaxRecyclerView rvBookChild, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivBookOc = ivBookOc;
    this.rvBookChild = rvBookChild;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFundOtherParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFundOtherParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params, and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_book_fund_other_parent, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFundOtherParentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // cl is searched for as a child by id, so the layout must contain a view with that id inside
      // the root.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_book_oc;
      ImageView ivBookOc = ViewBindings.findChildViewById(rootView, id);
      if (ivBookOc == null) {
        break missingId;
      }

      id = R.id.rv_book_child;
      // Typed as MaxRecyclerView, so the view declared in the layout under rv_book_child must be
      // that class or a subclass.
      MaxRecyclerView rvBookChild = ViewBindings.findChildViewById(rootView, id);
      if (rvBookChild == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type throws a ClassCastException only after all
      // four lookups pass.
      return new ItemBookFundOtherParentBinding((ConstraintLayout) rootView, cl, ivBookOc,
          rvBookChild, tvBookName);
    }
    // The message carries the full resource name of the id that was current when the break
    // happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
