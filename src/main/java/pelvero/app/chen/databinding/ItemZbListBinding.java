/*
 * Holds typed references to the nine child views of the item_zb_list layout under a
 * ConstraintLayout root: a CardView, an ImageView and seven TextViews. inflate creates the tree
 * and delegates to bind, which looks up each child by id in a fixed order and builds the holder
 * only if all nine exist. The constructor is private, so bind is the only way an instance comes
 * into being, and the final fields never change after that.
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

public final class ItemZbListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvVideoState;

  /**
   * Each argument is stored as given. The constructor does no checks of its own, because bind has
   * already made sure none is null.
   */
  private ItemZbListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ImageView ivHead, @NonNull TextView tvFrom, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvStates, @NonNull TextView tvTime,
      @NonNull TextView tvUser, @NonNull TextView tvVideoState) {
    this.rootView = rootView;
    this.card = card;
    this.ivHead = ivHead;
    this.tvFrom = tvFrom;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvStates = tvStates;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvVideoState = tvVideoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout params. Attaching is left to the next step,
    // so the returned root is the item itself.
    View root = inflater.inflate(R.layout.item_zb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first absent child ends the block. For example, if card,
    // iv_head, tv_from and tv_like are found but tv_name is missing, id is R.id.tv_name at the
    // break. The message then names tv_name, and the later ids are never tried.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_states;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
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

      id = R.id.tv_video_state;
      TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoState == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemZbListBinding((ConstraintLayout) rootView, card, ivHead, tvFrom, tvLike,
          tvName, tvStates, tvTime, tvUser, tvVideoState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
