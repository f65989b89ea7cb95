/*
 * Binds the exo_player_control_view layout to typed fields for player controls. The fields include
 * the ExoPlayer DefaultTimeBar and an IndicatorSeekBar from a third-party widget library. inflate
 * produces the view tree and passes its root to bind. bind takes the root CardView directly as
 * card and looks up eleven required children by id. The private constructor then receives the root
 * twice, once as the root and once as card. Any missing id stops binding with a
 * NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.warkiz.widget.IndicatorSeekBar;

import pelvero.app.chen.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView ivL15;

  @NonNull
  public final ImageView ivR15;

  @NonNull
  public final IndicatorSeekBar progress;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  /**
   * card and rootView are the same object when built through bind, so changes made through either
   * field affect one view.
   */
  private ExoPlayerControlViewBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress, @NonNull ImageView ivL15,
      @NonNull ImageView ivR15, @NonNull IndicatorSeekBar progress, @NonNull RelativeLayout rlPlay,
      @NonNull TextView tvName, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.card = card;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.ivL15 = ivL15;
    this.ivR15 = ivR15;
    this.progress = progress;
    this.rlPlay = rlPlay;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attachment is done by the
    // explicit addView below, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The eleven lookups run in field order, and the first one that returns null ends the block.
    // If exo_play and tv_speed were both absent, the message would name exo_play.
    missingId: {
      // The cast comes before any id is assigned. A root that is not a CardView throws
      // ClassCastException here, before any child is checked.
      CardView card = (CardView) rootView;

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The lookup returns whatever type the call site expects, so a view with this id that is not
      // a DefaultTimeBar fails with ClassCastException on assignment rather than yielding null.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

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

      id = R.id.progress;
      IndicatorSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // rootView is cast again here even though card already holds it, so the same object fills
      // both the first and second parameters.
      return new ExoPlayerControlViewBinding((CardView) rootView, card, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress, ivL15, ivR15, progress, rlPlay, tvName, tvSpeed);
    }
    // id was set just before the lookup that failed, so the resource name in the message points at
    // the missing control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
