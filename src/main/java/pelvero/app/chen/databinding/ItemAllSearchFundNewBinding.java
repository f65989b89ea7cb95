/*
 * Binds the item_all_search_fund_new layout: a LinearLayout root and fourteen views found under
 * it, including a RecyclerView. Compared with the fund binding, it also requires clTitle, ivAll,
 * llAll, tvAll, tvTitleName and vT, and its root is a LinearLayout instead of a ConstraintLayout.
 * Both inflate overloads end in bind, which calls the private constructor only after every lookup
 * succeeds. On the first missing id, bind throws instead, so a returned object has no null field.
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
import pelvero.app.chen.weights.RiseNumberTextView;

public final class ItemAllSearchFundNewBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so callers of getRoot need no cast; bind enforces the type
   * with its own cast.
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

  /**
   * The RecyclerView is held as found; its adapter must be set by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAll;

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
  public final TextView tvTitleName;

  @NonNull
  public final View v;

  @NonNull
  public final View vT;

  /**
   * This constructor is private and only stores references; all null checks happen in bind before
   * it is called.
   */
  private ItemAllSearchFundNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivAll, @NonNull ImageView ivHandle,
      @NonNull LinearLayout llAll, @NonNull RecyclerView rv, @NonNull TextView tvAll,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull RiseNumberTextView tvRate,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull View v, @NonNull View vT) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivAll = ivAll;
    this.ivHandle = ivHandle;
    this.llAll = llAll;
    this.rv = rv;
    this.tvAll = tvAll;
    this.tvCode = tvCode;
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
  public static ItemAllSearchFundNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchFundNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added. The attach step below adds it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_search_fund_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated roots pass through the same id checks as roots handed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchFundNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_title;
      // id is set before each lookup, so when a lookup returns null it still holds the id that was
      // missing.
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

      id = R.id.rv;
      // The generic result of findChildViewById is cast on assignment. A view with id rv that is
      // not a RecyclerView fails here with a ClassCastException, not with the missing-view
      // exception.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Reached only when all fourteen views were found; the cast needs rootView to be a
      // LinearLayout.
      return new ItemAllSearchFundNewBinding((LinearLayout) rootView, clTitle, ivAll, ivHandle,
          llAll, rv, tvAll, tvCode, tvName, tvRate, tvState, tvTime, tvTitleName, v, vT);
    }
    // Example: if cl_title is absent, the first check breaks with id equal to R.id.cl_title. No
    // later lookups run, and the message ends in a name of the form package:id/cl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
