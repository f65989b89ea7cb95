/*
 * Binds the pop_hot_share layout, a LinearLayout root with four ImageViews, four RelativeLayouts
 * and one TextView, to final fields. The inflate overloads create the view tree and pass it to
 * bind, which checks the nine children by id in declaration order. bind builds the instance
 * through the private constructor only when every lookup succeeds. Otherwise it throws an
 * exception naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class PopHotShareBinding implements ViewBinding {
  /**
   * Exposed by getRoot with the LinearLayout type.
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
  public final RelativeLayout rlCy;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlWechatC;

  @NonNull
  public final TextView tvDismiss;

  /**
   * Private; bind is its only caller, after all nine lookups succeed.
   */
  private PopHotShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull RelativeLayout rlCy, @NonNull RelativeLayout rlLink, @NonNull RelativeLayout rlWechat,
      @NonNull RelativeLayout rlWechatC, @NonNull TextView tvDismiss) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.rlCy = rlCy;
    this.rlLink = rlLink;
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
  public static PopHotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends layout params while attachToRoot stays false; attaching is left to the
    // addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.pop_hot_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHotShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is written before each lookup so that a break leaves the failing id; for example, with
      // rl_link missing, the first five lookups pass and the sixth breaks with rl_link's id.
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

      // ClassCastException results if the layout root is not a LinearLayout.
      return new PopHotShareBinding((LinearLayout) rootView, iv, iv2, iv3, iv4, rlCy, rlLink,
          rlWechat, rlWechatC, tvDismiss);
    }
    // Only the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
