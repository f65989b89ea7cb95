/*
 * Binds the views of the item_all_search_fund layout, whose root is a ConstraintLayout, to final
 * fields. Both inflate overloads hand the inflated root to bind. bind looks up eight child ids in
 * a fixed order and builds the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemAllSearchFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHandle;

  /**
   * The RecyclerView is only held here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RiseNumberTextView tvRate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ItemAllSearchFundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHandle,
      @NonNull RecyclerView rv, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull RiseNumberTextView tvRate, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivHandle = ivHandle;
    this.rv = rv;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRate = tvRate;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllSearchFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView below then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_search_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchFundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so a break leaves it naming the view that failed.
      id = R.id.iv_handle;
      ImageView ivHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivHandle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // All eight views were found; the cast requires rootView to be a ConstraintLayout.
      return new ItemAllSearchFundBinding((ConstraintLayout) rootView, ivHandle, rv, tvCode, tvName,
          tvRate, tvState, tvTime, v);
    }
    // Example: if rv is absent, id is R.id.rv, and the message ends in a name of the form
    // package:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
