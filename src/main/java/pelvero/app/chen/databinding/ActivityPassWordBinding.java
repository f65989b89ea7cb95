/*
 * Declares the views and bindable variables of the activity_pass_word layout's binding, and leaves
 * the setters to a concrete subclass. The static inflate methods build the view tree from that
 * layout and return its binding, while bind attaches a binding to a view already inflated from it.
 * The overloads without a component pass the default component.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.login.password.PassWordActivity;
import pelvero.app.chen.ui.page.login.password.PassWordViewModel;

public abstract class ActivityPassWordBinding extends ViewDataBinding {

  public final androidx.cardview.widget.CardView btnBound;
  public final EditText etPwd;
  public final EditText etPwdConfirm;
  public final ImageView ivClearPwd;
  public final ImageView ivClearPwdConfirm;
  /**
   * Binding of an included layout; its views are reached through this object rather than as fields
   * here.
   */
  public final TitleBinding title;
  @Bindable
  protected PassWordViewModel mData;
  @Bindable
  protected PassWordActivity.ProxyClick mClick;
  @Bindable
  protected View mView;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views arrive
   * already located and are only stored.
   */
  protected ActivityPassWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnBound, EditText etPwd, EditText etPwdConfirm, ImageView ivClearPwd,
      ImageView ivClearPwdConfirm, TitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBound = btnBound;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.ivClearPwd = ivClearPwd;
    this.ivClearPwdConfirm = ivClearPwdConfirm;
    this.title = title;
  }

  /**
   * Subclasses store the value here; getData and the other getters return whatever was last
   * stored, which is null before the first call.
   */
  public abstract void setData(@Nullable PassWordViewModel Data);

  public abstract void setView(@Nullable View View);

  public abstract void setClick(@Nullable PassWordActivity.ProxyClick Click);

  @Nullable
  public PassWordViewModel getData() {
    return mData;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public PassWordActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for activity_pass_word is this type; root serves
    // as the parent, and the new view is added to it only when attachToRoot is true.
    return (ActivityPassWordBinding)inflateInternal(inflater, R.layout.activity_pass_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new view tree is returned without being
    // attached anywhere.
    return (ActivityPassWordBinding)inflateInternal(inflater, R.layout.activity_pass_word, null, false, component);
  }

  public static ActivityPassWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_pass_word for the cast to this type to
    // hold.
    return (ActivityPassWordBinding)bind(component, view, R.layout.activity_pass_word);
  }
}
