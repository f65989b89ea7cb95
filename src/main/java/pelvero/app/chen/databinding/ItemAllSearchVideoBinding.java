/*
 * Binds the item_all_search_video layout, a ConstraintLayout root with nine required children, to
 * typed fields. Among the children are a CardView and a LottieAnimationView from their respective
 * libraries. Inflation runs through one inflate overload into bind, which looks each child up by
 * id and builds the immutable holder only once all of them are present. Callers reach the views
 * through the public fields and the typed getRoot. A missing view or a root of the wrong type ends
 * in an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

public final class ItemAllSearchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LottieAnimationView lv;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoUser;

  @NonNull
  public final View v;

  /**
   * Called only from bind once all nine children are found, so every reference here is non-null
   * and belongs to the same view tree as rootView.
   */
  private ItemAllSearchVideoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivVideo, @NonNull LottieAnimationView lv, @NonNull RelativeLayout rlState,
      @NonNull TextView tvState, @NonNull TextView tvVideoName, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoUser, @NonNull View v) {
    this.rootView = rootView;
    this.card = card;
    this.ivVideo = ivVideo;
    this.lv = lv;
    this.rlState = rlState;
    this.tvState = tvState;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoUser = tvVideoUser;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent LayoutParams, and its
    // layout_ attributes wait until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when parent is given. Attaching happens only
    // through addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_all_search_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in the written order, and the first null wins. If both rl_state and
    // tv_video_user are missing, the exit is at rl_state, so only that id is reported.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.lv;
      LottieAnimationView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_user;
      TextView tvVideoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoUser == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Every child lookup has succeeded by this point. The ConstraintLayout cast is the last
      // check and throws ClassCastException for a root of another type.
      return new ItemAllSearchVideoBinding((ConstraintLayout) rootView, card, ivVideo, lv, rlState,
          tvState, tvVideoName, tvVideoTime, tvVideoUser, v);
    }
    // getResourceName expands the id left by the failed step into its full name. The thrown
    // NullPointerException carries that name and ends bind without creating a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
