/*
 * Holds typed references to the views of the fragment_select_topic layout and the single bindable
 * ProxyClick variable. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, which builds the concrete subclass and fills the view fields. Callers supply
 * the click handler through the abstract setClick, and getClick returns the last value stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.selecttopic.SelectTopicFragment;

public abstract class FragmentSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final ImageView tvTop;

  /**
   * Read when the dismiss click happens, so a replaced handler takes effect without the listener
   * being re-attached.
   */
  @Bindable
  protected SelectTopicFragment.ProxyClick mClick;

  /**
   * Every view arrives already located in the inflated hierarchy. The subclass passes zero for
   * _localFieldCount because this layout observes no fields.
   */
  protected FragmentSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss, SmartRefreshLayout refresh, RecyclerView rvTopic, TextView tvHead,
      ImageView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.refresh = refresh;
    this.rvTopic = rvTopic;
    this.tvHead = tvHead;
    this.tvTop = tvTop;
  }

  /**
   * Implementations store the handler and notify property id 2, the same id setVariable accepts
   * for click.
   */
  public abstract void setClick(@Nullable SelectTopicFragment.ProxyClick click);

  @Nullable
  public SelectTopicFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. Following LayoutInflater rules, root supplies layout
   * params, and the hierarchy is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with a caller-chosen component that may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, R.layout.fragment_select_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, R.layout.fragment_select_topic, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_select_topic instead of inflating a new one.
   */
  @NonNull
  public static FragmentSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectTopicBinding)bind(component, view, R.layout.fragment_select_topic);
  }
}
