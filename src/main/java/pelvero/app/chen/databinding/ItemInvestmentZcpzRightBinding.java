/*
 * Wraps the item_investment_zcpz_right layout, whose ConstraintLayout root holds one required
 * TextView. The inflate overloads create the layout and delegate to bind, which looks the TextView
 * up and builds the binding, or throws if it is absent.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemInvestmentZcpzRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSelected;

  private ItemInvestmentZcpzRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSelected) {
    this.rootView = rootView;
    this.itemSelected = itemSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentZcpzRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentZcpzRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches here with a null parent, so the root gets no parent layout
    // params; passing attach false keeps the return value the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.item_investment_zcpz_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentZcpzRightBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_selected;
      TextView itemSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemSelected == null) {
        break missingId;
      }

      return new ItemInvestmentZcpzRightBinding((ConstraintLayout) rootView, itemSelected);
    }
    // Only item_selected is looked up, so when this line runs the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
