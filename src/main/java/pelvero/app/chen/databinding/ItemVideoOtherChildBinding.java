/*
 * Gives typed access to the item_video_other_child layout: a ConstraintLayout root with a
 * CardView, an ImageView and four TextViews. Instances are built only by bind, which is called
 * either directly or through inflate after the layout is inflated and optionally added to a
 * parent. A missing child stops bind with an exception naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemVideoOtherChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * card is looked up as a descendant, so it is a different view from the root ConstraintLayout.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so every instance comes from bind, with all six children already checked to be
   * non-null.
   */
  private ItemVideoOtherChildBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivVideo, @NonNull TextView tvFrom, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.card = card;
    this.ivVideo = ivVideo;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOtherChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOtherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Passing true would make inflate return parent, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_video_other_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOtherChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go card, iv_video, tv_from, tv_name, tv_time, tv_user; the first null jumps to the
    // throw with id left at that view's ID.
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

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root class shows up as a ClassCastException only
      // when every child exists.
      return new ItemVideoOtherChildBinding((ConstraintLayout) rootView, card, ivVideo, tvFrom,
          tvName, tvTime, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, which mentions tv_time if only
    // that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
