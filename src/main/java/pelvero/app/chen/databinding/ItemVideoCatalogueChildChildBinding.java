/*
 * Binds the item_video_catalogue_child_child layout, whose root is a RelativeLayout, to two
 * ImageViews, a LottieAnimationView, a LinearLayout and two TextViews. inflate builds the tree and
 * calls bind, which finds each of the six children by id. A missing child makes bind throw, naming
 * that child's resource. Unlike the sibling bindings, the root is not also exposed as a named
 * field; it is reached only through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pelvero.app.chen.R;

public final class ItemVideoCatalogueChildChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvCatalogueName;

  @NonNull
  public final TextView tvState;

  private ItemVideoCatalogueChildChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivTo, @NonNull LottieAnimationView lav,
      @NonNull LinearLayout llState, @NonNull TextView tvCatalogueName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivTo = ivTo;
    this.lav = lav;
    this.llState = llState;
    this.tvCatalogueName = tvCatalogueName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCatalogueChildChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCatalogueChildChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the RelativeLayout root during inflation, but attaching is
    // left to the next step. That step calls addView on parent, so a null parent only works with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_video_catalogue_child_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCatalogueChildChildBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    // The six children are checked in the order iv_lock, iv_to, lav, ll_state, tv_catalogue_name,
    // tv_state. Each id is stored before its lookup, so on an early exit id identifies the first
    // child not found.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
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

      id = R.id.tv_catalogue_name;
      TextView tvCatalogueName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout's root element is a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new ItemVideoCatalogueChildChildBinding((RelativeLayout) rootView, ivLock, ivTo, lav,
          llState, tvCatalogueName, tvState);
    }
    // getResourceName turns the integer id into its full resource name for the message. If the id
    // belongs to no known resource, that call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
