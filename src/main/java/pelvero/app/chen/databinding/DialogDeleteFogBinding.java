/*
 * Binds the LinearLayout root of the dialog_delete_fog layout to nine descendant views: a
 * ConstraintLayout, an EditText, five TextViews and two plain Views. inflate creates the tree and
 * passes it to bind. bind looks up each id in declaration order and throws a NullPointerException
 * naming the first id with no view. Only a complete set reaches the private constructor, and the
 * final fields then keep those views for callers to read directly.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class DialogDeleteFogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  private DialogDeleteFogBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull EditText et, @NonNull TextView tvDetail, @NonNull TextView tvDismiss,
      @NonNull TextView tvSingle, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.cl = cl;
    this.et = et;
    this.tvDetail = tvDetail;
    this.tvDismiss = tvDismiss;
    this.tvSingle = tvSingle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteFogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteFogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_fog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws before any view is
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteFogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Each break comes before the next assignment, so if cl is present and et is absent, the
    // message names R.id.et even when later views are also missing.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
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

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // All nine lookups have succeeded, so the non-null annotations hold; the root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new DialogDeleteFogBinding((LinearLayout) rootView, cl, et, tvDetail, tvDismiss,
          tvSingle, tvSubmit, tvTitle, v, v2);
    }
    // getResourceName gives the full package:type/entry form of the id, which is joined onto the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
