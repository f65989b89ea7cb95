/*
 * Declares the binding for the activity_book_faceortouch layout. It holds four views, one of them
 * an included title layout's binding, plus a BookFaceOrTouchViewModel and a ProxyClick as bindable
 * variables whose setters a subclass supplies. The static inflate and bind methods create or
 * attach an instance for that layout; the overloads without a component pass the default one from
 * DataBindingUtil.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchActivity;
import pelvero.app.chen.ui.page.bookfaceortouch.BookFaceOrTouchViewModel;

public abstract class ActivityBookFaceortouchBinding extends ViewDataBinding {
  
  
  public final ImageView ivTop;
  
  
  /**
   * Binding of the included title layout, not a View; its own views are reached through it.
   */
  public final TitleBinding title;
  
  
  public final TextView tvDesc;
  
  
  public final TextView tvMm;
  
  /**
   * Read through getData; the subclass setter decides whether a new value schedules a rebind.
   */
  @Bindable
  protected BookFaceOrTouchViewModel mData;

  @Bindable
  protected BookFaceOrTouchActivity.ProxyClick mClick;

  protected ActivityBookFaceortouchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, TitleBinding title, TextView tvDesc,
      TextView tvMm) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvMm = tvMm;
  }

  public abstract void setData(@Nullable BookFaceOrTouchViewModel Data);

  @Nullable
  public BookFaceOrTouchViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable BookFaceOrTouchActivity.ProxyClick Click);

  @Nullable
  public BookFaceOrTouchActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root, which may be null, only supplies layout parameters and the view
   * is not added to it.
   */
  @NonNull
  public static ActivityBookFaceortouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBookFaceortouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookFaceortouchBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_book_faceortouch, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the resulting view is never attached.
   */
  @NonNull
  public static ActivityBookFaceortouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityBookFaceortouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookFaceortouchBinding>inflateInternal(inflater, pelvero.app.chen.R.layout.activity_book_faceortouch, null, false, component);
  }
  /**
   * Meant for a view already inflated from activity_book_faceortouch; the result of bind is cast
   * to this type.
   */
  public static ActivityBookFaceortouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityBookFaceortouchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBookFaceortouchBinding)bind(component, view, pelvero.app.chen.R.layout.activity_book_faceortouch);
  }
}
