/*
 * Declares the typed handle for the fragment_unknown layout. It holds sixteen final view
 * references and three bindable variables: a view model, a View and a click proxy, whose setters a
 * subclass must supply. Static inflate overloads create the views and their binding from
 * R.layout.fragment_unknown. Static bind overloads attach to a view tree that is already inflated.
 * Each short overload passes DataBindingUtil's default component to its deprecated counterpart.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.fragment.unknown.UnknownFragment;
import pelvero.app.chen.ui.fragment.unknown.UnknownViewModel;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

/**
 * Abstract so that the concrete binding can own the dirty-flag bookkeeping, while callers see only
 * these fields and accessors.
 */
public abstract class FragmentUnknownBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbForward;

  @NonNull
  public final LinearLayout cl;

  @NonNull
  public final RelativeLayout clAll;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rcPic;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rlBottom;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v;

  @NonNull
  public final View vBg;

  @NonNull
  public final RelativeLayout web;

  /**
   * Backing field for the data variable, written by the subclass's setData; getData returns it
   * unchanged, so it is null until a view model is set.
   */
  @Bindable
  protected UnknownViewModel mData;

  /**
   * Backing field for the view variable; getView returns whatever the subclass last stored.
   */
  @Bindable
  protected View mView;

  /**
   * Click handler proxy; the subclass reads this field when a view is tapped, so it may be null
   * and then taps do nothing.
   */
  @Bindable
  protected UnknownFragment.ProxyClick mClick;

  /**
   * Receives the views already located by the subclass and keeps them in fields; _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected FragmentUnknownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbForward, LinearLayout cl, RelativeLayout clAll, ConstraintLayout clComment,
      MentionEditText etComment, LinearLayout ll, RelativeLayout llComment, NestedScrollView nsv,
      ProgressBar pb, RecyclerView rcPic, RelativeLayout rl, RecyclerView rlBottom,
      TextView tvSubmit, View v, View vBg, RelativeLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbForward = cbForward;
    this.cl = cl;
    this.clAll = clAll;
    this.clComment = clComment;
    this.etComment = etComment;
    this.ll = ll;
    this.llComment = llComment;
    this.nsv = nsv;
    this.pb = pb;
    this.rcPic = rcPic;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.tvSubmit = tvSubmit;
    this.v = v;
    this.vBg = vBg;
    this.web = web;
  }

  /**
   * Implementations store the model and schedule a rebind, so views reflect it on the next binding
   * pass rather than immediately.
   */
  public abstract void setData(@Nullable UnknownViewModel data);

  @Nullable
  public UnknownViewModel getData() {
    return mData;
  }

  /**
   * Implementations decide whether storing a new view triggers any rebinding.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implementations store the proxy that tap listeners consult.
   */
  public abstract void setClick(@Nullable UnknownFragment.ProxyClick click);

  @Nullable
  public UnknownFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates the layout with the default binding component; attachToRoot is passed through
   * unchanged, so with a null root nothing is attached.
   */
  @NonNull
  public static FragmentUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_unknown and returns the binding cast to this
    // type.
    return ViewDataBinding.<FragmentUnknownBinding>inflateInternal(inflater, R.layout.fragment_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached; the caller must add binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentUnknownBinding>inflateInternal(inflater, R.layout.fragment_unknown, null, false, component);
  }

  public static FragmentUnknownBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnknownBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast holds only if the view's layout is fragment_unknown; bind looks up the binding for
    // that layout id.
    return (FragmentUnknownBinding)bind(component, view, R.layout.fragment_unknown);
  }
}
