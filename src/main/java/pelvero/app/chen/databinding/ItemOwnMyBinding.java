/*
 * Keeps the ImageView iv1 and TextView tv2 of the item_own_my layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind, which looks up iv1 then tv2
 * and either returns the binding or throws naming the first one missing.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemOwnMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv2;

  private ItemOwnMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root, which bind needs; the parent
    // only lends its layout params.
    View root = inflater.inflate(R.layout.item_own_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnMyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Both children are non-null here; the cast fails with ClassCastException if the layout's
      // root is not a LinearLayout.
      return new ItemOwnMyBinding((LinearLayout) rootView, iv1, tv2);
    }
    // id holds iv1's ID when iv1 is absent, otherwise tv2's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
