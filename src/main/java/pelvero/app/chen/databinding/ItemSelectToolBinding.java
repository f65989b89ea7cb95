/*
 * Binds the item_select_tool layout: a RelativeLayout root holding an ImageView and a TextView.
 * Both inflate overloads inflate the layout and pass it to bind. bind resolves both children by
 * id, and the binding exists only when each is present; otherwise the first missing id is
 * reported.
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

public final class ItemSelectToolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTool;

  @NonNull
  public final TextView tvTool;

  private ItemSelectToolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTool,
      @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.ivTool = ivTool;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectToolBinding bind(@NonNull View rootView) {
    int id;
    // iv_tool is looked up before tv_tool. If iv_tool is absent, the method breaks at once without
    // checking tv_tool, and the message names iv_tool.
    missingId: {
      id = R.id.iv_tool;
      ImageView ivTool = ViewBindings.findChildViewById(rootView, id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      // This is the only call to the private constructor, so every returned binding holds both
      // children and a root that has been cast to RelativeLayout.
      return new ItemSelectToolBinding((RelativeLayout) rootView, ivTool, tvTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
