/*
 * Declares typed handles for the forget layout's views, an included title binding, three bindable
 * variables and static factories for the binding. The views are four EditText fields, four
 * ImageViews, a CardView, three text views and two plain Views. The inflate overloads inflate
 * R.layout.activity_forget through ViewDataBinding.inflateInternal, and bind wraps an existing
 * view; those without a component only supply DataBindingUtil's default one. The subclass supplies
 * every view through the protected constructor and implements setData, setClick and setView.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.login.forget.ForgetActivity;
import pelvero.app.chen.ui.page.login.forget.ForgetViewModel;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnBound;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivClearPwdConfirm;

  @NonNull
  public final View ivNew;

  /**
   * A nested binding for an included layout, not a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final View vRanking;

  /**
   * Set by the subclass's setData and returned by getData; null until set.
   */
  @Bindable
  protected ForgetViewModel mData;

  /**
   * Set by setClick; getClick returns it, or null before any call.
   */
  @Bindable
  protected ForgetActivity.ProxyClick mClick;

  /**
   * A plain View held as a bindable variable; setView sets it and getView returns it.
   */
  @Bindable
  protected View mView;

  /**
   * Takes the already-found views and the included binding from the subclass; the count goes
   * straight to ViewDataBinding.
   */
  protected ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnBound, EditText etCode, EditText etPhone, EditText etPwd, EditText etPwdConfirm,
      ImageView ivClear, ImageView ivClearCode, ImageView ivClearPwd, ImageView ivClearPwdConfirm,
      View ivNew, TitleBinding title, TextView tv1, TextView tv2, TextView tvGetCode,
      View vRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBound = btnBound;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivClear = ivClear;
    this.ivClearCode = ivClearCode;
    this.ivClearPwd = ivClearPwd;
    this.ivClearPwdConfirm = ivClearPwdConfirm;
    this.ivNew = ivNew;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGetCode = tvGetCode;
    this.vRanking = vRanking;
  }

  public abstract void setData(@Nullable ForgetViewModel data);

  @Nullable
  public ForgetViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable ForgetActivity.ProxyClick click);

  @Nullable
  public ForgetActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the layout to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is attached nowhere.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_forget.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
