/*
 * Declares the six views of the fragment_circle_posts layout and a CircleMyFragment.ProxyClick
 * variable, and leaves setClick to a concrete subclass. Instances come from the static inflate
 * methods, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component use DataBindingUtil's default one.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.circlepage.circlemy.CircleMyFragment;

public abstract class FragmentCirclePostsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final TextView tv;

  /**
   * Protected so an implementing subclass can assign it in setClick. getClick returns it as
   * stored, possibly null.
   */
  @Bindable
  protected CircleMyFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observer slots a subclass uses. The six views are stored as
   * given, with no checks here.
   */
  protected FragmentCirclePostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, ImageView ivState, SmartRefreshLayout refresh, RelativeLayout rlState,
      RecyclerView rvPosts, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivState = ivState;
    this.refresh = refresh;
    this.rlState = rlState;
    this.rvPosts = rvPosts;
    this.tv = tv;
  }

  public abstract void setClick(@Nullable CircleMyFragment.ProxyClick Click);

  @Nullable
  public CircleMyFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCirclePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCirclePostsBinding>inflateInternal(inflater, R.layout.fragment_circle_posts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is left detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentCirclePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCirclePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCirclePostsBinding>inflateInternal(inflater, R.layout.fragment_circle_posts, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_circle_posts. The layout id used in the overload
   * below ties the binding to that layout.
   */
  public static FragmentCirclePostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCirclePostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCirclePostsBinding)bind(component, view, R.layout.fragment_circle_posts);
  }
}
