/*
 * Declares the typed handle for the pop_bound_phone data-binding layout. It exposes eighteen
 * views, among them two EditTexts, a MaterialCheckBox and a CardView, as public final fields
 * assigned once in the protected constructor. The static inflate and bind overloads either fetch
 * the default component from DataBindingUtil or take one explicitly. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.pop_bound_phone, and the
 * result is cast to this type.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import pelvero.app.chen.R;

public abstract class PopBoundPhoneBinding extends ViewDataBinding {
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
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout llOther;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View v;

  @NonNull
  public final View vv;

  /**
   * Parameters arrive in the same order as the fields are declared; a caller that lists the views
   * out of order would put the wrong objects into same-typed fields without any error.
   */
  protected PopBoundPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnLogin, MaterialCheckBox cbAgreement, EditText etCode, EditText etPhone,
      ImageView ivClear, ImageView ivClose, ImageView ivCodeClear, ImageView ivPhone,
      ImageView ivWechat, LinearLayout llCheck, RelativeLayout llOther,
      RelativeLayout rl, TextView tvCode, TextView tvStatus, TextView tvTips,
      TextView tvTips2, View v, View vv) {
    // The superclass stores the component, root and count of observed fields before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivCodeClear = ivCodeClear;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.llCheck = llCheck;
    this.llOther = llOther;
    this.rl = rl;
    this.tvCode = tvCode;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.v = v;
    this.vv = vv;
  }

  @NonNull
  public static PopBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom one need not call the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_bound_phone into root, attaching it when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<PopBoundPhoneBinding>inflateInternal(inflater, R.layout.pop_bound_phone, root, attachToRoot, component);
  }

  @NonNull
  public static PopBoundPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBoundPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the returned binding's root is a detached view
    // tree.
    return ViewDataBinding.<PopBoundPhoneBinding>inflateInternal(inflater, R.layout.pop_bound_phone, null, false, component);
  }

  @NonNull
  public static PopBoundPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBoundPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a pop_bound_phone layout, since the result of the generic bind is
    // cast to this type.
    return (PopBoundPhoneBinding)bind(component, view, R.layout.pop_bound_phone);
  }
}
