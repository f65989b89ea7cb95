/*
 * Binds the item_circle_all layout, a ConstraintLayout root holding a RecyclerView and a title
 * TextView. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * rv_all and then tv_title, casts the root to ConstraintLayout and stores all three through the
 * private constructor. A missing child raises a NullPointerException naming its resource.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;

public final class ItemCircleAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final TextView tvTitle;

  private ItemCircleAllBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvAll = rvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent. Attaching is left to
    // addView, which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_circle_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleAllBinding bind(@NonNull View rootView) {
    int id;
    // rv_all is checked first, so if both children are missing only rv_all is reported, because id
    // keeps the value that failed.
    missingId: {
      id = R.id.rv_all;
      RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed.
      return new ItemCircleAllBinding((ConstraintLayout) rootView, rvAll, tvTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
