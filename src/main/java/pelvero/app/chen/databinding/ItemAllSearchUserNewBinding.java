/*
 * Binds the item_all_search_user_new layout, whose root is a LinearLayout, to fifteen typed child
 * references. Each inflate method builds the tree from that layout and passes the root to bind,
 * and bind can also wrap a view tree that was inflated elsewhere. Bind resolves the children by id
 * in a fixed sequence and calls the private constructor only when every one is found. The object
 * that results never changes. A missing child raises NullPointerException naming that view's id,
 * and a root of another type raises ClassCastException at the cast.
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

import pelvero.app.chen.R;

public final class ItemAllSearchUserNewBinding implements ViewBinding {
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
  public final RecyclerView rv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View v;

  @NonNull
  public final View vT;

  /**
   * Takes the root and all fifteen children as bind resolved them. Since bind checks each one
   * before calling, none of these parameters is null and the fields are fixed from here on.
   */
  private ItemAllSearchUserNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivAll, @NonNull ImageView ivAllTitle, @NonNull ImageView ivHead,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llAllTitle, @NonNull RecyclerView rv,
      @NonNull TextView tv, @NonNull TextView tvAll, @NonNull TextView tvAllTitle,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvTitleName,
      @NonNull View v, @NonNull View vT) {
    this.rootView = rootView;
    this.clList = clList;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivAllTitle = ivAllTitle;
    this.ivHead = ivHead;
    this.llAll = llAll;
    this.llAllTitle = llAllTitle;
    this.rv = rv;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvAllTitle = tvAllTitle;
    this.tvFollow = tvFollow;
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
  public static ItemAllSearchUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without LayoutParams
    // from any container. Adding it somewhere is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to create LayoutParams for the root, and the inflater itself never
    // attaches. addView performs the attach when requested and fails with a null parent.
    View root = inflater.inflate(R.layout.item_all_search_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchUserNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Sixteen lookups precede the constructor, and their order decides which id is reported when
    // several are absent. With both ll_all_title and tv_follow missing, the exit happens at
    // ll_all_title, because it comes earlier.
    missingId: {
      id = R.id.cl_list;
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

      // The LinearLayout cast is the last check. It runs only after every child was found, and it
      // throws ClassCastException if bind receives a root of a different type.
      return new ItemAllSearchUserNewBinding((LinearLayout) rootView, clList, clTitle, ivAll,
          ivAllTitle, ivHead, llAll, llAllTitle, rv, tv, tvAll, tvAllTitle, tvFollow, tvName,
          tvTitleName, v, vT);
    }
    // id holds exactly the id whose lookup returned null. Its full resource name goes into the
    // message, so a layout that drops or renames one of these children shows up by name at bind
    // time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
