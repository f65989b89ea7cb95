/*
 * Gives typed references to the CardView root of the dialog_circle_top layout and six views inside
 * it. bind resolves the ids from et_name through v2 in sequence and breaks out at the first one
 * with no view, so the thrown message names that id. When all six resolve, it builds the object.
 * The inflate overloads inflate the layout and route it through bind.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class DialogCircleTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private DialogCircleTopBinding(@NonNull CardView rootView, @NonNull EditText etName,
      @NonNull TextView tv, @NonNull TextView tvDismiss, @NonNull TextView tvSubmit,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.etName = etName;
    this.tv = tv;
    this.tvDismiss = tvDismiss;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from the parent but leaves attaching to the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_circle_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.et_name;
      // findChildViewById looks only among rootView's descendants, so a view with this id
      // elsewhere in the window does not count.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter list, which sets each public
      // field; swapping two views of the same type would still compile but bind the wrong view.
      return new DialogCircleTopBinding((CardView) rootView, etName, tv, tvDismiss, tvSubmit, v1,
          v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
