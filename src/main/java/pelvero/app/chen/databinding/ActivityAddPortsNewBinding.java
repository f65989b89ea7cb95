/*
 * Declares the abstract binding for the activity_add_ports_new layout. Public final fields hold
 * typed references to the views the layout gives ids. Two @Bindable fields hold an
 * AddPortsNewViewModel and an AddPortsNewActivity.ProxyClick. Subclasses such as
 * ActivityAddPortsNewBindingImpl supply the setters, which also mark the binding dirty. Every
 * static inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_ports_new, so the object returned always wraps that layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pelvero.app.chen.R;
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity;
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewViewModel;
import pelvero.app.chen.weights.mention.edit.MentionEditText;

public abstract class ActivityAddPortsNewBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor from the array the subclass builds. The
   * fields are final, so a view reference cannot change after construction.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cardTopic;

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
  public final LinearLayout llList;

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
  public final TextView tvList;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSelectHint;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTopicState;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View vCircle;

  /**
   * Written only by the subclass's setData and read by getData. It is null until a view model is
   * set.
   */
  @Bindable
  protected AddPortsNewViewModel mData;

  /**
   * Written by the subclass's setClick and read when a click arrives. While it is null, those
   * clicks do nothing.
   */
  @Bindable
  protected AddPortsNewActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable values the subclass can watch at once, and
   * ActivityAddPortsNewBindingImpl passes 1. The view parameters are matched by position, so any
   * reordering here must be repeated in the subclass's super call.
   */
  protected ActivityAddPortsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView cardTopic, ConstraintLayout cl, MentionEditText etAddPorts,
      HorizontalScrollView hslCircle, ImageView ivQuestion, ImageView ivRight,
      ImageView ivSelectRight, ImageView ivState, ImageView ivTag, LinearLayout llCircle,
      LinearLayout llCircleReslut, LinearLayout llList, NestedScrollView nsv, RelativeLayout rl,
      RelativeLayout rlQuestion, RelativeLayout rlState, RelativeLayout rlTop,
      RecyclerView rvAddPic, RecyclerView rvBottom, RecyclerView rvCircle, RecyclerView rvFiles,
      RelativeLayout title, TextView tvCircleName, TextView tvCircleSelect, TextView tvList,
      TextView tvQuestion, TextView tvSelectHint, TextView tvState, TextView tvSubmit,
      TextView tvTopicState, View v1, View v2, View vCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardTopic = cardTopic;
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
    this.llList = llList;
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
    this.tvList = tvList;
    this.tvQuestion = tvQuestion;
    this.tvSelectHint = tvSelectHint;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvTopicState = tvTopicState;
    this.v1 = v1;
    this.v2 = v2;
    this.vCircle = vCircle;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind. Passing null empties
   * the text bound from the view model on the next pass.
   */
  public abstract void setData(@Nullable AddPortsNewViewModel data);

  @Nullable
  public AddPortsNewViewModel getData() {
    return mData;
  }

  /**
   * A new handler takes effect on the next click, with no view rebinding.
   */
  public abstract void setClick(@Nullable AddPortsNewActivity.ProxyClick click);

  @Nullable
  public AddPortsNewActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Passes the default DataBindingComponent held by DataBindingUtil, which is null when none has
   * been set.
   */
  @NonNull
  public static ActivityAddPortsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPortsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddPortsNewBinding>inflateInternal(inflater, R.layout.activity_add_ports_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPortsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPortsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPortsNewBinding>inflateInternal(inflater, R.layout.activity_add_ports_new, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAddPortsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPortsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup keyed by this layout id yields an
    // ActivityAddPortsNewBinding subclass.
    return (ActivityAddPortsNewBinding)bind(component, view, R.layout.activity_add_ports_new);
  }
}
