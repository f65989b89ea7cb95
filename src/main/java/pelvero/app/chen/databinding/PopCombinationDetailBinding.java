/*
 * Holds typed references to the pop_combination_detail layout: a LinearLayout root, four
 * LinearLayout rows and one TextView. inflate builds the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and throws NullPointerException naming the first id it
 * cannot find.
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

public final class PopCombinationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvDown;

  @NonNull
  public final LinearLayout tvRemarks;

  @NonNull
  public final TextView tvRemarksS;

  @NonNull
  public final LinearLayout tvUp;

  private PopCombinationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvDelete, @NonNull LinearLayout tvDown,
      @NonNull LinearLayout tvRemarks, @NonNull TextView tvRemarksS,
      @NonNull LinearLayout tvUp) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDown = tvDown;
    this.tvRemarks = tvRemarks;
    this.tvRemarksS = tvRemarksS;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCombinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCombinationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done afterwards so the returned
    // root is this layout's LinearLayout, not the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.pop_combination_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCombinationDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, a layout lacking tv_remarks_s ends with a message naming that id, and tv_up is
    // never looked up.
    missingId: {
      id = R.id.tv_delete;
      LinearLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_down;
      LinearLayout tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      LinearLayout tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_s;
      TextView tvRemarksS = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksS == null) {
        break missingId;
      }

      id = R.id.tv_up;
      LinearLayout tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PopCombinationDetailBinding((LinearLayout) rootView, tvDelete, tvDown, tvRemarks,
          tvRemarksS, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
