/*
 * Binds the views of the item_all_search_circle layout to final, typed fields so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: by inflating the
 * layout through either inflate method, or by passing an existing root to bind. Both paths end in
 * bind, which finds fourteen child views by id, one after another, and passes them with the
 * LinearLayout root to the private constructor. If any lookup comes back null, bind throws instead
 * of returning a partly filled object, so no field of a returned instance is null.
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
import pelvero.app.chen.weights.RiseNumberTextView;

/**
 * An instance holds only view references, and none of them changes after construction.
 */
public final class ItemAllSearchCircleBinding implements ViewBinding {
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

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ItemAllSearchCircleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAll, @NonNull ImageView ivHead,
      @NonNull LinearLayout llAll, @NonNull TextView tvAll, @NonNull TextView tvDesc,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull RiseNumberTextView tvRate,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull View v, @NonNull View vT) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivHead = ivHead;
    this.llAll = llAll;
    this.tvAll = tvAll;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is done by hand
    // below. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_all_search_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and existing roots go through the same checks, so a layout lacking any required id
    // fails here.
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_title;
      // Each step sets id before its lookup, so at a break id names the view that was not found.
      // The order of the steps only decides which id is reported when several are missing.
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

      // This line is reached only when all fourteen lookups returned a view.
      return new ItemAllSearchCircleBinding((LinearLayout) rootView, clTitle, ivAll, ivHead,
          llAll, tvAll, tvDesc, tvFollow, tvName, tvRate, tvState, tvTime, tvTitleName, v, vT);
    }
    // Example: if every lookup up to tv_name succeeds and tv_rate is missing, id holds
    // R.id.tv_rate. getResourceName then gives a name of the form package:id/tv_rate, which ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
