/*
 * Holds direct references to the views of the pop_book_other_copyormove layout, whose root is a
 * FlexLinearLayout. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. Both paths end in bind, which looks up every child by id and stops at the
 * first one that is absent.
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

@SuppressWarnings("unchecked")
public final class PopBookOtherCopyormoveBinding implements ViewBinding {
  @NonNull
  private final FlexLinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View v2;

  private PopBookOtherCopyormoveBinding(@NonNull FlexLinearLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView rvGroup, @NonNull TextView tv,
      @NonNull TextView tvSubmit, @NonNull View v2) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rvGroup = rvGroup;
    this.tv = tv;
    this.tvSubmit = tvSubmit;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public FlexLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBookOtherCopyormoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not turned into
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBookOtherCopyormoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs; the parent still supplies layout parameters. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.pop_book_other_copyormove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBookOtherCopyormoveBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the first missing view in lookup
    // order.
    int id;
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a FlexLinearLayout.
      return new PopBookOtherCopyormoveBinding((FlexLinearLayout) rootView, ivDismiss, rvGroup,
          tv, tvSubmit, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
