/*
 * Binds the item_video_ppt layout, whose root ConstraintLayout also serves as the clPpt field,
 * plus an ImageView and two TextViews that bind must find by ID. inflate builds the tree, attaches
 * it when asked, and delegates to bind.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemVideoPptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes made through clPpt and through getRoot affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout clPpt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvName;

  private ItemVideoPptBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPpt,
      @NonNull ImageView iv, @NonNull TextView tvDown, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clPpt = clPpt;
    this.iv = iv;
    this.tvDown = tvDown;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root without LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the new root for bind rather than parent.
    View root = inflater.inflate(R.layout.item_video_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No lookup is done for cl_ppt. The cast below runs before any child search, so a root that is
    // not a ConstraintLayout fails at once with a ClassCastException.
    missingId: {
      // The root view itself is the cl_ppt layout.
      ConstraintLayout clPpt = (ConstraintLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clPpt, and only after iv, tv_down
      // and tv_name were all found.
      return new ItemVideoPptBinding(clPpt, clPpt, iv, tvDown, tvName);
    }
    // id names whichever of the three children was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
