/*
 * Declares the typed binding for the activity_phone_third layout. It holds public final references
 * to eight views and a TitleBinding, plus two bindable variables (the PhoneThirdViewModel and the
 * ProxyClick), whose setters a subclass supplies. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdActivity;
import pelvero.app.chen.ui.page.unbound.phone.phnethird.PhoneThirdViewModel;

public abstract class ActivityPhoneThirdBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cvDismiss;

  @NonNull
  public final CardView cvOther;

  @NonNull
  public final ImageView ivSwitchHead;

  /**
   * Declared as a TextView, not an ImageView; code that treats it as an image view will not
   * compile.
   */
  @NonNull
  public final TextView ivSwitchYes;

  /**
   * A binding object rather than a View, so its widgets are reached through its own members.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSwitchName;

  @NonNull
  public final TextView tvSwitchUser;

  @Bindable
  protected PhoneThirdViewModel mData;

  @Bindable
  protected PhoneThirdActivity.ProxyClick mClick;

  /**
   * Stores views and the title binding that the subclass has already located; _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected ActivityPhoneThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView cvDismiss, CardView cvOther, ImageView ivSwitchHead,
      TextView ivSwitchYes, TitleBinding title, TextView tvPhone, TextView tvSwitchName,
      TextView tvSwitchUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cvDismiss = cvDismiss;
    this.cvOther = cvOther;
    this.ivSwitchHead = ivSwitchHead;
    this.ivSwitchYes = ivSwitchYes;
    this.title = title;
    this.tvPhone = tvPhone;
    this.tvSwitchName = tvSwitchName;
    this.tvSwitchUser = tvSwitchUser;
  }

  /**
   * Abstract so the implementation can mark itself dirty and request a rebind when the model
   * changes; null is allowed.
   */
  public abstract void setData(@Nullable PhoneThirdViewModel data);

  @Nullable
  public PhoneThirdViewModel getData() {
    return mData;
  }

  /**
   * Abstract for the same reason as setData; the getter returns whatever was last stored.
   */
  public abstract void setClick(@Nullable PhoneThirdActivity.ProxyClick click);

  @Nullable
  public PhoneThirdActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; with attachToRoot false the view is not added to root,
   * though root may still supply layout params.
   */
  @NonNull
  public static ActivityPhoneThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneThirdBinding>inflateInternal(inflater, R.layout.activity_phone_third, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no container layout params are applied.
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneThirdBinding>inflateInternal(inflater, R.layout.activity_phone_third, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_phone_third, using the default component.
   */
  public static ActivityPhoneThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhoneThirdBinding)bind(component, view, R.layout.activity_phone_third);
  }
}
