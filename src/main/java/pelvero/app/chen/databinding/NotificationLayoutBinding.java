/*
 * Binds the larger notification layout to public fields: a RelativeLayout holding title, artist,
 * position and duration texts, an icon, a play/pause image, two more image views and a progress
 * bar. Each inflate overload creates the tree from R.layout.notification_layout and hands the root
 * to bind. bind resolves the nine child ids one after another and throws a NullPointerException
 * naming the first one missing. The root itself fills the notificationLayout field, and the
 * binding holds only view references.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivL15;

  @NonNull
  public final ImageView ivR15;

  @NonNull
  public final TextView notificationArtist;

  @NonNull
  public final TextView notificationDuration;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final TextView notificationPosition;

  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationTitle;

  /**
   * The constructor only stores references. Callers must pass views already checked non-null,
   * which bind guarantees before calling it.
   */
  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivL15,
      @NonNull ImageView ivR15, @NonNull TextView notificationArtist,
      @NonNull TextView notificationDuration, @NonNull ImageView notificationIcon,
      @NonNull RelativeLayout notificationLayout, @NonNull ImageView notificationPlayPause,
      @NonNull TextView notificationPosition, @NonNull ProgressBar notificationProgress,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.ivL15 = ivL15;
    this.ivR15 = ivR15;
    this.notificationArtist = notificationArtist;
    this.notificationDuration = notificationDuration;
    this.notificationIcon = notificationIcon;
    this.notificationLayout = notificationLayout;
    this.notificationPlayPause = notificationPlayPause;
    this.notificationPosition = notificationPosition;
    this.notificationProgress = notificationProgress;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach because it would then return parent rather than the layout
    // root, and bind must receive the layout's own RelativeLayout. The root is added to parent by
    // hand afterwards.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. For example, if notification_duration is absent, id holds
    // R.id.notification_duration at the break, the icon and later views are never searched, and
    // the message names that resource.
    missingId: {
      id = R.id.iv_l15;
      ImageView ivL15 = ViewBindings.findChildViewById(rootView, id);
      if (ivL15 == null) {
        break missingId;
      }

      id = R.id.iv_r15;
      ImageView ivR15 = ViewBindings.findChildViewById(rootView, id);
      if (ivR15 == null) {
        break missingId;
      }

      id = R.id.notification_artist;
      TextView notificationArtist = ViewBindings.findChildViewById(rootView, id);
      if (notificationArtist == null) {
        break missingId;
      }

      id = R.id.notification_duration;
      TextView notificationDuration = ViewBindings.findChildViewById(rootView, id);
      if (notificationDuration == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // notificationLayout is the root, taken by cast because findChildViewById looks only among
      // the root's descendants. The cast sits between lookups, so a wrong root type surfaces only
      // after the first five children were found.
      RelativeLayout notificationLayout = (RelativeLayout) rootView;

      id = R.id.notification_play_pause;
      ImageView notificationPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayPause == null) {
        break missingId;
      }

      id = R.id.notification_position;
      TextView notificationPosition = ViewBindings.findChildViewById(rootView, id);
      if (notificationPosition == null) {
        break missingId;
      }

      id = R.id.notification_progress;
      ProgressBar notificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // rootView fills both the private root and the public notificationLayout field, so the two
      // always point at the same RelativeLayout.
      return new NotificationLayoutBinding((RelativeLayout) rootView, ivL15, ivR15,
          notificationArtist, notificationDuration, notificationIcon, notificationLayout,
          notificationPlayPause, notificationPosition, notificationProgress, notificationTitle);
    }
    // Reached only by a break. getResourceName turns the stored int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
