/*
 * Gives typed access to the activity_unbound_wx layout. Final fields hold its views, and the
 * included title layout is held as its own TitleBinding. Protected bindable fields hold the view
 * model, the click proxy, a View and an InputType. Their setters are abstract, so a concrete
 * subclass decides how a new value schedules rebinding, while each getter only returns the stored
 * field. Static inflate and bind methods hand R.layout.activity_unbound_wx to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package pelvero.app.chen.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.unbound.wx.UnboundWXActivity;
import pelvero.app.chen.ui.page.unbound.wx.UnboundWXViewModel;

public abstract class ActivityUnboundWxBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivEye;

  /**
   * Binding of the included title layout rather than a plain view, so its views are reached
   * through title's own fields.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final View v;

  /**
   * Each getter returns its field exactly as a subclass setter last wrote it, so it reads null
   * until the matching setter has run.
   */
  @Bindable
  protected UnboundWXViewModel mData;

  @Bindable
  protected UnboundWXActivity.ProxyClick mClick;

  @Bindable
  protected View mView;

  /**
   * Kept as an android.text.InputType reference and only exposed through getType.
   */
  @Bindable
  protected InputType mType;

  /**
   * Receives views already resolved from the inflated hierarchy, so nothing is looked up here;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityUnboundWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPwd, ImageView ivEye, TitleBinding title, TextView tv, TextView tvForget,
      TextView tvId, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.ivEye = ivEye;
    this.title = title;
    this.tv = tv;
    this.tvForget = tvForget;
    this.tvId = tvId;
    this.v = v;
  }

  /**
   * Abstract so the concrete binding can mark data dirty and request a rebind; getData returns
   * mData, which only a subclass writes.
   */
  public abstract void setData(@Nullable UnboundWXViewModel data);

  @Nullable
  public UnboundWXViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable UnboundWXActivity.ProxyClick click);

  @Nullable
  public UnboundWXActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setType(@Nullable InputType type);

  @Nullable
  public InputType getType() {
    return mType;
  }

  @NonNull
  public static ActivityUnboundWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnboundWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step; when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<ActivityUnboundWxBinding>inflateInternal(inflater, R.layout.activity_unbound_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnboundWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnboundWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached from any parent.
    return ViewDataBinding.<ActivityUnboundWxBinding>inflateInternal(inflater, R.layout.activity_unbound_wx, null, false, component);
  }

  @NonNull
  public static ActivityUnboundWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnboundWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_unbound_wx layout.
    return (ActivityUnboundWxBinding)bind(component, view, R.layout.activity_unbound_wx);
  }
}
