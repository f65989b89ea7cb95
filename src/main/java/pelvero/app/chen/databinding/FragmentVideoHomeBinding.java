/*
 * Declares the typed handle for the fragment_video_home layout. It exposes a SmartRefreshLayout,
 * its JQRefreshHeader and a RecyclerView, and declares no bindable variables. Static inflate and
 * bind overloads produce or attach a binding for R.layout.fragment_video_home, with the short
 * forms supplying DataBindingUtil's default component.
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

public abstract class FragmentVideoHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final JQRefreshHeader refreshHeader;

  @NonNull
  public final RecyclerView rlVideo;

  /**
   * Keeps the views located by the subclass; the local field count goes straight to the base
   * class.
   */
  protected FragmentVideoHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refresh, JQRefreshHeader refreshHeader, RecyclerView rlVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rlVideo = rlVideo;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_video_home and returns the matching binding.
    return ViewDataBinding.<FragmentVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_video_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; adding the root to a hierarchy is left to the caller.
    return ViewDataBinding.<FragmentVideoHomeBinding>inflateInternal(inflater, R.layout.fragment_video_home, null, false, component);
  }

  public static FragmentVideoHomeBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoHomeBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_video_home.
    return (FragmentVideoHomeBinding)bind(component, view, R.layout.fragment_video_home);
  }
}
