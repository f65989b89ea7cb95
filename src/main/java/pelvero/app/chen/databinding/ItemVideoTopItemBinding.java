/*
 * Binds the item_video_top_item layout, a LinearLayout root holding an ImageView and a TextView,
 * into one holder object. inflate builds the view tree and hands its root to bind, which resolves
 * iv_video_top and then tv_video_top. Only when both exist does bind call the private constructor,
 * so every public field is set and stays non-null afterwards.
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

public final class ItemVideoTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoTop;

  @NonNull
  public final TextView tvVideoTop;

  private ItemVideoTopItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVideoTop,
      @NonNull TextView tvVideoTop) {
    this.rootView = rootView;
    this.ivVideoTop = ivVideoTop;
    this.tvVideoTop = tvVideoTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, with iv_video_top present and tv_video_top absent, the message names
    // tv_video_top.
    missingId: {
      id = R.id.iv_video_top;
      ImageView ivVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoTop == null) {
        break missingId;
      }

      id = R.id.tv_video_top;
      TextView tvVideoTop = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemVideoTopItemBinding((LinearLayout) rootView, ivVideoTop, tvVideoTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
