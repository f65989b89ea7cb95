/*
 * Gives typed access to four views of the item_tools_new layout: two image views, a RelativeLayout
 * and a text view under a ConstraintLayout root. The inflate overloads create the tree and call
 * bind. bind searches each id in a fixed order and either builds the binding with all four or
 * throws, naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemToolsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvTool;

  private ItemToolsNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivTool, @NonNull RelativeLayout rlHead, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivTool = ivTool;
    this.rlHead = rlHead;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no container-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Four lookups share one id variable. With iv_new and iv_tool found and rl_head missing, id
      // holds rl_head's id when the block is left, and tv_tool is not searched.
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_tool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      return new ItemToolsNewBinding((ConstraintLayout) rootView, ivNew, ivTool, rlHead, tvTool);
    }
    // Only the first missing id is reported; a second absent view shows up only after the first is
    // restored to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
