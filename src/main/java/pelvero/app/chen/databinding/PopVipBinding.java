/*
 * Declares the six view references of the pop_vip layout, two ImageViews and four TextViews,
 * together with the static entry points that create a binding for it. The inflate overloads
 * inflate R.layout.pop_vip through ViewDataBinding.inflateInternal, and the bind overloads attach
 * to a view that is already inflated. The overloads without a component pass DataBindingUtil's
 * default one. A subclass fills the fields through the protected constructor.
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

/**
 * Base binding for R.layout.pop_vip.
 */
public abstract class PopVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * The fields are final and set only here, so a subclass must pass each view in the parameter
   * order shown.
   */
  protected PopVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivHead, TextView tvAdd, TextView tvAll, TextView tvName,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvAdd = tvAdd;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static PopVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopVipBinding>inflateInternal(inflater, R.layout.pop_vip, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static PopVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopVipBinding>inflateInternal(inflater, R.layout.pop_vip, null, false, component);
  }

  @NonNull
  public static PopVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against R.layout.pop_vip, and the result is cast to this type.
    return (PopVipBinding)bind(component, view, R.layout.pop_vip);
  }
}
