/*
 * Declares the typed binding for the activity_phone_second layout. It holds public final
 * references to nine views and three bindable variables (the PhoneSecondViewModel, the ProxyClick
 * and a View), whose setters a subclass supplies. The static inflate overloads build that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated
 * from it. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity;
import pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondViewModel;

public abstract class ActivityPhoneSecondBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  protected PhoneSecondViewModel mData;

  @Bindable
  protected PhoneSecondActivity.ProxyClick mClick;

  /**
   * A plain View variable; unlike data and click, its getter returns whatever the subclass's
   * setView last stored.
   */
  @Bindable
  protected View mView;

  /**
   * Receives views the subclass has already located and keeps them as final fields.
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ActivityPhoneSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, EditText etCode, EditText etPhone, ImageView ivChange, ImageView ivFinish,
      RelativeLayout rl, RelativeLayout rlCode, TextView tvChange, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivChange = ivChange;
    this.ivFinish = ivFinish;
    this.rl = rl;
    this.rlCode = rlCode;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
  }

  /**
   * Abstract so the implementation can mark itself dirty and schedule a rebind whenever the model
   * is replaced; null is accepted.
   */
  public abstract void setData(@Nullable PhoneSecondViewModel data);

  @Nullable
  public PhoneSecondViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable PhoneSecondActivity.ProxyClick click);

  @Nullable
  public PhoneSecondActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Uses the default binding component; with attachToRoot false the inflated view is not added to
   * root, though root can still supply layout params.
   */
  @NonNull
  public static ActivityPhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that every inflate overload ends in, always for
   * R.layout.activity_phone_second.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneSecondBinding>inflateInternal(inflater, R.layout.activity_phone_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneSecondBinding>inflateInternal(inflater, R.layout.activity_phone_second, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_phone_second, using the default
   * component.
   */
  public static ActivityPhoneSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneSecondBinding)bind(component, view, R.layout.activity_phone_second);
  }
}
