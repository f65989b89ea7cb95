/*
 * Binds the float_view layout, a CardView root holding a FloatPlayerVideoView from this app's
 * weights package. bind exposes the root itself as ll and requires the video_player child. If
 * video_player is missing, bind throws NullPointerException with its resource name.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.FloatPlayerVideoView;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView ll;

  @NonNull
  public final FloatPlayerVideoView videoPlayer;

  /**
   * ll is filled with the same CardView as rootView, so getRoot() and ll refer to one view.
   */
  private FloatViewBinding(@NonNull CardView rootView, @NonNull CardView ll,
      @NonNull FloatPlayerVideoView videoPlayer) {
    this.rootView = rootView;
    this.ll = ll;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the addView below
    // attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken as ll without a lookup. This cast throws ClassCastException before
      // video_player is checked if the root is not a CardView.
      CardView ll = (CardView) rootView;

      id = R.id.video_player;
      // The view is returned typed as the app's FloatPlayerVideoView, so a view with this id of
      // another class fails on assignment instead of returning null.
      FloatPlayerVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new FloatViewBinding((CardView) rootView, ll, videoPlayer);
    }
    // The only way here is the break above, so the message always names video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
