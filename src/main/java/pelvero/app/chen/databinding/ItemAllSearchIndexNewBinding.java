/*
 * Holds typed references to the views of the item_all_search_index_new layout, which has fourteen
 * required children under a ConstraintLayout root. inflate inflates the layout and hands its root
 * to bind. bind checks the children one id at a time and builds the binding only when all of them
 * are found. Otherwise it throws with the resource name of the first failing id, so the order of
 * the lookups decides which name a broken layout reports.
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

public final class ItemAllSearchIndexNewBinding implements ViewBinding {
  /**
   * Set only by the private constructor from bind, so it is always the same view that the fourteen
   * child lookups searched beneath.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  @NonNull
  public final View vT;

  private ItemAllSearchIndexNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAll, @NonNull ImageView ivHandle,
      @NonNull LinearLayout llAll, @NonNull TextView tvAll, @NonNull TextView tvCode,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull RiseNumberTextView tvRate,
      @NonNull TextView tvTime, @NonNull TextView tvTitleName, @NonNull View v,
      @NonNull View v1, @NonNull View vT) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivHandle = ivHandle;
    this.llAll = llAll;
    this.tvAll = tvAll;
    this.tvCode = tvCode;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.v = v;
    this.v1 = v1;
    this.vT = vT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchIndexNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root has no parent, and its layout
    // params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchIndexNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root rather than the
    // parent. Attaching is a separate addView call, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_search_index_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchIndexNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Reaching the end of this block through break is the only way to get to the throw below, and
    // a full pass returns before it.
    missingId: {
      id = R.id.cl_title;
      // cl_title is a ConstraintLayout separate from the root. It must exist beneath the root, and
      // a view of another class under this id throws ClassCastException at this assignment.
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_rate;
      // The declared type RiseNumberTextView is what the lookup is cast to, so the layout must use
      // that class for tv_rate.
      RiseNumberTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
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

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_t;
      View vT = ViewBindings.findChildViewById(rootView, id);
      if (vT == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fixes the layout's top element type; a different root
      // class fails here after every lookup has passed.
      return new ItemAllSearchIndexNewBinding((ConstraintLayout) rootView, clTitle, ivAll,
          ivHandle, llAll, tvAll, tvCode, tvDesc, tvName, tvRate, tvTime, tvTitleName, v, v1, vT);
    }
    // Only the first absent id is named. If both ll_all and v_t are missing, ll_all is checked
    // earlier, so the message carries its entry name and v_t goes unreported until ll_all is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
