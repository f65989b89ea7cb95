/*
 * Declares the typed view handles and bindable variables of the book-password settings layout,
 * plus static factories that inflate or bind that layout. Each inflate or bind overload without a
 * component argument passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart calls inflateInternal, or the base bind lookup, with the
 * activity_book_setpassword layout id and casts the result. A concrete subclass supplies setData
 * and setClick, and the getters here return the protected fields those setters fill.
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

public abstract class ActivityBookSetpasswordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardCancelPw;
  @NonNull
  public final androidx.cardview.widget.CardView cardChangePw;
  @NonNull
  public final androidx.cardview.widget.CardView cardTouch;
  @NonNull
  public final pelvero.app.chen.weights.DSSwitchView svTouch;
  /**
   * title holds the binding object of an included layout, not a plain view.
   */
  @NonNull
  public final pelvero.app.chen.databinding.TitleBinding title;
  @Bindable
  protected pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordViewModel mData;
  @Bindable
  protected pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick mClick;

  protected ActivityBookSetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardCancelPw, androidx.cardview.widget.CardView cardChangePw,
      androidx.cardview.widget.CardView cardTouch, pelvero.app.chen.weights.DSSwitchView svTouch,
      pelvero.app.chen.databinding.TitleBinding title) {
    // The field count goes to ViewDataBinding, which sizes its set of observed local fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancelPw = cardCancelPw;
    this.cardChangePw = cardChangePw;
    this.cardTouch = cardTouch;
    this.svTouch = svTouch;
    this.title = title;
  }

  public abstract void setData(@Nullable pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordViewModel Data);

  @Nullable
  public pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick Click);

  @Nullable
  public pelvero.app.chen.ui.page.setbookpassword.SetBookPassWordActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityBookSetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, attachToRoot has no effect and the inflated view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBookSetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookSetpasswordBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_book_setpassword, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityBookSetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBookSetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityBookSetpasswordBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_book_setpassword, null, false, component);
  }
  public static ActivityBookSetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBookSetpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_book_setpassword, because the base
    // bind picks the binding class from that layout id.
    return (ActivityBookSetpasswordBinding)bind(component, view, pelvero.app.chen.R.layout.activity_book_setpassword);
  }
}
