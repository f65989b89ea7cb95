/*
 * Gives typed access to the views of the include_login layout through public final fields. It also
 * holds three bindable variables, a LoginViewModel, a View and a LoginFragment.ProxyClick, in
 * protected fields whose setters are abstract. A caller gets an instance from the static inflate
 * or bind methods, each of which resolves R.layout.include_login through ViewDataBinding, and then
 * assigns the variables. The concrete subclass decides how each assignment updates the views. Each
 * getter returns whatever its setter last stored.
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
import pelvero.app.chen.ui.fragment.login.LoginFragment;
import pelvero.app.chen.ui.fragment.login.LoginViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeLoginBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSubmit;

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
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RelativeLayout llOther;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  @NonNull
  public final View vv;

  /**
   * Holds the model given to the last setData call, or null before any call; getData reads it back
   * unchanged.
   */
  @Bindable
  protected LoginViewModel mData;

  @Bindable
  protected View mView;

  @Bindable
  protected LoginFragment.ProxyClick mClick;

  /**
   * The subclass passes in every view already located; _localFieldCount is how many observable
   * slots the base class reserves for change tracking, and because the fields are final each view
   * reference is fixed for the life of the binding.
   */
  protected IncludeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSubmit, MaterialCheckBox cbAgreement, EditText etCode, EditText etPhone,
      ImageView ivClear, ImageView ivClose, ImageView ivCodeClear, ImageView ivEye,
      ImageView ivPhone, ImageView ivUser, ImageView ivWechat, LinearLayout llCheck,
      RelativeLayout llOther, RelativeLayout rl, RelativeLayout rl2, TextView tvCode, TextView tvOld,
      TextView tvStatus, TextView tvTips, TextView tvTips2, View v, View v2, View vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivCodeClear = ivCodeClear;
    this.ivEye = ivEye;
    this.ivPhone = ivPhone;
    this.ivUser = ivUser;
    this.ivWechat = ivWechat;
    this.llCheck = llCheck;
    this.llOther = llOther;
    this.rl = rl;
    this.rl2 = rl2;
    this.tvCode = tvCode;
    this.tvOld = tvOld;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
    this.v = v;
    this.v2 = v2;
    this.vv = vv;
  }

  /**
   * Implementations store the argument in mData so that getData returns it; null is accepted.
   */
  public abstract void setData(@Nullable LoginViewModel Data);

  @Nullable
  public LoginViewModel getData() {
    return mData;
  }

  /**
   * Implementations store the argument in mView so that getView returns it.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implementations store the argument in mClick so that getClick returns it; null is accepted.
   */
  public abstract void setClick(@Nullable LoginFragment.ProxyClick Click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which is null when none
   * has been set.
   */
  @NonNull
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only to resolve layout parameters and leaves attaching to the caller.
    return ViewDataBinding.<IncludeLoginBinding>inflateInternal(inflater, R.layout.include_login, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the layout's root view have nothing to
    // resolve against, and the caller must attach the returned root itself.
    return ViewDataBinding.<IncludeLoginBinding>inflateInternal(inflater, R.layout.include_login, null, false, component);
  }

  public static IncludeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated include_login layout; the cast holds only because
    // the lookup is keyed by R.layout.include_login.
    return (IncludeLoginBinding)bind(component, view, R.layout.include_login);
  }
}
