/*
 * Declares the login-by-number layout's views and three bindable variables: a NumberViewModel, a
 * ProxyClick handler and a View. It also provides static factories that inflate or bind the
 * activity_number layout. Factories without a component argument pass DataBindingUtil's default
 * component, and all of them delegate to ViewDataBinding, which returns a concrete subclass. The
 * three setters are abstract; a subclass decides how storing each variable updates the views,
 * while the getters here return the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.login.number.NumberActivity;
import pelvero.app.chen.ui.page.login.number.NumberViewModel;

public abstract class ActivityNumberBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View v;

  @Bindable
  protected NumberViewModel mData;

  @Bindable
  protected NumberActivity.ProxyClick mClick;

  /**
   * This variable is separate from the binding's root view; getView returns whatever View was last
   * passed to setView, not getRoot.
   */
  @Bindable
  protected View mView;

  /**
   * The constructor receives thirteen views, from btnLogin to v, in the same order as the fields
   * they fill. _localFieldCount tells the base class how many observable fields the subclass
   * tracks.
   */
  protected ActivityNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnLogin, MaterialCheckBox cbAgreement, EditText etPhone, EditText etPwd,
      ImageView ivEye, ImageView ivPhone, ImageView ivUser, ImageView ivWechat,
      LinearLayout llOther, RelativeLayout rl, TextView tvForget, TextView tvTips, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.ivPhone = ivPhone;
    this.ivUser = ivUser;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.rl = rl;
    this.tvForget = tvForget;
    this.tvTips = tvTips;
    this.v = v;
  }

  /**
   * The abstract setters accept null, so the getters below may return null at any time.
   */
  public abstract void setData(@Nullable NumberViewModel data);

  @Nullable
  public NumberViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable NumberActivity.ProxyClick click);

  @Nullable
  public NumberActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, passing true for attachToRoot adds the inflated tree to root, so root
    // must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumberBinding>inflateInternal(inflater, R.layout.activity_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityNumberBinding>inflateInternal(inflater, R.layout.activity_number, null, false, component);
  }

  public static ActivityNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_number; the result is looked up by that layout id and
    // cast to this type.
    return (ActivityNumberBinding)bind(component, view, R.layout.activity_number);
  }
}
