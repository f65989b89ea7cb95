/*
 * Holds typed references to the views of the item_all_search_person_new layout, whose root is a
 * LinearLayout rather than a ConstraintLayout. inflate inflates the layout and passes the root to
 * bind. bind performs twenty-one lookups in a fixed order, aborts at the first missing id, and
 * otherwise hands every found view to the constructor. The binding exposes the root through
 * getRoot and the children as final fields, all belonging to one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemAllSearchPersonNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout's top element. bind casts to this type, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivAllTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAllTitle;

  @NonNull
  public final CardView rlHead;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View v;

  @NonNull
  public final View vT;

  private ItemAllSearchPersonNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAll,
      @NonNull ImageView ivAllTitle, @NonNull ImageView ivHead, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llAllTitle, @NonNull CardView rlHead, @NonNull RecyclerView rv,
      @NonNull TextView tv, @NonNull TextView tvAll, @NonNull TextView tvAllTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull RiseNumberTextView tvRate, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName, @NonNull View v, @NonNull View vT) {
    this.rootView = rootView;
    this.clList = clList;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivAllTitle = ivAllTitle;
    this.ivHead = ivHead;
    this.llAll = llAll;
    this.llAllTitle = llAllTitle;
    this.rlHead = rlHead;
    this.rv = rv;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvAllTitle = tvAllTitle;
    this.tvDesc = tvDesc;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.v = v;
    this.vT = vT;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchPersonNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchPersonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params during inflation. Attaching
    // is deferred to addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_search_person_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchPersonNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Control passes beyond this block only through a break. The return at its end covers the case
    // where all twenty-one views are found.
    missingId: {
      id = R.id.cl_list;
      // Lookups search beneath rootView, so each of these ids must belong to a view inside the
      // inflated tree; clList and clTitle are separate ConstraintLayouts found by id, not the
      // root.
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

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

      id = R.id.iv_all_title;
      ImageView ivAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAllTitle == null) {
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

      id = R.id.ll_all_title;
      LinearLayout llAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAllTitle == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // rl_head must be a CardView in this layout; a different class throws ClassCastException at
      // this assignment rather than taking the missing-id path.
      CardView rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      // The declared RiseNumberTextView type is applied as a cast to the lookup result, so tv_rate
      // has to use that class here too.
      RiseNumberTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      // The root is cast to LinearLayout, so inflating a layout whose top element is some other
      // class fails here once all lookups pass.
      return new ItemAllSearchPersonNewBinding((LinearLayout) rootView, clList, clTitle, ivAll,
          ivAllTitle, ivHead, llAll, llAllTitle, rlHead, rv, tv, tvAll, tvAllTitle, tvDesc,
          tvFollow, tvName, tvRate, tvState, tvTime, tvTitleName, v, vT);
    }
    // Only the earliest failing id in lookup order is reported. If both cl_list and tv_title_name
    // are absent, cl_list is checked first, so the message ends in id/cl_list after the package
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
