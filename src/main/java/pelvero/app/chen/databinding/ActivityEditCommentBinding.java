/*
 * Declares typed handles for the views of the edit-comment layout and its two bindable variables,
 * a view model and a click proxy, plus static factories that produce a binding. The inflate
 * overloads inflate R.layout.activity_edit_comment through ViewDataBinding.inflateInternal, while
 * bind wraps a view already inflated from it. The overloads without a component only supply
 * DataBindingUtil's default component and forward. The concrete subclass fills the final view
 * fields through the protected constructor and implements setData and setClick, which callers use
 * after creating the binding.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity;
import pelvero.app.chen.ui.page.editcomment.EditCommentViewModel;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

public abstract class ActivityEditCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rlBottom;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v1;

  /**
   * Set only through the subclass's setData; getData returns the last value given, or null before
   * any call.
   */
  @Bindable
  protected EditCommentViewModel mData;

  /**
   * Proxy whose back and submit methods the subclass's click listeners call; while it is null,
   * taps on those views do nothing.
   */
  @Bindable
  protected EditCommentActivity.ProxyClick mClick;

  /**
   * Takes views the subclass has already found and cast; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ActivityEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, MentionEditText etComment, LinearLayout llBottom, NestedScrollView nsv,
      RelativeLayout rl, RecyclerView rlBottom, RecyclerView rvAddPic, RelativeLayout title,
      TextView tvSubmit, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.etComment = etComment;
    this.llBottom = llBottom;
    this.nsv = nsv;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rvAddPic = rvAddPic;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
  }

  public abstract void setData(@Nullable EditCommentViewModel data);

  @Nullable
  public EditCommentViewModel getData() {
    return mData;
  }

  public abstract void setClick(@Nullable EditCommentActivity.ProxyClick click);

  @Nullable
  public EditCommentActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true and root is non-null; either way
    // the binding refers to the inflated views.
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is attached nowhere.
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, null, false, component);
  }

  public static ActivityEditCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_edit_comment.
    return (ActivityEditCommentBinding)bind(component, view, R.layout.activity_edit_comment);
  }
}
