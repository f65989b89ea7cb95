/*
 * Binds the item_video_catalogue layout: a ConstraintLayout root, a RecyclerView and a TextView.
 * inflate builds the tree and always hands it to bind, which fetches the two children by id and
 * throws if either is absent. The root is stored twice, as rootView and as clClasses, so getRoot()
 * and clClasses refer to the same view.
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

public final class ItemVideoCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClasses;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final TextView tv;

  private ItemVideoCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClasses, @NonNull RecyclerView rvClasses, @NonNull TextView tv) {
    this.rootView = rootView;
    this.clClasses = clClasses;
    this.rvClasses = rvClasses;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. Attaching happens next, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCatalogueBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as clClasses, so it needs no lookup and cannot be reported missing. Only
      // rv_classes and tv can end the block early.
      ConstraintLayout clClasses = (ConstraintLayout) rootView;

      id = R.id.rv_classes;
      RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The root is passed both as rootView and
      // as clClasses.
      return new ItemVideoCatalogueBinding((ConstraintLayout) rootView, clClasses, rvClasses, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
