/*
 * Gives typed access to the activity_update_pwd layout. Final fields expose a card, three
 * EditTexts, three ImageViews, two TextViews, plain views, and the included title layout as a
 * TitleBinding. Protected bindable fields keep the UpdatePwdViewModel, the click proxy and a View.
 * Their setters are abstract, so a concrete subclass controls rebinding, and the getters return
 * the fields as last set. Static inflate and bind methods hand R.layout.activity_update_pwd to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity;
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdViewModel;

public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnBound;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final ImageView ivClearPwdConfirm;

  @NonNull
  public final View ivNew;

  /**
   * Binding of the included title layout; its own views and variables are reached through its
   * fields.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View v;

  @NonNull
  public final View vRanking;

  /**
   * Null until a subclass setter stores a value; getData only reads it back.
   */
  @Bindable
  protected UpdatePwdViewModel mData;

  @Bindable
  protected UpdatePwdActivity.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * Stores views the caller already located in the inflated hierarchy, and _localFieldCount sizes
   * the base class's observable slots.
   */
  protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnBound, EditText etOld, EditText etPwd, EditText etPwdConfirm, ImageView ivClear,
      ImageView ivClearPwd, ImageView ivClearPwdConfirm, View ivNew, TitleBinding title, TextView tv1,
      TextView tv2, View v, View vRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBound = btnBound;
    this.etOld = etOld;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivClear = ivClear;
    this.ivClearPwd = ivClearPwd;
    this.ivClearPwdConfirm = ivClearPwdConfirm;
    this.ivNew = ivNew;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.v = v;
    this.vRanking = vRanking;
  }

  /**
   * Abstract, so the concrete binding decides whether a new view model marks anything dirty and
   * schedules a rebind.
   */
  public abstract void setData(@Nullable UpdatePwdViewModel data);

  @Nullable
  public UpdatePwdViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable UpdatePwdActivity.ProxyClick click);

  @Nullable
  public UpdatePwdActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract like the other setters; getView returns whatever a subclass stored in mView.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, keeping root and
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in its binding; with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_update_pwd layout.
    return (ActivityUpdatePwdBinding)bind(component, view, R.layout.activity_update_pwd);
  }
}
