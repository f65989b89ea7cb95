/*
 * Binds the float_network layout, rooted in a LinearLayout, to three check boxes, a
 * NestedScrollView and three text views. Both inflate overloads produce the view tree and pass its
 * root to bind. bind checks all seven ids before it calls the private constructor. If any id is
 * missing, no binding is returned and a NullPointerException names the absent id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class FloatNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNetwork;

  @NonNull
  public final CheckBox cbPoint;

  @NonNull
  public final CheckBox cbWeb;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvNet;

  /**
   * Reachable only from bind, so each argument has already been looked up and found non-null.
   */
  private FloatNetworkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNetwork,
      @NonNull CheckBox cbPoint, @NonNull CheckBox cbWeb, @NonNull NestedScrollView nsv,
      @NonNull TextView tvBtn, @NonNull TextView tvClear, @NonNull TextView tvNet) {
    this.rootView = rootView;
    this.cbNetwork = cbNetwork;
    this.cbPoint = cbPoint;
    this.cbWeb = cbWeb;
    this.nsv = nsv;
    this.tvBtn = tvBtn;
    this.tvClear = tvClear;
    this.tvNet = tvNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller owns placing the returned root.
   */
  @NonNull
  public static FloatNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the root's layout_
    // attributes while leaving attachment to the explicit step. That step needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.float_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatNetworkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup so that a failed lookup leaves it pointing at the
    // culprit. Only the first missing view is reported. With cb_web and tv_net both gone, for
    // example, the message names cb_web.
    missingId: {
      id = R.id.cb_network;
      CheckBox cbNetwork = ViewBindings.findChildViewById(rootView, id);
      if (cbNetwork == null) {
        break missingId;
      }

      id = R.id.cb_point;
      CheckBox cbPoint = ViewBindings.findChildViewById(rootView, id);
      if (cbPoint == null) {
        break missingId;
      }

      id = R.id.cb_web;
      CheckBox cbWeb = ViewBindings.findChildViewById(rootView, id);
      if (cbWeb == null) {
        break missingId;
      }

      id = R.id.nsv;
      // The NestedScrollView is one of the seven required children. A layout without nsv fails
      // here even if the check boxes were all found.
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_net;
      TextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found. A root of another type
      // throws ClassCastException at this point.
      return new FloatNetworkBinding((LinearLayout) rootView, cbNetwork, cbPoint, cbWeb, nsv,
          tvBtn, tvClear, tvNet);
    }
    // getResourceName resolves the numeric id into a readable name, so the exception text
    // identifies the view without a lookup in R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
