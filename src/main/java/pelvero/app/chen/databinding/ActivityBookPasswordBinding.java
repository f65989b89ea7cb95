/*
 * Declares the binding for the activity_book_password layout. It holds an included title layout's
 * binding, three TextViews and a PasswordView, plus a BookPassWordViewModel and a ProxyClick as
 * bindable variables whose setters a subclass supplies. The static inflate and bind methods create
 * or attach an instance for that layout; the overloads without a component use DataBindingUtil's
 * default one.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.ui.page.bookpassword.BookPassWordActivity;
import pelvero.app.chen.ui.page.bookpassword.BookPassWordViewModel;
import pelvero.app.chen.weights.PasswordView;

public abstract class ActivityBookPasswordBinding extends ViewDataBinding {
  
  
  /**
   * Binding of the included title layout, not a View; its own views are reached through it.
   */
  public final TitleBinding title;
  
  
  public final TextView tvDesc;
  
  
  public final TextView tvForget;
  
  
  public final TextView tvTitle;
  
  
  public final PasswordView vPw;
  
  /**
   * Read through getData; the subclass setter decides whether a new value schedules a rebind.
   */
  @Bindable
  protected BookPassWordViewModel mData;

  @Bindable
  protected BookPassWordActivity.ProxyClick mClick;

  protected ActivityBookPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBinding title, TextView tvDesc, TextView tvForget,
      TextView tvTitle, PasswordView vPw) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvForget = tvForget;
    this.tvTitle = tvTitle;
    this.vPw = vPw;
  }

  public abstract void setData(@Nullable BookPassWordViewModel Data);

  @Nullable
  public BookPassWordViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable BookPassWordActivity.ProxyClick Click);

  @Nullable
  public BookPassWordActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root, which may be null, only supplies layout parameters and the view
   * is not added to it.
   */
  @NonNull
  public static ActivityBookPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBookPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookPasswordBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_book_password, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the created view is not attached anywhere.
   */
  @NonNull
  public static ActivityBookPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBookPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookPasswordBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_book_password, null, false, component);
  }
  /**
   * Meant for a view already inflated from activity_book_password; the result of bind is cast to
   * this type.
   */
  public static ActivityBookPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBookPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookPasswordBinding)bind(component, view, pelvero.app.chen.R.layout.activity_book_password);
  }
}
