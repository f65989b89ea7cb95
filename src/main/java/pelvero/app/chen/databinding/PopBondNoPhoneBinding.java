/*
 * Exposes the views of the pop_bond_no_phone layout as typed fields: a CardView root plus ll and
 * three TextViews. inflate turns the XML into views and calls bind. bind checks each child by ID
 * in the order ll, tvDismiss, tvDo, tvTips. A binding is returned only when all four are found;
 * otherwise the first missing ID is named in a NullPointerException. Apart from the layout
 * resource it inflates, the class has the same structure as PopBondPhoneBinding.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopBondNoPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvTips;

  private PopBondNoPhoneBinding(@NonNull CardView rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvDismiss, @NonNull TextView tvDo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvDismiss = tvDismiss;
    this.tvDo = tvDo;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBondNoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBondNoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. The following addView attaches it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_bond_no_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBondNoPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before every findChildViewById call lets the shared throw after the block
      // report exactly the child that was absent.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_do;
      TextView tvDo = ViewBindings.findChildViewById(rootView, id);
      if (tvDo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Every child was found. The CardView cast throws ClassCastException if the layout's root
      // element has a different class.
      return new PopBondNoPhoneBinding((CardView) rootView, ll, tvDismiss, tvDo, tvTips);
    }
    // This line is reached only through a break. Example: with tv_do missing, id still equals
    // R.id.tv_do here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
