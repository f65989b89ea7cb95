/*
 * Binds the item_all_search_group layout, whose root is a ConstraintLayout, to seven final view
 * fields. Both inflate overloads pass the inflated root to bind. bind looks up each id in turn and
 * builds the object only if none is missing. Otherwise it throws a NullPointerException carrying
 * the resource name of the first absent view.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemAllSearchGroupBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot and cast to ConstraintLayout when bind
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View v;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private ItemAllSearchGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHandle, @NonNull TextView tvName, @NonNull RiseNumberTextView tvRate,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvUser,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root stays detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the inflater does not attach the view. addView below
    // does that only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_all_search_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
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

      id = R.id.tv_user;
      // Of the ids in this binding, tv_user is the one the fund binding does not look up; a fund
      // layout given here fails at this step.
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // All seven views were found; the cast needs rootView to be a ConstraintLayout.
      return new ItemAllSearchGroupBinding((ConstraintLayout) rootView, ivHandle, tvName, tvRate,
          tvState, tvTime, tvUser, v);
    }
    // Example: if iv_handle is missing, id stays at R.id.iv_handle, and the message ends in a name
    // of the form package:id/iv_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
