/*
 * Binds the views of the pop_port_more layout, rooted at a LinearLayout, into final fields for
 * callers. Callers use either inflate overload, both of which run bind on the new root, or call
 * bind on a root they already hold. bind checks twelve child ids in a fixed order, from iv through
 * tv_dismiss. It stops at the first missing one with a NullPointerException carrying that id's
 * resource name. Only when all twelve are found does it build the binding, so a returned instance
 * has no null field.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopPortMoreBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view passed to bind rather than found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  /**
   * Despite the prefix it shares with the RelativeLayout fields below, rl is a RecyclerView.
   */
  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RelativeLayout rlCy;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatC;

  @NonNull
  public final TextView tvDismiss;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private PopPortMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull RecyclerView rl, @NonNull RelativeLayout rlCy, @NonNull RelativeLayout rlLink,
      @NonNull RelativeLayout rlPic, @NonNull RelativeLayout rlWechat,
      @NonNull RelativeLayout rlWechatC, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.rl = rl;
    this.rlCy = rlCy;
    this.rlLink = rlLink;
    this.rlPic = rlPic;
    this.rlWechat = rlWechat;
    this.rlWechatC = rlWechatC;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPortMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPortMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root rather than parent, which is what
    // bind requires; parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_port_more, parent, false);
    // addView is called on parent, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPortMoreBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming the missing view. For example, if the five
    // image views are found but rl is missing, id holds R.id.rl and the later relative layouts and
    // tv_dismiss are not searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_cy;
      RelativeLayout rlCy = ViewBindings.findChildViewById(rootView, id);
      if (rlCy == null) {
        break missingId;
      }

      id = R.id.rl_link;
      RelativeLayout rlLink = ViewBindings.findChildViewById(rootView, id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rl_wechat_c;
      RelativeLayout rlWechatC = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatC == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PopPortMoreBinding((LinearLayout) rootView, iv, iv2, iv3, iv4, iv5, rl, rlCy,
          rlLink, rlPic, rlWechat, rlWechatC, tvDismiss);
    }
    // Converts the stored integer id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
