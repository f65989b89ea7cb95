/*
 * Declares the binding type for the activity_port_detail_list layout. It holds final references to
 * the layout's views, the included title binding, and bindable slots for a PortDetailListViewModel
 * and a ProxyClick. The setters are abstract, so a concrete binding decides how a new value is
 * stored and rebound. The getters only return what mData and mClick hold. Static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given and pass the layout id
 * to ViewDataBinding.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity;
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListViewModel;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

public abstract class ActivityPortDetailListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbForward;

  @NonNull
  public final RelativeLayout clAll;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final RelativeLayout llComment;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rcPic;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rlAll;

  @NonNull
  public final RecyclerView rlBottom;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final RelativeLayout rlSmile;

  /**
   * Nested binding for an included layout rather than a plain view, so it has its own bindings and
   * lifecycle handling.
   */
  @NonNull
  public final TitleBinding title;

  @NonNull
  public final TextView tvPut;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View vBg;

  @Bindable
  protected PortDetailListViewModel mData;

  /**
   * Holds the click handler. It is null until setClick is called, so a concrete binding must check
   * it before calling its methods.
   */
  @Bindable
  protected PortDetailListActivity.ProxyClick mClick;

  /**
   * Each view is handed in already found by the subclass and stored once. _localFieldCount goes to
   * the base class for tracking observable fields.
   */
  protected ActivityPortDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbForward, RelativeLayout clAll, ConstraintLayout clComment,
      MentionEditText etComment, RelativeLayout llComment, NestedScrollView nsvContent,
      RecyclerView rcPic, SmartRefreshLayout refresh, RelativeLayout rl, RecyclerView rlAll,
      RecyclerView rlBottom, RelativeLayout rlSend, RelativeLayout rlSmile, TitleBinding title, TextView tvPut, TextView tvSubmit, View v3,
      View v4, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbForward = cbForward;
    this.clAll = clAll;
    this.clComment = clComment;
    this.etComment = etComment;
    this.llComment = llComment;
    this.nsvContent = nsvContent;
    this.rcPic = rcPic;
    this.refresh = refresh;
    this.rl = rl;
    this.rlAll = rlAll;
    this.rlBottom = rlBottom;
    this.rlSend = rlSend;
    this.rlSmile = rlSmile;
    this.title = title;
    this.tvPut = tvPut;
    this.tvSubmit = tvSubmit;
    this.v3 = v3;
    this.v4 = v4;
    this.vBg = vBg;
  }

  /**
   * Implementations are expected to store the model in mData, where getData reads it, and schedule
   * a rebind.
   */
  public abstract void setData(@Nullable PortDetailListViewModel Data);

  @Nullable
  public PortDetailListViewModel getData() {
    return mData;
  }

  /**
   * Implementations are expected to store the handler in mClick, where getClick reads it back.
   */
  public abstract void setClick(@Nullable PortDetailListActivity.ProxyClick Click);

  @Nullable
  public PortDetailListActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPortDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPortDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityPortDetailListBinding>inflateInternal(inflater, R.layout.activity_port_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPortDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ActivityPortDetailListBinding>inflateInternal(inflater, R.layout.activity_port_detail_list, null, false, component);
  }

  public static ActivityPortDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @Deprecated
  public static ActivityPortDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_port_detail_list and casts the result to this
    // type.
    return (ActivityPortDetailListBinding)bind(component, view, R.layout.activity_port_detail_list);
  }
}
