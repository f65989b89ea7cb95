/*
 * Declares the view fields and bindable variables of the phone-message screen's binding. It also
 * gives static entry points that inflate or bind the activity_phone_msg layout.
 * ActivityPhoneMsgBindingImpl implements the abstract setters and decides which inflated view
 * fills each field.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity;
import pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgViewModel;

public abstract class ActivityPhoneMsgBinding extends ViewDataBinding {
  /**
   * Kept protected so the implementing subclass can assign it and read it when a click arrives;
   * getClick exposes it read-only.
   */
  @Bindable
  protected PhoneMsgActivity.ProxyClick mClick;


  @Bindable
  protected PhoneMsgViewModel mData;



      // variable getters
    public PhoneMsgActivity.ProxyClick getClick() {
      return mClick;
    }
    public PhoneMsgViewModel getData() {
      return mData;
    }



      // views
      public final androidx.cardview.widget.CardView card;
      public final android.widget.ImageView ivChange;
        public final android.widget.ImageView ivFinish;
        public final android.widget.TextView tvPhone;
        public final android.widget.TextView tvPhoneMsg;
      /**
       * _localFieldCount tells the base class how many observable fields to track. The five views
       * are stored once here and never reassigned.
       */
      protected ActivityPhoneMsgBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
          , androidx.cardview.widget.CardView card, android.widget.ImageView ivChange, android.widget.ImageView ivFinish, android.widget.TextView tvPhone, android.widget.TextView tvPhoneMsg) {
          super(_bindingComponent, _root, _localFieldCount);
          this.card = card;
          this.ivChange = ivChange;
          this.ivFinish = ivFinish;
          this.tvPhone = tvPhone;
          this.tvPhoneMsg = tvPhoneMsg;
      }
          public abstract void setClick(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgActivity.ProxyClick click);
          public abstract void setData(@Nullable pelvero.app.chen.ui.page.unbound.phone.phonemsg.PhoneMsgViewModel data);
  @Deprecated
  public static ActivityPhoneMsgBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
    // The cast holds only if the view was inflated from activity_phone_msg, since bind looks up
    // the binding for that layout id.
    return (ActivityPhoneMsgBinding) bind(component, view, R.layout.activity_phone_msg);
  }

  /**
   * Binds an already inflated view hierarchy.
   * @param view a view.
   * @return the bound ActivityPhoneMsgBinding
   */
  public static ActivityPhoneMsgBinding bind(@NonNull View view) {
    // Passes the process-wide default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneMsgBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable java.lang.Object component) {
    return (ActivityPhoneMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_msg, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneMsgBinding inflate(@NonNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Delegates to the four-argument inflate, supplying the default component.
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view tree itself.
    return (ActivityPhoneMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_phone_msg, null, false, component);
  }
  public static ActivityPhoneMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
