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
import pelvero.app.chen.ui.page.payweb.PayWebActivity;
import pelvero.app.chen.ui.page.payweb.PayWebViewmodel;
import pelvero.app.chen.weights.FinishWebView;

/**
 * Binding for R.layout.activity_pay_web. It exposes the FinishWebView and holds a
 * PayWebActivity.ProxyClick and a PayWebViewmodel for the layout's expressions.
 */
public abstract class ActivityPayWebBinding extends ViewDataBinding {
  @NonNull
  public final FinishWebView web;

  @Bindable
  protected PayWebActivity.ProxyClick mClick;

  @Bindable
  protected PayWebViewmodel mData;

  /**
   * _localFieldCount is the number of observables the concrete binding tracks.
   */
  protected ActivityPayWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FinishWebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new handler causes a rebind.
   */
  public abstract void setClick(@Nullable PayWebActivity.ProxyClick click);

  @Nullable
  public PayWebActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable PayWebViewmodel data);

  @Nullable
  public PayWebViewmodel getData() {
    return mData;
  }

  /**
   * Inflates with the default DataBindingComponent. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving
   * DataBindingComponent created via Data Binding "DataBinderMapper" loaded from group.
   * <ul>
   *     <li>Use DataBindingUtil class to pass actual DataBindingComponent.</li>
   *     <li>Use DataBinderMapper instance to pass DataBindingComponent declared from Data Binding annotation.</li>
   * </ul>
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root An optional parent to be used for the generated View.
   * @param attachToRoot Whether the inflated View should be attached to the root parent.
   * @param bindingComponent The DataBindingComponent or DataBinderMapper.
   * @return The inflated binding.
   */
  @NonNull
  @Deprecated
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Fails if the inflated layout is not activity_pay_web or has no data binding.
    return ViewDataBinding.<ActivityPayWebBinding>inflateInternal(inflater, R.layout.activity_pay_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving
   * DataBindingComponent created via Data Binding "DataBinderMapper" loaded from group.
   * <ul>
   *     <li>Use DataBindingUtil class to pass actual DataBindingComponent.</li>
   *     <li>Use DataBinderMapper instance to pass DataBindingComponent declared from Data Binding annotation.</li>
   * </ul>
   */
  @NonNull
  @Deprecated
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPayWebBinding>inflateInternal(inflater, R.layout.activity_pay_web, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPayWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for receiving
   * DataBindingComponent created via Data Binding "DataBinderMapper" loaded from group.
   * <ul>
   *     <li>Use DataBindingUtil class to pass actual DataBindingComponent.</li>
   *     <li>Use DataBinderMapper instance to pass DataBindingComponent declared from Data Binding annotation.</li>
   * </ul>
   */
  @NonNull
  @Deprecated
  public static ActivityPayWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_pay_web.
    return (ActivityPayWebBinding)bind(bindingComponent, view, R.layout.activity_pay_web);
  }
}
