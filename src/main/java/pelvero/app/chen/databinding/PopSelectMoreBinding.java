/*
 * Wraps the pop_select_more layout in a ViewBinding whose root is a LinearLayout, exposing three
 * TextViews and two plain Views. inflate builds the view tree and passes it to bind, which fetches
 * each child by id in turn and throws NullPointerException naming the first one missing. A
 * returned binding therefore has every field set.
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

public final class PopSelectMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvPK;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  private PopSelectMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAdd,
      @NonNull TextView tvPK, @NonNull TextView tvShare, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvPK = tvPK;
    this.tvShare = tvShare;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root that bind casts;
    // attaching, when requested, happens afterwards through addView.
    View root = inflater.inflate(R.layout.pop_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is tv_add, tv_PK, tv_share, v, v2. With tv_add and tv_PK present but tv_share absent,
    // the loop breaks with id set to tv_share.
    missingId: {
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_PK;
      TextView tvPK = ViewBindings.findChildViewById(rootView, id);
      if (tvPK == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new PopSelectMoreBinding((LinearLayout) rootView, tvAdd, tvPK, tvShare, v, v2);
    }
    // id still holds the failed lookup, so the message reports exactly that child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
