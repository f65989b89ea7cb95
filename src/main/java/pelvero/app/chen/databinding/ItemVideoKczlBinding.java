/*
 * Holds typed references to the three required children of the item_video_kczl layout under a
 * CardView root. An instance is created either by inflating that layout or by binding a view that
 * was already inflated.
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

public final class ItemVideoKczlBinding implements ViewBinding {
  /**
   * Exposed through getRoot. If the root is any class other than CardView, bind fails with a
   * ClassCastException once every child lookup has passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvVideoTitle;

  private ItemVideoKczlBinding(@NonNull CardView rootView, @NonNull ImageView ivVideo,
      @NonNull TextView tvStates, @NonNull TextView tvVideoTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.tvStates = tvStates;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoKczlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoKczlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the card gets that parent's LayoutParams while
    // inflate still returns the card itself.
    View root = inflater.inflate(R.layout.item_video_kczl, parent, false);
    // Attaching requires parent to be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoKczlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups, each recording its ID first; a null from any of them jumps past the return to
    // the throw.
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemVideoKczlBinding((CardView) rootView, ivVideo, tvStates, tvVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing view's resource name, such as the tv_states entry when that
    // child is absent, instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
