/*
 * Binds the item_video_catalogue_child layout: a ConstraintLayout root with two ImageViews, a
 * LottieAnimationView, a LinearLayout, a RecyclerView and four TextViews. inflate builds the view
 * tree and passes it to bind, which is also the entry point for a view inflated elsewhere. bind
 * checks eight children by id in a fixed order and throws on the first one absent. The root
 * appears twice, as rootView and as clBg, so getRoot() and clBg return the same view.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

public final class ItemVideoCatalogueChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as getRoot(), not a separate child of it.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final TextView tvCatalogueName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTry;

  private ItemVideoCatalogueChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivDown, @NonNull ImageView ivLock,
      @NonNull LottieAnimationView lav, @NonNull LinearLayout llState,
      @NonNull RecyclerView rvClasses, @NonNull TextView tvCatalogueName, @NonNull TextView tvNum,
      @NonNull TextView tvState, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivDown = ivDown;
    this.ivLock = ivLock;
    this.lav = lav;
    this.llState = llState;
    this.rvClasses = rvClasses;
    this.tvCatalogueName = tvCatalogueName;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCatalogueChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCatalogueChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params but never attaches. That is left to the next
    // step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_catalogue_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCatalogueChildBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      // clBg is taken from the root itself, so the root is never looked up and never reported
      // missing. id stays unassigned until the first lookup, which is safe because no break can
      // come before it.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      // Worked case: if both rv_classes and tv_num are absent, the block breaks here with id set
      // to rv_classes, and tv_num is never checked.
      id = R.id.rv_classes;
      RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tv_catalogue_name;
      TextView tvCatalogueName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_try;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown even though every child was
      // found.
      return new ItemVideoCatalogueChildBinding((ConstraintLayout) rootView, clBg, ivDown, ivLock,
          lav, llState, rvClasses, tvCatalogueName, tvNum, tvState, tvTry);
    }
    // id still holds the value set just before the failed lookup, so the exception names the first
    // missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
