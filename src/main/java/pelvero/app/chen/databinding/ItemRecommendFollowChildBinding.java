/*
 * Binds the item_recommend_follow_child layout, whose root is a RelativeLayout, to six required
 * child views held in final fields. inflate builds the tree, optionally adds it to a parent, and
 * hands the root to bind. bind finds each child by id and passes them all to the private
 * constructor; the instance exists only if every child was found.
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

import pelvero.app.chen.R;

public final class ItemRecommendFollowChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivFollowHead;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowDesc;

  @NonNull
  public final TextView tvFollowName;

  private ItemRecommendFollowChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivFollowHead, @NonNull LinearLayout llFollow,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowDesc, @NonNull TextView tvFollowName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivFollowHead = ivFollowHead;
    this.llFollow = llFollow;
    this.tvFollow = tvFollow;
    this.tvFollowDesc = tvFollowDesc;
    this.tvFollowName = tvFollowName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFollowChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFollowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so that the returned view is the layout root; when attachToParent
    // is true, the root is added to the non-null parent afterwards.
    View root = inflater.inflate(R.layout.item_recommend_follow_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFollowChildBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in the order iv_add, iv_follow_head, ll_follow, tv_follow, tv_follow_desc,
    // tv_follow_name. The first one missing stops the search, so the exception names only that id
    // even if later views are also absent.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_follow_head;
      ImageView ivFollowHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowHead == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_desc;
      TextView tvFollowDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow_name;
      TextView tvFollowName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six lookups succeed. A root of the wrong
      // type therefore surfaces as ClassCastException, not as a missing-id message.
      return new ItemRecommendFollowChildBinding((RelativeLayout) rootView, ivAdd, ivFollowHead,
          llFollow, tvFollow, tvFollowDesc, tvFollowName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
