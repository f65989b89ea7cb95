/*
 * Binds the item_recommend_top layout, whose root is a LinearLayout, to its one required TextView.
 * inflate builds the tree and passes the root to bind. bind finds tv_state and wraps it together
 * with the root.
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

public final class ItemRecommendTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvState;

  private ItemRecommendTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root; the parent, if any, only
    // supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_recommend_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopBinding bind(@NonNull View rootView) {
    // With a single lookup, a plain null check replaces the labelled block, and the message uses
    // R.id.tv_state directly.
    TextView tvState = ViewBindings.findChildViewById(rootView, R.id.tv_state);
    if (tvState == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_state);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a LinearLayout root; any other type throws ClassCastException.
    return new ItemRecommendTopBinding((LinearLayout) rootView, tvState);
  }
}
