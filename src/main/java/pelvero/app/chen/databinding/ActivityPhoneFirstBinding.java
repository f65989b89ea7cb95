/*
 * Holds the fields and static factories for the activity_phone_first layout: eight views with ids,
 * plus three bindable variables (click handler, view model and view) with getters. Setters are
 * abstract, so a concrete subclass decides how each change triggers a rebind. Every inflate and
 * bind path passes R.layout.activity_phone_first to ViewDataBinding, which builds the concrete
 * binding.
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

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity;
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel;

public abstract class ActivityPhoneFirstBinding extends ViewDataBinding {
  public final CardView card;

  public final EditText etCode;

  public final ImageView ivChange;

  public final ImageView ivFinish;

  public final LinearLayout ll;

  public final RelativeLayout rl;

  public final TextView tvChange;

  public final TextView tvGetCode;

  @Bindable
  protected PhoneFirstActivity.ProxyClick mClick;

  @Bindable
  protected PhoneFirstViewModel mData;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the concrete binding may register. The
   * views come in already found in the inflated layout.
   */
  protected ActivityPhoneFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, EditText etCode, ImageView ivChange, ImageView ivFinish, LinearLayout ll,
      RelativeLayout rl, TextView tvChange, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etCode = etCode;
    this.ivChange = ivChange;
    this.ivFinish = ivFinish;
    this.ll = ll;
    this.rl = rl;
    this.tvChange = tvChange;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setClick(@Nullable PhoneFirstActivity.ProxyClick Click);

  @Nullable
  public PhoneFirstActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable PhoneFirstViewModel Data);

  @Nullable
  public PhoneFirstViewModel getData() {
    return mData;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityPhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityPhoneFirstBinding>inflateInternal(inflater, R.layout.activity_phone_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new root view is not attached anywhere.
    return ViewDataBinding.<ActivityPhoneFirstBinding>inflateInternal(inflater, R.layout.activity_phone_first, null, false, component);
  }

  public static ActivityPhoneFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityPhoneFirstBinding)bind(component, view, R.layout.activity_phone_first);
  }
}
