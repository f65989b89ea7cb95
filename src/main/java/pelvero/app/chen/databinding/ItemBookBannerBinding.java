/*
 * Binds the item_book_banner layout, whose root is itself the only ImageView, so getRoot and iv
 * return the same object. inflate builds the view and hands it to bind, which only checks and
 * casts it.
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

public final class ItemBookBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemBookBannerBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root ImageView gets LayoutParams from it; attaching happens
    // next when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_book_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBannerBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only failures are a null root here and a
    // ClassCastException below if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView iv = (ImageView) rootView;

    return new ItemBookBannerBinding((ImageView) rootView, iv);
  }
}
