/*
 * Declares the three views of the fragment_recommend_new layout (a refresh header, a
 * SmartRefreshLayout and a RecyclerView) as fields that a concrete subclass fills in its
 * constructor, and offers static inflate and bind entry points. Each overload without a component
 * argument forwards to the matching deprecated one with DataBindingUtil's default component, and
 * those call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.JQRefreshHeader;

public abstract class FragmentRecommendNewBinding extends ViewDataBinding {
  @NonNull
  public final JQRefreshHeader header;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The fields are final and non-null, so the subclass must pass the views it found in the layout
   * in exactly this parameter order.
   */
  protected FragmentRecommendNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JQRefreshHeader header, SmartRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendNewBinding>inflateInternal(inflater, R.layout.fragment_recommend_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendNewBinding>inflateInternal(inflater, R.layout.fragment_recommend_new, null, false, component);
  }

  public static FragmentRecommendNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_recommend_new, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendNewBinding)bind(component, view, R.layout.fragment_recommend_new);
  }
}
