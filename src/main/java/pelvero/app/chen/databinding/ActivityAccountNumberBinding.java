/*
 * Typed view binding for the activity_account_number layout. The static inflate and bind factories
 * hand the layout ID to the data binding library, which builds the concrete binding and passes
 * each view to the constructor, where it is stored in a final field. Callers then supply an
 * AccountNumberViewModel and a click proxy through the abstract setters, and the getters return
 * the protected bindable fields. Every factory without a component argument forwards to its
 * deprecated overload, passing DataBindingUtil's default component.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity;
import pelvero.app.chen.ui.page.accountnumber.AccountNumberViewModel;

public abstract class ActivityAccountNumberBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnLogout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneState;

  @NonNull
  public final ImageView ivWechatState;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvWechatState;

  @NonNull
  public final TextView tvWx;

  /**
   * This class never assigns it, so getData returns null unless a subclass stores a value.
   */
  @Bindable
  protected AccountNumberViewModel mData;

  /**
   * Backs getClick; like mData, only a subclass can write it.
   */
  @Bindable
  protected AccountNumberActivity.ProxyClick mClick;

  protected ActivityAccountNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnLogout, ImageView iv, ImageView ivHead, ImageView ivPhone,
      ImageView ivPhoneState, ImageView ivWechatState, ImageView ivWx, TitleBinding title,
      TextView tvPhone, TextView tvPhoneState, TextView tvWechatState, TextView tvWx) {
    // The base class uses the local field count to size its tracking of observed fields, so it
    // must be set before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.iv = iv;
    this.ivHead = ivHead;
    this.ivPhone = ivPhone;
    this.ivPhoneState = ivPhoneState;
    this.ivWechatState = ivWechatState;
    this.ivWx = ivWx;
    this.title = title;
    this.tvPhone = tvPhone;
    this.tvPhoneState = tvPhoneState;
    this.tvWechatState = tvWechatState;
    this.tvWx = tvWx;
  }

  /**
   * Abstract here, so what it does with null or a new view model depends on the concrete binding.
   */
  public abstract void setData(@Nullable AccountNumberViewModel data);

  @Nullable
  public AccountNumberViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable AccountNumberActivity.ProxyClick click);

  @Nullable
  public AccountNumberActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountNumberBinding>inflateInternal(inflater, R.layout.activity_account_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated detached, so the caller must
    // attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityAccountNumberBinding>inflateInternal(inflater, R.layout.activity_account_number, null, false, component);
  }

  public static ActivityAccountNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding, and the view must
    // be the root of activity_account_number.
    return (ActivityAccountNumberBinding)bind(component, view, R.layout.activity_account_number);
  }
}
