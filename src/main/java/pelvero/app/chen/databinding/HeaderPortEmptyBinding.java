/*
 * Holds the views of a header layout: an image view, a relative layout and a text view inside a
 * linear root. bind checks the three ids in turn and stops at the first one that is absent.
 * inflate is plain layout inflation followed by bind.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class HeaderPortEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RelativeLayout rlPortEmpty;

  @NonNull
  public final TextView tv;

  private HeaderPortEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull RelativeLayout rlPortEmpty, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rlPortEmpty = rlPortEmpty;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPortEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPortEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the view is attached
    // only once, by the addView call below.
    View root = inflater.inflate(R.layout.header_port_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPortEmptyBinding bind(@NonNull View rootView) {
    // id ends up holding the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // Worked case: iv_state is found but rl_port_empty is not. id is left at R.id.rl_port_empty,
      // the break skips the tv lookup, and the exception names rl_port_empty.
      id = R.id.rl_port_empty;
      RelativeLayout rlPortEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlPortEmpty == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // All three lookups succeeded to get here, so every argument is non-null, as the NonNull
      // annotations on the fields require.
      return new HeaderPortEmptyBinding((LinearLayout) rootView, ivState, rlPortEmpty, tv);
    }
    // getResourceName turns the numeric id into a readable name for the message, e.g.
    // pelvero.app.chen:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
