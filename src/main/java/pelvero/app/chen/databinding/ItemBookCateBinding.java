/*
 * Binds the item_book_cate layout, a ConstraintLayout holding one MaxRecyclerView with id rl_cate.
 * inflate builds the tree and defers to bind, which finds that child under the root and wraps both
 * views in the binding. When rl_cate is absent, bind throws a NullPointerException naming that id.
 */
package pelvero.app.chen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pelvero.app.chen.R;
import pelvero.app.chen.weights.MaxRecyclerView;

public final class ItemBookCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; the element with id rl_cate must be a MaxRecyclerView or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final MaxRecyclerView rlCate;

  private ItemBookCateBinding(@NonNull ConstraintLayout rootView, @NonNull MaxRecyclerView rlCate) {
    this.rootView = rootView;
    this.rlCate = rlCate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams for the root without attaching it; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_book_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // If rl_cate is missing, the break skips the return and falls through to the error path with
    // id still holding R.id.rl_cate.
    missingId: {
      id = R.id.rl_cate;
      MaxRecyclerView rlCate = ViewBindings.findChildViewById(rootView, id);
      if (rlCate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemBookCateBinding((ConstraintLayout) rootView, rlCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
