/*
 * Ties the four child views of the item_switch_number layout to one object rooted at a
 * RelativeLayout, so calling code reads them as fields. The inflate overloads produce the tree and
 * hand it to bind. bind searches for each of the four ids in turn, stops at the first one not
 * found, and otherwise passes all four views to the private constructor.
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

public final class ItemSwitchNumberBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitchHead;

  @NonNull
  public final ImageView ivSwitchYes;

  @NonNull
  public final TextView tvSwitchName;

  @NonNull
  public final TextView tvSwitchUid;

  private ItemSwitchNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSwitchHead, @NonNull ImageView ivSwitchYes,
      @NonNull TextView tvSwitchName, @NonNull TextView tvSwitchUid) {
    this.rootView = rootView;
    this.ivSwitchHead = ivSwitchHead;
    this.ivSwitchYes = ivSwitchYes;
    this.tvSwitchName = tvSwitchName;
    this.tvSwitchUid = tvSwitchUid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the inflated root even though it is not attached, so the
    // root's layout_ attributes are applied against that container type.
    View root = inflater.inflate(R.layout.item_switch_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with iv_switch_head and iv_switch_yes present but tv_switch_name absent, the third
    // check breaks out. tv_switch_uid is then never searched, and the message names
    // tv_switch_name.
    missingId: {
      id = R.id.iv_switch_head;
      ImageView ivSwitchHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHead == null) {
        break missingId;
      }

      id = R.id.iv_switch_yes;
      ImageView ivSwitchYes = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchYes == null) {
        break missingId;
      }

      id = R.id.tv_switch_name;
      TextView tvSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchName == null) {
        break missingId;
      }

      id = R.id.tv_switch_uid;
      TextView tvSwitchUid = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUid == null) {
        break missingId;
      }

      return new ItemSwitchNumberBinding((RelativeLayout) rootView, ivSwitchHead, ivSwitchYes,
          tvSwitchName, tvSwitchUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
