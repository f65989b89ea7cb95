/*
 * Binds the item_video_day_item layout, rooted at a RelativeLayout, to one ImageView and two
 * TextView fields. Inflating always goes through bind. bind checks iv_video_head, tv_video_name
 * and tv_video_state in that order and throws a NullPointerException naming the first one absent,
 * so a built binding never holds null.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemVideoDayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoHead;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoState;

  private ItemVideoDayItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVideoHead,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoState) {
    this.rootView = rootView;
    this.ivVideoHead = ivVideoHead;
    this.tvVideoName = tvVideoName;
    this.tvVideoState = tvVideoState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the returned root; a given parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_video_day_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Setting id first lets the message below name whichever of the three lookups failed.
      id = R.id.iv_video_head;
      ImageView ivVideoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHead == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoState == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ItemVideoDayItemBinding((RelativeLayout) rootView, ivVideoHead, tvVideoName,
          tvVideoState);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
