/*
 * Binds the item_follow_hot layout, a LinearLayout holding three images, four text views and two
 * plain views. inflate builds the tree from the resource and passes its root to bind, which looks
 * up the nine children by id in order. If every one is found, bind stores them with the root in an
 * ItemFollowHotBinding with final fields. The first child not found ends the lookups, and bind
 * throws a NullPointerException with that id's resource name instead of returning.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemFollowHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDisNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View v;

  @NonNull
  public final View vTop;

  /**
   * Private; bind is its only caller, and it passes each child view only after checking it for
   * null.
   */
  private ItemFollowHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGroup,
      @NonNull ImageView ivHead, @NonNull ImageView ivHot, @NonNull TextView tvDetail,
      @NonNull TextView tvDisNum, @NonNull TextView tvTitle, @NonNull TextView tvUser,
      @NonNull View v, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.tvDetail = tvDetail;
    this.tvDisNum = tvDisNum;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.v = v;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent drives the explicit addView below, not the inflater, and requires parent to
    // be non-null when true.
    View root = inflater.inflate(R.layout.item_follow_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowHotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Leaving this block by a break means a view was missing. The only other way out is the
    // return, so the code after the block is the failure path.
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_dis_num;
      TextView tvDisNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDisNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // v and v_top are bound as plain Views, so the lookup needs no narrower type for them.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemFollowHotBinding((LinearLayout) rootView, ivGroup, ivHead, ivHot, tvDetail,
          tvDisNum, tvTitle, tvUser, v, vTop);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
