/*
 * Binds the item_video_zbjj layout, whose root is a CardView holding one ImageView and two
 * TextViews for state and title. bind resolves iv_video, tv_video_state and tv_video_title in that
 * order and stops at the first absent child. Only a fully resolved set reaches the private
 * constructor. The inflate overloads differ only in whether the new root is added to a parent
 * before binding.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemVideoZbjjBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvVideoState;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemVideoZbjjBinding(@NonNull CardView rootView, @NonNull ImageView ivVideo,
      @NonNull TextView tvVideoState, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvVideoState = tvVideoState;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoZbjjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoZbjjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_zbjj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoZbjjBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and drops to
    // the shared error path after the block.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoState == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast fails.
      return new ItemVideoZbjjBinding((CardView) rootView, ivVideo, tvVideoState, tvVideoTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
