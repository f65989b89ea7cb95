/*
 * Binds item_zb_list_new, a CardView root with an ImageView, a RecyclerView and three TextViews.
 * bind resolves iv_head, rl_user, tv_name, tv_user and tv_watch in that sequence and stops at the
 * first missing one. When all are found, it passes all five, with the cast root, to the private
 * constructor. The inflate overloads only produce the view tree and optionally attach it before
 * calling bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemZbListNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * rlUser is a RecyclerView nested inside this layout. The holder only exposes it and leaves any
   * adapter or layout manager to the caller.
   */
  @NonNull
  public final RecyclerView rlUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWatch;

  private ItemZbListNewBinding(@NonNull CardView rootView, @NonNull ImageView ivHead,
      @NonNull RecyclerView rlUser, @NonNull TextView tvName, @NonNull TextView tvUser,
      @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlUser = rlUser;
    this.tvName = tvName;
    this.tvUser = tvUser;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZbListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZbListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zb_list_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZbListNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // If rl_user is absent, id already holds R.id.rl_user when the break fires, so the error
      // names it even though iv_head succeeded.
      id = R.id.rl_user;
      RecyclerView rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast of the root to CardView fails with ClassCastException for any other root type.
      return new ItemZbListNewBinding((CardView) rootView, ivHead, rlUser, tvName, tvUser, tvWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
