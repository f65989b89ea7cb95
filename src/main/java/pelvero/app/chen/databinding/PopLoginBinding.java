/*
 * Holds typed references to the views of the pop_login layout, whose root is a CardView. Callers
 * either use one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root to bind directly. bind looks up twelve child views by id in a fixed order. On the first one
 * it cannot find, it throws a NullPointerException naming that id. Otherwise it hands all twelve
 * to the private constructor, so every public field of a returned binding is non-null.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import pelvero.app.chen.R;

public final class PopLoginBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind casts it from its argument rather
   * than looking it up by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View v;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * was found.
   */
  private PopLoginBinding(@NonNull CardView rootView, @NonNull CardView btnLogin,
      @NonNull MaterialCheckBox cbAgreement, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull ImageView ivPhone,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llOther, @NonNull TextView tvCode,
      @NonNull TextView tvTips, @NonNull View v) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.tvCode = tvCode;
    this.tvTips = tvTips;
    this.v = v;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root instead of parent, which is the view
    // bind needs; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.pop_login, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first missing view, leaving id set to that
    // view's id, and later views are not searched. For example, if et_code is absent, btn_login
    // and cb_agreement are found, the block exits at et_code, and the message ends with that id's
    // name.
    missingId: {
      id = R.id.btn_login;
      // findChildViewById searches the children of rootView, so the root itself is never matched.
      CardView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      MaterialCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new PopLoginBinding((CardView) rootView, btnLogin, cbAgreement, etCode, etPhone,
          ivClear, ivClose, ivPhone, ivWechat, llOther, tvCode, tvTips, v);
    }
    // getResourceName turns the integer id into its package:type/entry form, such as one ending in
    // id/et_code, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
