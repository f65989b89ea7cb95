/*
 * Declares the thirteen view fields and the click handler for the fragment_follow layout as an
 * abstract data binding; the concrete subclass supplies setClick and wires the three buttons. The
 * constructor only stores the views it is given. Every inflate and bind factory resolves through
 * ViewDataBinding with R.layout.fragment_follow, using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment;
import pelvero.app.chen.weights.JQRefreshHeader;

@SuppressWarnings("unchecked")
public abstract class FragmentFollowBinding extends ViewDataBinding {
  /**
   * Handler called by the button callbacks. It may be null, in which case clicks do nothing.
   */
  @Bindable
  protected FollowFragment.ProxyClick mClick;

  @NonNull
  public final Button btnAddPic;

  @NonNull
  public final Button btnAddSearch;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivState;

  /**
   * The subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Typed as JQRefreshHeader, so code reaching it needs no cast.
   */
  @NonNull
  public final JQRefreshHeader refreshHeader;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RecyclerView rvFollow;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Parameters come in alphabetical field order, not in the order of the subclass's binding slots;
   * each is stored once in a final field.
   */
  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddPic, Button btnAddSearch, Button btnLogin, ImageView iv, ImageView ivState,
      FrameLayout ll, RelativeLayout llEmpty, SmartRefreshLayout refresh,
      JQRefreshHeader refreshHeader, RelativeLayout rlState, RecyclerView rvFollow, TextView tv,
      TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPic = btnAddPic;
    this.btnAddSearch = btnAddSearch;
    this.btnLogin = btnLogin;
    this.iv = iv;
    this.ivState = ivState;
    this.ll = ll;
    this.llEmpty = llEmpty;
    this.refresh = refresh;
    this.refreshHeader = refreshHeader;
    this.rlState = rlState;
    this.rvFollow = rvFollow;
    this.tv = tv;
    this.tv2 = tv2;
  }

  public abstract void setClick(@Nullable FollowFragment.ProxyClick Click);

  @Nullable
  public FollowFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each overload without a component delegates with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_follow under the optional parent and returns its binding cast to this
    // type.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_follow.
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
