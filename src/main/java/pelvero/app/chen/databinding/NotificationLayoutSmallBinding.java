/*
 * Binds the compact notification layout, a RelativeLayout holding an icon, a play/pause image and
 * a title text, to public fields. inflate builds the tree from R.layout.notification_layout_small
 * and passes its root to bind. bind looks up the three children in order and throws naming the
 * first id not found. The root is exposed twice, through getRoot and through
 * notificationLayoutSmall.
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

public final class NotificationLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationLayoutSmall;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final TextView notificationTitle;

  private NotificationLayoutSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationIcon, @NonNull RelativeLayout notificationLayoutSmall,
      @NonNull ImageView notificationPlayPause, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationIcon = notificationIcon;
    this.notificationLayoutSmall = notificationLayoutSmall;
    this.notificationPlayPause = notificationPlayPause;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is the layout root and
    // not parent. A true flag then adds that root to parent, which must not be null.
    View root = inflater.inflate(R.layout.notification_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutSmallBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The icon is checked first, so a layout missing both the icon and the title reports
    // notification_icon.
    missingId: {
      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, since the child search skips the root. A root of another type
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout notificationLayoutSmall = (RelativeLayout) rootView;

      id = R.id.notification_play_pause;
      ImageView notificationPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayPause == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationLayoutSmallBinding((RelativeLayout) rootView, notificationIcon,
          notificationLayoutSmall, notificationPlayPause, notificationTitle);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
