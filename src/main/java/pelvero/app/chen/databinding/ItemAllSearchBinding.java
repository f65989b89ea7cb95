/*
 * Binds the item_all_search layout to typed fields: an ImageView, a LinearLayout, a RecyclerView
 * and two TextViews under a ConstraintLayout root. inflate creates the tree unattached, adds it to
 * a parent on request and passes it to bind, which can also be used on its own with an already
 * inflated view. bind checks each required id in a fixed order and throws an exception naming the
 * first one absent.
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

/**
 * Every field is final and non-null, since only bind builds instances, after all five lookups
 * succeed.
 */
public final class ItemAllSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvName;

  private ItemAllSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAll,
      @NonNull LinearLayout llAll, @NonNull RecyclerView rv, @NonNull TextView tvAll,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.llAll = llAll;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_all_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checked in the order iv_all, ll_all, rv, tv_all, tv_name; for example, a missing rv breaks
    // out with id equal to R.id.rv, and tv_all and tv_name are never looked up.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAllSearchBinding((ConstraintLayout) rootView, ivAll, llAll, rv, tvAll, tvName);
    }
    // id holds the failing lookup's id; getResourceName converts it to a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
