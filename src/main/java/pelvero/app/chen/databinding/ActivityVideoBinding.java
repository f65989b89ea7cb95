/*
 * Typed access to the activity_video layout. It holds final fields for the layout's buttons, the
 * PlayerVideoView, the rvDetail list, the TabLayout and two plain Views. It also has three
 * bindable variables: a VideoModel, a View and a VideoActivity.ProxyClick. The constructor
 * receives every view already looked up by the subclass and only stores them. Setters are abstract
 * so the subclass controls how a new variable value is flagged; getters read the protected fields
 * directly. The static inflate and bind factories pass R.layout.activity_video to ViewDataBinding,
 * supplying DataBindingUtil.getDefaultComponent() when no component is given.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.video.VideoActivity;
import pelvero.app.chen.ui.page.video.VideoModel;
import pelvero.app.chen.weights.PlayerVideoView;

/**
 * Base binding for R.layout.activity_video; ActivityVideoBindingImpl binds its expressions.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  /**
   * Like each view field below, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnGroupBuy;

  @NonNull
  public final TextView btnGroupOrder;

  @NonNull
  public final TextView btnPro;

  @NonNull
  public final TextView btnVip;

  /**
   * Typed as the app's PlayerVideoView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final PlayerVideoView detailPlayer;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View v;

  @NonNull
  public final View vv;

  /**
   * Null until setData is called.
   */
  @Bindable
  protected VideoModel mData;

  /**
   * A View passed in as a variable, distinct from the layout's own view fields; getView returns
   * it, not the root (getRoot gives the root).
   */
  @Bindable
  protected View mView;

  /**
   * Click handler; null until setClick is called.
   */
  @Bindable
  protected VideoActivity.ProxyClick mClick;

  /**
   * Views arrive by position from the subclass's bindings array. Swapping two TextView arguments
   * would still compile but bind the wrong buttons.
   */
  protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBuy, TextView btnComment, TextView btnGroupBuy, TextView btnGroupOrder,
      TextView btnPro, TextView btnVip, PlayerVideoView detailPlayer, RecyclerView rvDetail,
      TabLayout tab, View v, View vv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnComment = btnComment;
    this.btnGroupBuy = btnGroupBuy;
    this.btnGroupOrder = btnGroupOrder;
    this.btnPro = btnPro;
    this.btnVip = btnVip;
    this.detailPlayer = detailPlayer;
    this.rvDetail = rvDetail;
    this.tab = tab;
    this.v = v;
    this.vv = vv;
  }

  public abstract void setData(@Nullable VideoModel data);

  @Nullable
  public VideoModel getData() {
    return mData;
  }

  /**
   * Sets the bindable View variable, not the binding's root.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable VideoActivity.ProxyClick click);

  @Nullable
  public VideoActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ActivityVideoBinding>inflateInternal(inflater, R.layout.activity_video, null, false, component);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoBinding)bind(component, view, R.layout.activity_video);
  }
}
