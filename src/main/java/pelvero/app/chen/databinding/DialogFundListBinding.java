/*
 * Binds the dialog_fund_list layout, rooted in a LinearLayout, to four text views and two plain
 * views. Both inflate overloads end in bind, which looks up each required id below the root and
 * builds the binding only when all six are present. Otherwise bind throws with the name of the
 * first missing id. Callers then read the views from the public final fields and the root from
 * getRoot().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class DialogFundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  private DialogFundListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvDismiss, @NonNull TextView tvSubmit, @NonNull TextView tvTitle,
      @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvDismiss = tvDismiss;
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

  /**
   * Shorthand for inflating detached. The returned root has no parent, so the caller must add it
   * somewhere or hand it to a dialog.
   */
  @NonNull
  public static DialogFundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the explicit addView below does the attaching. A
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_fund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the error text. With tv_submit and v both missing, the lookup for
    // tv_submit fails first, and that name is reported.
    missingId: {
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

      // The unchecked cast assumes the layout's root is a LinearLayout; a different root type
      // surfaces as ClassCastException, not as the missing-view message.
      return new DialogFundListBinding((LinearLayout) rootView, tvDetail, tvDismiss, tvSubmit,
          tvTitle, v, v2);
    }
    // Converts the last assigned id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
