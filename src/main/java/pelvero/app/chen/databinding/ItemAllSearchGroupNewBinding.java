/*
 * Binds the item_all_search_group_new layout: a LinearLayout root and thirteen views under it.
 * Compared with the group binding, it also requires clTitle, ivAll, llAll, tvAll, tvTitleName and
 * vT. Both inflate overloads hand the root to bind, which looks up every id in a fixed order. bind
 * calls the private constructor only when all thirteen are present and otherwise throws with the
 * first missing id's name.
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

public final class ItemAllSearchGroupNewBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout to match getRoot's return type and the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvUser;

  @NonNull
  public final View v;

  @NonNull
  public final View vT;

  /**
   * This constructor is private; bind is the only caller and has already ensured every argument is
   * non-null.
   */
  private ItemAllSearchGroupNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAll, @NonNull ImageView ivHandle,
      @NonNull LinearLayout llAll, @NonNull TextView tvAll, @NonNull TextView tvName,
      @NonNull RiseNumberTextView tvRate, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitleName, @NonNull TextView tvUser, @NonNull View v, @NonNull View vT) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivHandle = ivHandle;
    this.llAll = llAll;
    this.tvAll = tvAll;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvUser = tvUser;
    this.v = v;
    this.vT = vT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchGroupNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it. The addView call
    // below attaches it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_all_search_group_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks apply whether the root was just inflated here or created elsewhere.
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchGroupNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_title;
      // Each step stores its id before the lookup, so the exception below reports exactly the view
      // that failed. The step order only matters when several views are missing.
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

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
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

      // Reached only after all thirteen lookups succeeded.
      return new ItemAllSearchGroupNewBinding((LinearLayout) rootView, clTitle, ivAll, ivHandle,
          llAll, tvAll, tvName, tvRate, tvState, tvTime, tvTitleName, tvUser, v, vT);
    }
    // Example: if tv_title_name is absent, the ten earlier lookups succeed and id is
    // R.id.tv_title_name. The message then ends in a name of the form package:id/tv_title_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
