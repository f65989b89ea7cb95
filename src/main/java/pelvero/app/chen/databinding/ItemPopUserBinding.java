/*
 * Binds the item_pop_user layout: two ImageViews and a TextView inside a RelativeLayout root that
 * also serves as rlUser. inflate creates the layout and passes it to bind. bind looks up the
 * children in order, reuses the root for rlUser, and returns the binding or throws naming the
 * first missing ID.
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

public final class ItemPopUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserYes;

  /**
   * Refers to the same object as getRoot(), so changes made through either affect the same view.
   */
  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvUserName;

  private ItemPopUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserYes, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivUserYes = ivUserYes;
    this.rlUser = rlUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopUserBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.iv_user_yes;
      ImageView ivUserYes = ViewBindings.findChildViewById(rootView, id);
      if (ivUserYes == null) {
        break missingId;
      }

      // rlUser is the root itself, so it is cast instead of looked up, since the child search does
      // not match the root. This cast runs before tv_user_name is checked, so a non-RelativeLayout
      // root throws ClassCastException even if that TextView is missing.
      RelativeLayout rlUser = (RelativeLayout) rootView;

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemPopUserBinding((RelativeLayout) rootView, ivUserHead, ivUserYes, rlUser,
          tvUserName);
    }
    // For example, if iv_user_yes is absent, the exception names iv_user_yes and tv_user_name is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
