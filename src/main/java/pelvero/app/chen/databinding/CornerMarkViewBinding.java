/*
 * Wraps the RelativeLayout root of the corner_mark_view layout and its two TextView descendants,
 * found by id. Either inflate overload creates the tree and passes it to bind. bind checks
 * mark_num_id, then title_id, and throws a NullPointerException naming the first one that is
 * absent.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class CornerMarkViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView markNumId;

  @NonNull
  public final TextView titleId;

  private CornerMarkViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView markNumId,
      @NonNull TextView titleId) {
    this.rootView = rootView;
    this.markNumId = markNumId;
    this.titleId = titleId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CornerMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from a container; use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CornerMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.corner_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CornerMarkViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.mark_num_id;
      TextView markNumId = ViewBindings.findChildViewById(rootView, id);
      if (markNumId == null) {
        break missingId;
      }

      id = R.id.title_id;
      TextView titleId = ViewBindings.findChildViewById(rootView, id);
      if (titleId == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so both fields are non-null; the root must be a
      // RelativeLayout or this cast throws.
      return new CornerMarkViewBinding((RelativeLayout) rootView, markNumId, titleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
