/*
 * Gives typed access to the LinearLayout root of the auth_other layout and six views inside it.
 * inflate builds the tree from the layout resource and hands it to bind. bind looks up each id in
 * turn and builds the object only if all six are present; otherwise it throws, naming the first
 * missing id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class AuthOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogPhone;

  @NonNull
  public final ImageView ivLogWx;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RelativeLayout llOther;

  @NonNull
  public final View v;

  private AuthOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogPhone,
      @NonNull ImageView ivLogWx, @NonNull ImageView ivPhone, @NonNull ImageView ivWechat,
      @NonNull RelativeLayout llOther, @NonNull View v) {
    this.rootView = rootView;
    this.ivLogPhone = ivLogPhone;
    this.ivLogWx = ivLogWx;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; the addView
    // call attaches only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.auth_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if iv_phone and ll_other are both absent,
      // the break happens at iv_phone, the earlier one.
      id = R.id.iv_log_phone;
      ImageView ivLogPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLogPhone == null) {
        break missingId;
      }

      id = R.id.iv_log_wx;
      ImageView ivLogWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLogWx == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_other;
      RelativeLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast to LinearLayout makes bind reject a root of any other class with
      // ClassCastException.
      return new AuthOtherBinding((LinearLayout) rootView, ivLogPhone, ivLogWx, ivPhone, ivWechat,
          llOther, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
