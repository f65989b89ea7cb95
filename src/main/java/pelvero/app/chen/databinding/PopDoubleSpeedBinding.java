/*
 * Binds the views of the pop_double_speed layout into typed final fields, so callers reach a
 * ConstraintLayout root, one LinearLayout and seven TextViews without repeated lookups. Both
 * inflate overloads create the view tree and hand it to bind. bind finds each child by id in a
 * fixed order and builds the instance through the private constructor. A missing child stops
 * binding with an exception naming its id, so an instance only exists when every field is
 * non-null.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopDoubleSpeedBinding implements ViewBinding {
  /**
   * Same object as clSpeed, since bind passes the root for both; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpeed;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeed0;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed125;

  @NonNull
  public final TextView tvSpeed15;

  @NonNull
  public final TextView tvSpeed175;

  @NonNull
  public final TextView tvSpeed2;

  private PopDoubleSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSpeed,
      @NonNull LinearLayout ll1, @NonNull TextView tvSpeed, @NonNull TextView tvSpeed0,
      @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed125, @NonNull TextView tvSpeed15,
      @NonNull TextView tvSpeed175, @NonNull TextView tvSpeed2) {
    this.rootView = rootView;
    this.clSpeed = clSpeed;
    this.ll1 = ll1;
    this.tvSpeed = tvSpeed;
    this.tvSpeed0 = tvSpeed0;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed125 = tvSpeed125;
    this.tvSpeed15 = tvSpeed15;
    this.tvSpeed175 = tvSpeed175;
    this.tvSpeed2 = tvSpeed2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDoubleSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDoubleSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: a given parent still supplies the root's
    // layout params, and the addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_double_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDoubleSpeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is the ConstraintLayout itself, and the child lookup skips the root, so it is
      // cast here rather than found; a root of another type throws ClassCastException.
      ConstraintLayout clSpeed = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it holds the id that was not found;
      // for example, if only tv_speed_125 is absent, the four earlier lookups pass and the message
      // names tv_speed_125.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_0;
      TextView tvSpeed0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed0 == null) {
        break missingId;
      }

      id = R.id.tv_speed_1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speed_125;
      TextView tvSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed125 == null) {
        break missingId;
      }

      id = R.id.tv_speed_15;
      TextView tvSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed15 == null) {
        break missingId;
      }

      id = R.id.tv_speed_175;
      TextView tvSpeed175 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed175 == null) {
        break missingId;
      }

      id = R.id.tv_speed_2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root is cast again for the
      // rootView field.
      return new PopDoubleSpeedBinding((ConstraintLayout) rootView, clSpeed, ll1, tvSpeed, tvSpeed0,
          tvSpeed1, tvSpeed125, tvSpeed15, tvSpeed175, tvSpeed2);
    }
    // Runs only after a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
