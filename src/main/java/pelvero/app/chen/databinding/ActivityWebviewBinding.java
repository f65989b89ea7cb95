/*
 * Declares the views of the activity_webview layout as public final fields, along with three
 * bindable variables, click, data and view, whose setters a concrete subclass must supply. The
 * inflate overloads create the layout and its binding together, with or without a parent. bind
 * instead attaches a binding to a root view that has already been inflated. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import pelvero.app.chen.ui.page.web.WebviewActivity;
import pelvero.app.chen.ui.page.web.WebviewViewmodel;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

/**
 * Data binding for the activity_webview layout, giving direct access to its views.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  
  public final ImageView back;

  public final CheckBox cbForward;

  public final LinearLayout cl;

  public final RelativeLayout clAll;

  public final ConstraintLayout clComment;

  public final MentionEditText etComment;

  public final LinearLayout ll;

  public final RelativeLayout llComment;

  public final NestedScrollView nsv;

  public final ProgressBar pb;

  public final RecyclerView rcPic;

  public final RelativeLayout rl;

  public final RecyclerView rlBottom;

  public final RelativeLayout title;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  public final View v;

  public final View vBg;

  public final RelativeLayout web;

  /**
   * The three bindable variables are returned as stored by their getters and are null until a
   * setter has run.
   */
  @Bindable
  protected WebviewActivity.ProxyClick mClick;

  @Bindable
  protected WebviewViewmodel mData;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass will
   * track. Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CheckBox cbForward, LinearLayout cl, RelativeLayout clAll,
      ConstraintLayout clComment, MentionEditText etComment, LinearLayout ll,
      RelativeLayout llComment, NestedScrollView nsv, ProgressBar pb, RecyclerView rcPic,
      RelativeLayout rl, RecyclerView rlBottom, RelativeLayout title, TextView tvSubmit,
      TextView tvTitle, View v, View vBg, RelativeLayout web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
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
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.v = v;
    this.vBg = vBg;
    this.web = web;
  }

  /**
   * Left to the concrete binding, which decides whether a change marks views dirty and triggers a
   * rebind.
   */
  public abstract void setClick(@Nullable WebviewActivity.ProxyClick Click);

  @Nullable
  public WebviewActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable WebviewViewmodel Data);

  @Nullable
  public WebviewViewmodel getData() {
    return mData;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates activity_webview under root. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component. The view is expected
   * to be the root of an activity_webview layout.
   */
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed to bind being activity_webview.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
