/*
 * Declares the typed handle for the activity_forget_no_phone layout: final references to its
 * image, text, included title and plain views, plus two bindable variables, a ProxyClick and a
 * ForgetNoPhoneViewModel. Callers get an instance from the inflate overloads, which inflate the
 * layout, or from bind, which attaches to a view that is already inflated. Both paths pass the
 * same layout id to ViewDataBinding. The variable setters are abstract;
 * ActivityForgetNoPhoneBindingImpl implements them, copies mData's values into the views and
 * forwards taps to mClick.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity;
import pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneViewModel;

public abstract class ActivityForgetNoPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWechat;

  /**
   * Binding of the included title layout; the implementation makes it a contained binding so it
   * rebinds along with this one.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final View v;

  /**
   * Set by setClick and read only when a tap arrives, so a replacement applies from the next tap
   * on; while it is null, taps do nothing.
   */
  @Bindable
  protected ForgetNoPhoneActivity.ProxyClick mClick;

  /**
   * Set by setData; its LiveData fields fill the views and receive the text typed into them.
   */
  @Bindable
  protected ForgetNoPhoneViewModel mData;

  /**
   * _localFieldCount sizes the table of observed fields; the implementation passes 4.
   */
  protected ActivityForgetNoPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWechat, TitleBinding title, TextView tv, TextView tvPhone, TextView tvPhoneName,
      View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWechat = ivWechat;
    this.title = title;
    this.tv = tv;
    this.tvPhone = tvPhone;
    this.tvPhoneName = tvPhoneName;
    this.v = v;
  }

  public abstract void setClick(@Nullable ForgetNoPhoneActivity.ProxyClick Click);

  @Nullable
  public ForgetNoPhoneActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable ForgetNoPhoneViewModel Data);

  @Nullable
  public ForgetNoPhoneViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityForgetNoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetNoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetNoPhoneBinding>inflateInternal(inflater, R.layout.activity_forget_no_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetNoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetNoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityForgetNoPhoneBinding>inflateInternal(inflater, R.layout.activity_forget_no_phone, null, false, component);
  }

  public static ActivityForgetNoPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetNoPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_forget_no_phone; the result is cast to this type.
    return (ActivityForgetNoPhoneBinding)bind(component, view, R.layout.activity_forget_no_phone);
  }
}
