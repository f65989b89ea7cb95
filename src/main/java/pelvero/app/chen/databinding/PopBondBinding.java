/*
 * Exposes the views of the pop_bond layout, a CardView root with five required children, as final
 * fields. inflate produces the view tree, and bind checks each child by ID in the order ll, tv,
 * tvDismiss, tvDo, tvTips. It builds the binding only if none of them is missing. On the first
 * miss it throws a NullPointerException whose message gives that child's resource name. Its field
 * set equals PopBondNoPhoneBinding's and PopBondPhoneBinding's plus one extra TextView, tv.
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

public final class PopBondBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvTips;

  private PopBondBinding(@NonNull CardView rootView, @NonNull LinearLayout ll, @NonNull TextView tv,
      @NonNull TextView tvDismiss, @NonNull TextView tvDo, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ll = ll;
    this.tv = tv;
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
  public static PopBondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view itself. If attachToParent is true, addView does the
    // attaching, and parent must not be null.
    View root = inflater.inflate(R.layout.pop_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup, so when a break exits the labeled block, id names the
      // view that was not found.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This check sits between ll and tvDismiss. Where it falls in the sequence matters only for
      // which ID is reported when more than one is absent.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      // The root is cast only at this point. A non-CardView root throws ClassCastException after
      // all five children are found.
      return new PopBondBinding((CardView) rootView, ll, tv, tvDismiss, tvDo, tvTips);
    }
    // This line is reached only via break. The resource name of the last assigned id is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
