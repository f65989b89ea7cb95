/*
 * Binds the pop_group_add layout, a ConstraintLayout root holding one EditText, three TextViews
 * and two plain Views, to final fields. The inflate overloads only create the tree and delegate to
 * bind. bind resolves the six children by id in a fixed order and builds the instance only when
 * all are found. Any missing child stops binding with an exception naming its id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopGroupAddBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private PopGroupAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull TextView tvDismiss, @NonNull TextView tvSubmit, @NonNull TextView tvTop,
      @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.etName = etName;
    this.tvDismiss = tvDismiss;
    this.tvSubmit = tvSubmit;
    this.tvTop = tvTop;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params; attachToRoot stays false, so a request to attach is
    // carried out by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set ahead of each lookup; if et_name and tv_dismiss exist but tv_submit does not,
      // the break leaves tv_submit's id for the message.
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // ClassCastException here means the layout root is not a ConstraintLayout.
      return new PopGroupAddBinding((ConstraintLayout) rootView, etName, tvDismiss, tvSubmit, tvTop,
          v2, v3);
    }
    // Runs only after a break, since the block ends by returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
