/*
 * Binds the item_search_img layout, whose root view is itself the only ImageView, so the binding
 * exposes that one view both as its root and as ivRoup. Both inflate overloads end in bind, which
 * checks only for null and then casts.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pelvero.app.chen.R;

public final class ItemSearchImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivRoup;

  private ItemSearchImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivRoup) {
    this.rootView = rootView;
    this.ivRoup = ivRoup;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the view is added in a separate
    // step. When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_search_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivRoup = (ImageView) rootView;

    return new ItemSearchImgBinding((ImageView) rootView, ivRoup);
  }
}
