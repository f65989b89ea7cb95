/*
 * Binds the item_recommend_follow layout: it looks up each required child by id once and keeps the
 * results in final fields, so callers skip repeated findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind. bind searches the children in a fixed order and
 * then calls the private constructor. bind also accepts a view inflated elsewhere, provided its
 * root is a LinearLayout and every listed id is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.OtherRecyclerView;

public final class ItemRecommendFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollowClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final OtherRecyclerView rl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View v;

  @NonNull
  public final View vTop;

  private ItemRecommendFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFollowClose, @NonNull LinearLayout ll, @NonNull OtherRecyclerView rl,
      @NonNull TextView tv, @NonNull View v, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivFollowClose = ivFollowClose;
    this.ll = ll;
    this.rl = rl;
    this.tv = tv;
    this.v = v;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach stays false lets the inflater build the root's layout params
    // from the parent. Attaching is done separately below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_recommend_follow, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFollowBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_follow_close;
      ImageView ivFollowClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowClose == null) {
        break missingId;
      }

      // ll is not searched for: it is the root cast to LinearLayout, so ll and getRoot() are the
      // same object. A root of another type throws ClassCastException here, before rl is looked
      // up.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.rl;
      OtherRecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new ItemRecommendFollowBinding((LinearLayout) rootView, ivFollowClose, ll, rl, tv, v,
          vTop);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // iv_follow_close and rl are found but tv is not, id equals R.id.tv and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
