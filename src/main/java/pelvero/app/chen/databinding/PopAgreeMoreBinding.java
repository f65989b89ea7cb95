/*
 * Exposes the views of the pop_agree_more layout, whose root must be a CardView, as fourteen typed
 * child fields. inflate builds the tree from XML and delegates to bind. bind looks up each child
 * by ID in a fixed order and builds the binding only when all fourteen are present. The first
 * absent child stops the search and is named in a NullPointerException. The field types must match
 * the layout: a child of another class would throw a ClassCastException when it is assigned.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopAgreeMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final NestedScrollView sl;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvTMsg1;

  @NonNull
  public final TextView tvTMsg2;

  @NonNull
  public final TextView tvTMsg3;

  @NonNull
  public final TextView tvTMsg4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final View vClear;

  @NonNull
  public final View vLine;

  private PopAgreeMoreBinding(@NonNull CardView rootView, @NonNull NestedScrollView sl,
      @NonNull TextView tvAgree, @NonNull TextView tvDismiss, @NonNull TextView tvMsg,
      @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvTMsg1,
      @NonNull TextView tvTMsg2, @NonNull TextView tvTMsg3, @NonNull TextView tvTMsg4,
      @NonNull TextView tvTitle, @NonNull TextView tvXy, @NonNull View vClear,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.sl = sl;
    this.tvAgree = tvAgree;
    this.tvDismiss = tvDismiss;
    this.tvMsg = tvMsg;
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvTMsg1 = tvTMsg1;
    this.tvTMsg2 = tvTMsg2;
    this.tvTMsg3 = tvTMsg3;
    this.tvTMsg4 = tvTMsg4;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
    this.vClear = vClear;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAgreeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAgreeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The explicit addView below
    // performs the attaching, and it requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_agree_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAgreeMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: sl is
      // checked first and v_line last. Assigning id before every call is what lets the single
      // throw at the end name the correct view.
      id = R.id.sl;
      NestedScrollView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The tv_t_1 and tv_t_2 checks come before the four tv_t_msg checks. A layout missing both
      // tv_t_2 and tv_t_msg1 therefore reports tv_t_2.
      id = R.id.tv_t_1;
      TextView tvT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvT1 == null) {
        break missingId;
      }

      id = R.id.tv_t_2;
      TextView tvT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvT2 == null) {
        break missingId;
      }

      id = R.id.tv_t_msg1;
      TextView tvTMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_t_msg2;
      TextView tvTMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_t_msg3;
      TextView tvTMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTMsg3 == null) {
        break missingId;
      }

      id = R.id.tv_t_msg4;
      TextView tvTMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTMsg4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.v_clear;
      // These two are looked up as plain View, so any view class carrying the ID passes the check.
      // Callers get only View methods unless they cast.
      View vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All lookups succeeded. The cast to CardView happens only here, so a root of another class
      // fails with ClassCastException after every child has been found.
      return new PopAgreeMoreBinding((CardView) rootView, sl, tvAgree, tvDismiss, tvMsg, tvT1, tvT2,
          tvTMsg1, tvTMsg2, tvTMsg3, tvTMsg4, tvTitle, tvXy, vClear, vLine);
    }
    // Example: if only tv_t_msg3 is absent, the break at its check leaves id equal to
    // R.id.tv_t_msg3, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
