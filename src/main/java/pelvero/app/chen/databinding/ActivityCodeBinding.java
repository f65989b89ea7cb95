/*
 * Connects the activity_code layout to typed references for its views and to three bindable
 * variables: a CodeViewModel, a CodeActivity.ProxyClick handler and a View. The static inflate and
 * bind methods pass the layout id to ViewDataBinding and DataBindingUtil, which build the concrete
 * subclass. The constructor then stores each view the framework located. The setters are abstract,
 * so the subclass decides how assigning a variable refreshes the layout, and the getters only read
 * the protected fields it writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.login.code.CodeActivity;
import pelvero.app.chen.ui.page.login.code.CodeViewModel;

public abstract class ActivityCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View v;

  /**
   * Written only through the subclass's setData, so getData returns null until a model is
   * assigned.
   */
  @Bindable
  protected CodeViewModel mData;

  @Bindable
  protected CodeActivity.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * Each view arrives already located from the inflated layout, and assigning it to a final field
   * keeps that reference fixed for the binding's lifetime.
   */
  protected ActivityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnLogin, MaterialCheckBox cbAgreement, EditText etCode, EditText etPhone,
      ImageView ivBack, ImageView ivPhone, ImageView ivWechat, LinearLayout llOther,
      TextView tvCode, TextView tvForget, TextView tvLook, TextView tvOld, TextView tvTips, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
    this.tvLook = tvLook;
    this.tvOld = tvOld;
    this.tvTips = tvTips;
    this.v = v;
  }

  /**
   * Null is accepted, which clears the model variable for the layout's expressions.
   */
  public abstract void setData(@Nullable CodeViewModel data);

  @Nullable
  public CodeViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable CodeActivity.ProxyClick click);

  @Nullable
  public CodeActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only with
    // attachToRoot false.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout is left unattached and gets no parent layout params, so
    // the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityCodeBinding>inflateInternal(inflater, R.layout.activity_code, null, false, component);
  }

  public static ActivityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_code layout, since the result is cast to
    // this type.
    return (ActivityCodeBinding)bind(component, view, R.layout.activity_code);
  }
}
