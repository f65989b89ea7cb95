/*
 * Declares the data-binding class for the picture pop-up layout, exposing its cancel,
 * delete-picture and editor LinearLayouts as fields. Every inflate and bind overload ends in
 * ViewDataBinding's static helpers with R.layout.newapp_pop_picture. The overloads without a
 * component argument fill it from DataBindingUtil.getDefaultComponent(), which may be null.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;

public abstract class NewappPopPictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearCancle;

  @NonNull
  public final LinearLayout linearDeletePic;

  @NonNull
  public final LinearLayout linearEditor;

  protected NewappPopPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearCancle, LinearLayout linearDeletePic, LinearLayout linearEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearCancle = linearCancle;
    this.linearDeletePic = linearDeletePic;
    this.linearEditor = linearEditor;
  }

  @NonNull
  public static NewappPopPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewappPopPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.newapp_pop_picture into root, honouring attachToRoot, and
    // returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<NewappPopPictureBinding>inflateInternal(inflater, R.layout.newapp_pop_picture, root, attachToRoot, component);
  }

  @NonNull
  public static NewappPopPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewappPopPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload but with no parent, so the root gets no layout
    // params from a container.
    return ViewDataBinding.<NewappPopPictureBinding>inflateInternal(inflater, R.layout.newapp_pop_picture, null, false, component);
  }

  public static NewappPopPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewappPopPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding's bind which layout's binding to create for view; the
    // result is then cast to this class.
    return (NewappPopPictureBinding)bind(component, view, R.layout.newapp_pop_picture);
  }
}
