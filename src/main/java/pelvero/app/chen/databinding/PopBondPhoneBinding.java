/*
 * Exposes the views of the pop_bond_phone layout as typed fields: a CardView root with ll and
 * three TextViews. inflate builds the tree and passes its root to bind. bind verifies the children
 * by ID in the order ll, tvDismiss, tvDo, tvTips. It returns a binding when all four are present;
 * otherwise it throws a NullPointerException naming the first missing one. The field set matches
 * PopBondNoPhoneBinding, but the two classes inflate different layout resources.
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

public final class PopBondPhoneBinding implements ViewBinding {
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

  private PopBondPhoneBinding(@NonNull CardView rootView, @NonNull LinearLayout ll,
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
  public static PopBondPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBondPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The addView call below handles attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bond_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBondPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id records the ID currently being checked, so a break leaves it pointing at the child that
      // could not be found.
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

      // The root is cast to CardView only once all four lookups succeed. A root of another class
      // raises ClassCastException here.
      return new PopBondPhoneBinding((CardView) rootView, ll, tvDismiss, tvDo, tvTips);
    }
    // This line is reached only via break. The message is built from the resource name of the
    // missing ID, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
