/*
 * Binds the single ImageView of the item_tool layout, whose root must be a LinearLayout, to a
 * final field that is reached together with getRoot.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageview;

  private ItemToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolBinding bind(@NonNull View rootView) {
    // With only one view to check, no labeled block is used: a missing id throws directly with the
    // resource name of imageview.
    int id = R.id.imageview;
    ImageView imageview = ViewBindings.findChildViewById(rootView, id);
    if (imageview == null) {
      String fieldName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(fieldName));
    }

    // The cast fails with a ClassCastException if the supplied root is not a LinearLayout, for
    // example when bind is called on a view from another layout.
    return new ItemToolBinding((LinearLayout) rootView, imageview);
  }
}
