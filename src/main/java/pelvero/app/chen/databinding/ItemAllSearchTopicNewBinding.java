/*
 * Binds the item_all_search_topic_new layout, whose root is a LinearLayout, to ten typed child
 * references. The inflate methods build the tree from that layout and hand its root to bind, which
 * resolves every child by id before the private constructor runs. The result is an immutable
 * holder whose public fields and getRoot are the only way callers reach these views. A missing id
 * or a root of the wrong type ends in an exception instead of a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemAllSearchTopicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View v;

  @NonNull
  public final View vT;

  /**
   * Receives views already found under rootView, so each field points into that one inflated tree
   * and stays fixed for the life of the binding.
   */
  private ItemAllSearchTopicNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAll, @NonNull ImageView ivHead,
      @NonNull LinearLayout llAll, @NonNull TextView tvAll, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTitleName, @NonNull View v, @NonNull View vT) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivHead = ivHead;
    this.llAll = llAll;
    this.tvAll = tvAll;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTitleName = tvTitleName;
    this.v = v;
    this.vT = vT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for LayoutParams.
    // The explicit addView then attaches when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_all_search_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchTopicNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Children are checked in the order written, so when several are absent only the first is
    // reported. For example, with both iv_all and tv_name gone, the block exits at iv_all and
    // tv_name is never looked up.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_t;
      View vT = ViewBindings.findChildViewById(rootView, id);
      if (vT == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new ItemAllSearchTopicNewBinding((LinearLayout) rootView, clTitle, ivAll, ivHead,
          llAll, tvAll, tvDesc, tvName, tvTitleName, v, vT);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName expands it
    // to the package:type/entry form, so the message names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
