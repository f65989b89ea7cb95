/*
 * Binds the item_video_other layout: a ConstraintLayout root with a RecyclerView, a TextView and a
 * plain View. bind finds each of these required children by ID, and inflate calls bind after
 * building the view tree and optionally attaching it.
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

public final class ItemVideoOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tv;

  /**
   * Declared as plain View, so the layout may use any widget class for the v ID.
   */
  @NonNull
  public final View v;

  private ItemVideoOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComment, @NonNull TextView tv, @NonNull View v) {
    this.rootView = rootView;
    this.rvComment = rvComment;
    this.tv = tv;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the new root rather than parent. Attaching follows
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any of the three lookups returns null, control leaves this block with id naming that
    // view.
    missingId: {
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a wrong root class surfaces only when all three
      // children exist.
      return new ItemVideoOtherBinding((ConstraintLayout) rootView, rvComment, tv, v);
    }
    // Turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
