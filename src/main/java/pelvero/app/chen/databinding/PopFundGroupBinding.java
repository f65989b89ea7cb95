/*
 * Binds the pop_fund_group layout, whose root is the app's FlexLinearLayout, to typed final
 * fields: an ImageView, a RecyclerView, three TextViews and two plain Views. The inflate overloads
 * create the tree and pass it to bind. bind finds each child by id in declaration order and builds
 * the instance through the private constructor only when all seven are present. Otherwise it
 * throws with the first missing id, so no partly bound instance is returned.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.FlexLinearLayout;

public final class PopFundGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrowed FlexLinearLayout type.
   */
  @NonNull
  private final FlexLinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  private PopFundGroupBinding(@NonNull FlexLinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView rvGroup, @NonNull TextView tv, @NonNull TextView tvAdd,
      @NonNull TextView tvSubmit, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rvGroup = rvGroup;
    this.tv = tv;
    this.tvAdd = tvAdd;
    this.tvSubmit = tvSubmit;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FlexLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFundGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFundGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params while attachToRoot stays false; attaching, if
    // asked, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_fund_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFundGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores its id before the lookup, so a break leaves the missing one in id; if
    // rv_group is absent, iv_dismiss has passed and the message names rv_group.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a
      // FlexLinearLayout.
      return new PopFundGroupBinding((FlexLinearLayout) rootView, ivDismiss, rvGroup, tv, tvAdd,
          tvSubmit, v, v2);
    }
    // Converts the numeric id to its resource name so the exception text points to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
