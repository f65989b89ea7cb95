/*
 * Declares the typed handle for the activity_account layout. It keeps the thirteen view references
 * handed in by a subclass and the three bindable variables that subclass reads: a view model, a
 * click proxy and a view. Every static inflate and bind method resolves to ViewDataBinding with
 * R.layout.activity_account, and fills in DataBindingUtil's default component when none is passed.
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
import pelvero.app.chen.ui.page.login.account.AccountActivity;
import pelvero.app.chen.ui.page.login.account.AccountViewModel;

/**
 * Subclasses supply the setter bodies. The getters here only return the last stored variable, and
 * every view field is fixed once construction ends.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnLogin;

  @NonNull
  public final MaterialCheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View v;

  /**
   * Each bindable variable is protected so the subclass can read it while computing bindings and
   * when dispatching clicks; each stays null until its setter runs.
   */
  @Bindable
  protected AccountViewModel mData;

  @Bindable
  protected AccountActivity.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments must already be cast from the mapped layout, in the order declared here.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnLogin, MaterialCheckBox cbAgreement, EditText etCode, EditText etPhone,
      ImageView ivEye, ImageView ivPhone, ImageView ivWechat, LinearLayout llOther,
      RelativeLayout rl, TextView tvForget, TextView tvOld, TextView tvTips, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivEye = ivEye;
    this.ivPhone = ivPhone;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.rl = rl;
    this.tvForget = tvForget;
    this.tvOld = tvOld;
    this.tvTips = tvTips;
    this.v = v;
  }

  /**
   * Implementations decide whether storing the value marks bindings dirty and schedules a rebind;
   * a null model is accepted.
   */
  public abstract void setData(@Nullable AccountViewModel data);

  @Nullable
  public AccountViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable AccountActivity.ProxyClick click);

  @Nullable
  public AccountActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With root null, the top view's
   * layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast to
    // ActivityAccountBinding comes only from the type argument.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, instead of inflating a new one.
   */
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
