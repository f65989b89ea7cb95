/*
 * Binds the dialog_delete_ports layout, whose root is a CardView, to five typed child views.
 * inflate turns the layout resource into views and passes the root to bind. bind checks each id in
 * turn and only then calls the private constructor. A layout lacking any of the five ids makes
 * bind throw NullPointerException naming that id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class DialogDeletePortsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  private DialogDeletePortsBinding(@NonNull CardView rootView, @NonNull TextView tvDelete,
      @NonNull TextView tvDetail, @NonNull TextView tvDismiss, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvDismiss = tvDismiss;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater only borrows the parent for layout params.
    // Attaching happens below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_ports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePortsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The search stops at the first missing view. If tv_detail and v2 were both absent, the
    // exception would report tv_detail.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException when the layout's top element is
      // another type, even if all children exist.
      return new DialogDeletePortsBinding((CardView) rootView, tvDelete, tvDetail, tvDismiss, v,
          v2);
    }
    // Reached only by a break, so id holds the id of the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
