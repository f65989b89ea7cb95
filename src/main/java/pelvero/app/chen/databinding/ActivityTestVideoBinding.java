/*
 * Holds typed references to the views of the activity_test_video layout and offers static
 * factories that either inflate that layout or wrap a tree already inflated from it. A concrete
 * subclass finds each view, passes them all through the protected constructor, and callers then
 * read them as public final fields instead of looking them up by id. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. No bindable variables are
 * declared, so the class only holds views.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

/**
 * Abstract, so only the implementation, which knows where each view sits in the mapped array, can
 * build it; callers get instances through inflate or bind.
 */
public abstract class ActivityTestVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final MentionEditText etAddPorts;

  @NonNull
  public final HorizontalScrollView hslCircle;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSelectRight;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llCircleReslut;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAddPic;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvCircle;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleSelect;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSelectHint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vCircle;

  /**
   * The view parameters are positional and many share a type, so the subclass must pass them in
   * exactly this order; swapping two ImageView or TextView arguments would still compile but bind
   * the wrong views. _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityTestVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout cl, MentionEditText etAddPorts,
      HorizontalScrollView hslCircle, ImageView ivQuestion, ImageView ivRight,
      ImageView ivSelectRight, ImageView ivState, ImageView ivTag, LinearLayout llCircle,
      LinearLayout llCircleReslut, NestedScrollView nsv, RelativeLayout rl, RelativeLayout rlQuestion,
      RelativeLayout rlState, RelativeLayout rlTop, RecyclerView rvAddPic, RecyclerView rvBottom,
      RecyclerView rvCircle, RecyclerView rvFiles, RelativeLayout title, TextView tvCircleName,
      TextView tvCircleSelect, TextView tvQuestion, TextView tvSelectHint, TextView tvState,
      TextView tvSubmit, View v1, View v2, View vCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cl = cl;
    this.etAddPorts = etAddPorts;
    this.hslCircle = hslCircle;
    this.ivQuestion = ivQuestion;
    this.ivRight = ivRight;
    this.ivSelectRight = ivSelectRight;
    this.ivState = ivState;
    this.ivTag = ivTag;
    this.llCircle = llCircle;
    this.llCircleReslut = llCircleReslut;
    this.nsv = nsv;
    this.rl = rl;
    this.rlQuestion = rlQuestion;
    this.rlState = rlState;
    this.rlTop = rlTop;
    this.rvAddPic = rvAddPic;
    this.rvBottom = rvBottom;
    this.rvCircle = rvCircle;
    this.rvFiles = rvFiles;
    this.title = title;
    this.tvCircleName = tvCircleName;
    this.tvCircleSelect = tvCircleSelect;
    this.tvQuestion = tvQuestion;
    this.tvSelectHint = tvSelectHint;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.v1 = v1;
    this.v2 = v2;
    this.vCircle = vCircle;
  }

  /**
   * Inflates with no parent and uses the default component set on DataBindingUtil; the caller must
   * attach the returned root view itself.
   */
  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means the root element's layout params aren't resolved
   * against any container.
   */
  @Deprecated
  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTestVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_video, null, false, component);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTestVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test_video, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from activity_test_video instead of inflating a new one.
   */
  @NonNull
  public static ActivityTestVideoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast holds only when the view
    // came from activity_test_video.
    return (ActivityTestVideoBinding) bind(component, view, R.layout.activity_test_video);
  }
}
