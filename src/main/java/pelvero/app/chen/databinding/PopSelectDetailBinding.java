/*
 * Wraps the pop_select_detail layout in a ViewBinding whose root is a LinearLayout and holds nine
 * child views, eight typed as LinearLayout and one as TextView. The no-parent inflate delegates to
 * the three-argument one, which inflates without attaching, attaches manually if asked, and hands
 * the root to bind. bind resolves every child by id before building the instance, so a binding
 * exists only when the layout has all nine.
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

public final class PopSelectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvDiagnosis;

  @NonNull
  public final LinearLayout tvDown;

  @NonNull
  public final LinearLayout tvGroup;

  @NonNull
  public final LinearLayout tvPerson;

  @NonNull
  public final LinearLayout tvPk;

  @NonNull
  public final LinearLayout tvRemarks;

  @NonNull
  public final TextView tvRemarksS;

  @NonNull
  public final LinearLayout tvUp;

  private PopSelectDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvDelete,
      @NonNull LinearLayout tvDiagnosis, @NonNull LinearLayout tvDown,
      @NonNull LinearLayout tvGroup, @NonNull LinearLayout tvPerson, @NonNull LinearLayout tvPk,
      @NonNull LinearLayout tvRemarks, @NonNull TextView tvRemarksS, @NonNull LinearLayout tvUp) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDown = tvDown;
    this.tvGroup = tvGroup;
    this.tvPerson = tvPerson;
    this.tvPk = tvPk;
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
  public static PopSelectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is neither attached nor given
    // layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the layout root rather than the parent, because bind casts it. That is
    // why attachToRoot is false here even when the caller wants attaching. The parent still sets
    // the root's layout params.
    View root = inflater.inflate(R.layout.pop_select_detail, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked to attach; parent then has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if tv_delete
    // through tv_pk exist but tv_remarks does not, id is left at tv_remarks and the message names
    // it.
    missingId: {
      id = R.id.tv_delete;
      LinearLayout tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      LinearLayout tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_down;
      LinearLayout tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_group;
      LinearLayout tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_person;
      LinearLayout tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      LinearLayout tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      LinearLayout tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_s;
      // This child is assigned to a TextView while its siblings are LinearLayouts; if the layout
      // gives this id to a view of another type, the assignment fails with ClassCastException
      // instead of reaching the missing-view path.
      TextView tvRemarksS = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksS == null) {
        break missingId;
      }

      id = R.id.tv_up;
      LinearLayout tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new PopSelectDetailBinding((LinearLayout) rootView, tvDelete, tvDiagnosis, tvDown,
          tvGroup, tvPerson, tvPk, tvRemarks, tvRemarksS, tvUp);
    }
    // Reached only by a break, with id still naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
