/*
 * Declares the typed handle for the pop_book_time data-binding layout: two ImageViews and four
 * TextViews exposed as public final fields. The fields are filled through the protected
 * constructor, which also passes the binding component, root view and observed-field count to
 * ViewDataBinding. The static inflate and bind overloads take either the library's default
 * component or an explicit one, and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.pop_book_time.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public abstract class PopBookTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  protected PopBookTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, ImageView ivTop, TextView tvContent, TextView tvGo, TextView tvNum,
      TextView tvTitle) {
    // The superclass keeps the component, root and field count; the view fields are only assigned
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers that never set one get the same
    // result as the four-argument overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_book_time into root and creates the binding for that
    // layout; the result is cast to this type.
    return ViewDataBinding.<PopBookTimeBinding>inflateInternal(inflater, R.layout.pop_book_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopBookTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBookTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the inflated root is
    // returned unattached.
    return ViewDataBinding.<PopBookTimeBinding>inflateInternal(inflater, R.layout.pop_book_time, null, false, component);
  }

  @NonNull
  public static PopBookTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopBookTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; view must be the root of a pop_book_time layout for the cast
    // to this type to succeed.
    return (PopBookTimeBinding)bind(component, view, R.layout.pop_book_time);
  }
}
