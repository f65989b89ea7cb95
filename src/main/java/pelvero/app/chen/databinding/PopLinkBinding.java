/*
 * Binds the pop_link layout, a CardView root containing two EditTexts and two TextViews, to final
 * fields. The inflate overloads create the tree and delegate to bind. bind resolves the four
 * children in order and builds the instance only when all exist. A missing child makes bind throw
 * with that child's resource name.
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

public final class PopLinkBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etLink;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDo;

  private PopLinkBinding(@NonNull CardView rootView, @NonNull EditText etLink,
      @NonNull EditText etName, @NonNull TextView tvDismiss, @NonNull TextView tvDo) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.etName = etName;
    this.tvDismiss = tvDismiss;
    this.tvDo = tvDo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a requested attach is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run et_link, et_name, tv_dismiss, tv_do; if et_name is absent, id holds its value
      // when the break happens.
      id = R.id.et_link;
      EditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // The cast throws ClassCastException when the root is not a CardView.
      return new PopLinkBinding((CardView) rootView, etLink, etName, tvDismiss, tvDo);
    }
    // The int id becomes a resource name for the exception message, so the failure points at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
