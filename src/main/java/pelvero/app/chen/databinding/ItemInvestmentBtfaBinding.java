/*
 * Binds an inflated item_investment_btfa layout, a ConstraintLayout root holding two ImageViews
 * and two TextViews. The inflate overloads end in bind, which resolves four children by id and
 * throws on the first missing one. The root is also exposed as lcv, so lcv and getRoot return the
 * same object.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemInvestmentBtfaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoBf;

  /**
   * A TextView despite its iv prefix, so text calls work on it directly.
   */
  @NonNull
  public final TextView ivVideoTime;

  /**
   * The root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout lcv;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null.
   */
  private ItemInvestmentBtfaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoBf, @NonNull TextView ivVideoTime, @NonNull ConstraintLayout lcv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.ivVideoBf = ivVideoBf;
    this.ivVideoTime = ivVideoTime;
    this.lcv = lcv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentBtfaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestmentBtfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches on request and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_investment_btfa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentBtfaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in this order, so if both iv_video and tv_name are absent, the error names
      // iv_video.
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_bf;
      ImageView ivVideoBf = ViewBindings.findChildViewById(rootView, R.id.iv_video_bf);
      if (ivVideoBf == null) {
        break missingId;
      }

      id = R.id.iv_video_time;
      TextView ivVideoTime = ViewBindings.findChildViewById(rootView, R.id.iv_video_time);
      if (ivVideoTime == null) {
        break missingId;
      }

      // No id is set for lcv because it comes from the root rather than a lookup; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout lcv = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemInvestmentBtfaBinding((ConstraintLayout) rootView, ivVideo, ivVideoBf,
          ivVideoTime, lcv, tvName);
    }
    // Reached only through a break, so id holds the first view that was not found, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
